package com.evraria.lib_base.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * launch runs off the main thread. The screen that owns the model observes loading and toast.
 */
open class BaseViewModel : ViewModel(), CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {

    val loading = MutableLiveData<Boolean>()

    val toast = MutableLiveData<String>()

    fun showLoading() = loading.postValue(true)

    fun hideLoading() = loading.postValue(false)

    fun showToast(message: String?) = toast.postValue(message.orEmpty())

    override fun onCleared() {
        cancel()
        super.onCleared()
    }
}
