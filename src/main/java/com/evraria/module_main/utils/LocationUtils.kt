package com.evraria.module_main.utils

import android.content.Context
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.LocationClient

/**
 * The app's one location client; listeners receive each fix until they are unregistered.
 */
class LocationUtils(context: Context) {
    private val client = LocationClient(context)

    fun registerListener(listener: BDAbstractLocationListener) {
        client.registerLocationListener(listener)
    }

    fun unregisterListener(listener: BDAbstractLocationListener) {
        client.unRegisterLocationListener(listener)
    }

    fun start() {
        client.start()
    }

    fun stop() {
        client.stop()
    }
}
