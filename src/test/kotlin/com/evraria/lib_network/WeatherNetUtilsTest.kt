/*
 * Checks the callbacks that WeatherNetUtils.getTodayWeather makes against WeatherStubServer in two
 * cases: an HTTP error, and an owner destroyed before the answer arrives. The listener turns each
 * callback into a string in results, so one list comparison checks both which callbacks ran and
 * their order.
 */
package com.evraria.lib_network

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.evraria.AppTestBase
import com.evraria.lib_base.listener.BaseCallBackListener
import com.evraria.lib_network.discory.RetrofitUtils
import com.evraria.module_main.entity.WeatherEntity
import com.evraria.module_main.net.WeatherNetUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeatherNetUtilsTest : AppTestBase() {

    private class Owner : LifecycleOwner {
        /**
         * The owner starts RESUMED so the request is made for an active lifecycle; the second test
         * moves the registry to DESTROYED itself.
         */
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    private val results = mutableListOf<String>()

    private val listener = object : BaseCallBackListener<WeatherEntity> {
        override fun onLoad() {
            results.add("load")
        }

        override fun onSuccess(data: WeatherEntity) {
            results.add("success ${data.showapi_res_code}")
        }

        override fun onError(message: String?) {
            results.add("error $message")
        }
    }

    @Test
    fun anHttpErrorReachesOnError() {
        // This overrides the base URL that AppTestBase set, so each request path starts with
        // missing/ and is none of the three paths the server answers; it replies 404.
        System.setProperty(RetrofitUtils.BASE_URL_PROPERTY, server.url + "missing/")
        WeatherNetUtils.getTodayWeather(Owner(), "北京", listener)
        // Two entries are awaited: onLoad, then the one onError.
        waitFor("answer") { results.size == 2 }
        assertEquals(listOf("load", "error 404:Not Found"), results)
    }

    @Test
    fun anAnswerAfterTheOwnerIsDestroyedIsDropped() {
        val owner = Owner()
        WeatherNetUtils.getTodayWeather(owner, "北京", listener)
        owner.registry.currentState = Lifecycle.State.DESTROYED
        // The answer comes back off the main thread, so the sleep gives it time to arrive, and
        // idling the looper then runs whatever was posted; only load may remain.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("load"), results)
    }
}
