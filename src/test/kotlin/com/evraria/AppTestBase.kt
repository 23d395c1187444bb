package com.evraria

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evraria.lib_base.entity.EventEntity
import com.evraria.lib_network.discory.RetrofitUtils
import com.evraria.stub.WeatherStubServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Starts the weather stand-in for each test, points the app at it, records the EventBus events
 * that are posted, and destroys the activities that the test launched.
 */
abstract class AppTestBase {
    protected lateinit var server: WeatherStubServer
    protected val events = mutableListOf<Any?>()
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    @Subscribe
    fun onEvent(event: EventEntity) {
        events.add(event.data)
    }

    @Before
    fun startServer() {
        server = WeatherStubServer.start()
        System.setProperty(RetrofitUtils.BASE_URL_PROPERTY, server.url)
        EventBus.getDefault().register(this)
    }

    @After
    fun stopServer() {
        EventBus.getDefault().unregister(this)
        controllers.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        server.stop()
        System.clearProperty(RetrofitUtils.BASE_URL_PROPERTY)
    }

    protected fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers.add(controller)
        return controller.get()
    }

    /** Runs the main looper while requests and background work finish, until the condition holds. */
    protected fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    protected fun nextStarted(): String? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    /** The app's toasts carry their text in a view of their own. */
    protected fun toastText(): String? = ShadowToast.getLatestToast()?.view?.let { textIn(it) }

    private fun textIn(view: View): String? = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textIn(view.getChildAt(it)) }
        else -> null
    }

    /** Whether the loading dialog was shown and is still open; null if it never showed. */
    protected fun loadingOpen(): Boolean? = ShadowDialog.getLatestDialog()?.isShowing
}
