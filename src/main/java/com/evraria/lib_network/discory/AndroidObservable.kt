/*
 * Wraps a Retrofit call as a request that is sent only on subscribe. The Factory makes any service
 * returning AndroidObservable<T> hand back one wrapped around its call, with T as the body type.
 * subscribe enqueues the call and posts every outcome to the main looper. There, the lifecycle
 * canceller is removed, and the observer is told only if the owner is not destroyed. A non-2xx
 * reply or an empty body becomes onError with the code and a reason; a transport failure passes on
 * its message or the exception's name.
 */
package com.evraria.lib_network.discory

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * What the services return: nothing is sent until subscribe. with(owner) ties the request to that
 * lifecycle, so it is cancelled when the owner is destroyed and its result is then dropped.
 */
class AndroidObservable<T>(private val call: Call<T>) {
    /**
     * Stays null unless with was called; then nothing cancels the call and the result is always
     * delivered.
     */
    private var lifecycle: Lifecycle? = null

    fun with(owner: LifecycleOwner): AndroidObservable<T> {
        lifecycle = owner.lifecycle
        return this
    }

    fun subscribe(observer: DefaultObserver<T>) {
        val canceller = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) call.cancel()
        }
        lifecycle?.addObserver(canceller)
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()
                deliver {
                    when {
                        !response.isSuccessful -> observer.onError("${response.code()}:${response.message()}")
                        body == null -> observer.onError("${response.code()}:empty body")
                        else -> observer.onSuccess(body)
                    }
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                deliver { observer.onError(t.message ?: t.javaClass.simpleName) }
            }

            private fun deliver(result: () -> Unit) = Handler(Looper.getMainLooper()).post {
                lifecycle?.removeObserver(canceller)
                if (lifecycle?.currentState != Lifecycle.State.DESTROYED) result()
            }
        })
    }

    /** Lets Retrofit services declare AndroidObservable<T> as their return type. */
    object Factory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            // Returning null lets Retrofit ask the next call adapter factory for any other return
            // type.
            if (getRawType(returnType) != AndroidObservable::class.java) return null
            val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
            return object : CallAdapter<Any, AndroidObservable<Any>> {
                override fun responseType(): Type = bodyType
                override fun adapt(call: Call<Any>) = AndroidObservable(call)
            }
        }
    }
}
