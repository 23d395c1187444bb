package com.evraria.lib_base.listener

/**
 * Steps of one request: onLoad before it is sent, then onSuccess or onError.
 */
interface BaseCallBackListener<T> {
    fun onLoad()
    fun onSuccess(data: T)
    fun onError(message: String?)
}
