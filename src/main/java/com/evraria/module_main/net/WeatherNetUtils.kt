/*
 * Wraps the three WeatherService requests in callback form. Each public method calls onLoad before
 * the request starts and builds a fresh service against the showapi base URL. It passes only the
 * city, so the interface defaults fill every other query parameter. The lifecycle owner goes to
 * the observable's with() before subscribing, and the observer's success or error is forwarded
 * unchanged to the listener.
 */
package com.evraria.module_main.net

import androidx.lifecycle.LifecycleOwner
import com.evraria.lib_base.listener.BaseCallBackListener
import com.evraria.lib_network.discory.DefaultObserver
import com.evraria.lib_network.discory.RetrofitUtils
import com.evraria.module_main.entity.Next24WeatherEntity
import com.evraria.module_main.entity.WanWeiNextDaysEntity
import com.evraria.module_main.entity.WeatherEntity
import retrofit2.Retrofit

object WeatherNetUtils {

    /**
     * Only the base URL is set here; getWanWeiServices finishes the builder with build().
     */
    private fun getWanWeiRetrofit(): Retrofit.Builder {
        return RetrofitUtils.getRetrofitBuilder("https://route.showapi.com/")
    }

    /**
     * A new Retrofit instance and service proxy are created on every request; nothing is cached
     * between calls.
     */
    private fun getWanWeiServices(): WeatherService {
        return getWanWeiRetrofit()
            .build()
            .create(WeatherService::class.java)
    }

    fun getTodayWeather(
        lifecycleOwner: LifecycleOwner,
        city: String,
        callBackListener: BaseCallBackListener<WeatherEntity>
    ) {
        // onLoad runs on the caller's thread before the request is even built, so a listener can
        // show its loading state first.
        callBackListener.onLoad()
        getWanWeiServices().getTodayWeather(city)
            .with(lifecycleOwner)
            .subscribe(object : DefaultObserver<WeatherEntity>() {

                override fun onSuccess(response: WeatherEntity) {
                    callBackListener.onSuccess(response)
                }

                // Failures reach the listener only as a message string, with no exception or
                // status code attached.
                override fun onError(message: String) {
                    callBackListener.onError(message)
                }

            })
    }

    fun getNext24Weather(
        lifecycleOwner: LifecycleOwner,
        city: String,
        callBackListener: BaseCallBackListener<Next24WeatherEntity>
    ) {
        callBackListener.onLoad()
        getWanWeiServices().getNext24Weather(city)
            .with(lifecycleOwner)
            .subscribe(object : DefaultObserver<Next24WeatherEntity>() {

                override fun onSuccess(response: Next24WeatherEntity) {
                    callBackListener.onSuccess(response)
                }

                override fun onError(message: String) {
                    callBackListener.onError(message)
                }

            })
    }

    fun getNextDaysWeather(
        lifecycleOwner: LifecycleOwner,
        city: String,
        callBackListener: BaseCallBackListener<WanWeiNextDaysEntity>
    ) {
        callBackListener.onLoad()
        getWanWeiServices().getNextDaysWeather(city)
            .with(lifecycleOwner)
            .subscribe(object : DefaultObserver<WanWeiNextDaysEntity>() {

                override fun onSuccess(response: WanWeiNextDaysEntity) {
                    callBackListener.onSuccess(response)
                }

                override fun onError(message: String) {
                    callBackListener.onError(message)
                }

            })
    }

}
