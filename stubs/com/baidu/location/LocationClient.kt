// Stand-in for the location SDK's client (a device, not served). start() reports one fix to the
// registered listeners on the main thread, taken from the system properties location.latitude,
// location.longitude, location.city and location.district that a run sets (locType 161). With
// none set it reports locType 62: no district and Double.MIN_VALUE coordinates.
package com.baidu.location

import android.content.Context
import android.os.Handler
import android.os.Looper

class LocationClient(context: Context) {
    private val listeners = mutableListOf<BDAbstractLocationListener>()

    fun registerLocationListener(listener: BDAbstractLocationListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun unRegisterLocationListener(listener: BDAbstractLocationListener) {
        listeners.remove(listener)
    }

    fun start() {
        Handler(Looper.getMainLooper()).post {
            val location = currentFix()
            listeners.toList().forEach { it.onReceiveLocation(location) }
        }
    }

    fun stop() = Unit

    private fun currentFix(): BDLocation {
        val district = System.getProperty("location.district")
        if (district.isNullOrBlank()) return BDLocation(LOC_FAILED)
        return BDLocation(
            LOC_NETWORK,
            System.getProperty("location.latitude")?.toDoubleOrNull() ?: Double.MIN_VALUE,
            System.getProperty("location.longitude")?.toDoubleOrNull() ?: Double.MIN_VALUE,
            System.getProperty("location.city"),
            district
        )
    }

    companion object {
        private const val LOC_NETWORK = 161
        private const val LOC_FAILED = 62

        @JvmStatic
        fun setAgreePrivacy(agree: Boolean) = Unit
    }
}
