package com.evraria.lib_network.discory

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitUtils {
    /** Set to point every service at another server, such as a stand-in on this machine. */
    const val BASE_URL_PROPERTY = "network.base.url"

    fun getRetrofitBuilder(baseUrl: String): Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(AndroidObservable.Factory)
}
