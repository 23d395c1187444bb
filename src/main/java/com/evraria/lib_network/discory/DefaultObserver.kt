package com.evraria.lib_network.discory

/**
 * Receives the outcome of one request on the main thread: the parsed body, or a message telling
 * why there is none.
 */
abstract class DefaultObserver<T> {
    abstract fun onSuccess(response: T)
    abstract fun onError(message: String)
}
