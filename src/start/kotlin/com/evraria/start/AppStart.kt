package com.evraria.start

import android.Manifest
import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.evraria.lib_network.discory.RetrofitUtils
import com.evraria.module_splash.SplaceMainActivity
import com.evraria.stub.WeatherStubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The app's start on this machine. Robolectric plays the Android host: it launches
 * SplaceMainActivity, opens the activities that the app starts and closes those that finish, and
 * prints the texts of the visible views after each step. The weather stand-in server runs on
 * 127.0.0.1 and network.base.url points at it.
 *
 * -Dsteps="tap:推荐;tap:我的" runs steps after the launch: tap:TEXT clicks the view showing TEXT,
 * type:TEXT types into the text field, back presses back, allow grants the permissions that the app
 * last asked for. -Dgrant=location grants both location permissions from the start;
 * -Dlocation.district=海淀 gives the location stand-in a fix.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class AppStart {
    private val screens = ArrayList<ActivityController<out Activity>>()

    @Test
    fun start() {
        val server = WeatherStubServer.start()
        System.setProperty(RetrofitUtils.BASE_URL_PROPERTY, server.url)
        if (System.getProperty("grant") == "location") {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }
        try {
            screens.add(Robolectric.buildActivity(SplaceMainActivity::class.java).setup())
            settle("start")
            System.getProperty("steps").orEmpty().split(";").filter { it.isNotBlank() }.forEach { step ->
                val top = screens.last().get()
                when {
                    step.startsWith("tap:") -> clickable(findText(top.window.decorView, step.removePrefix("tap:")))
                        ?.performClick() ?: println("nothing shows ${step.removePrefix("tap:")}")
                    step.startsWith("type:") -> findEdit(top.window.decorView)?.setText(step.removePrefix("type:"))
                    step == "back" -> top.onBackPressed()
                    step == "allow" -> shadowOf(top).lastRequestedPermission?.let { request ->
                        val permissions = request.requestedPermissions
                        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
                        top.onRequestPermissionsResult(request.requestCode, permissions, IntArray(permissions.size))
                    }
                }
                settle(step)
            }
        } finally {
            server.stop()
        }
    }

    /** Lets requests and the main looper run, then opens and closes activities as a host would. */
    private fun settle(step: String) {
        repeat(3) {
            repeat(30) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(30)
            }
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (started?.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
                // The system's permission dialog: `allow` answers it.
                println("[permission request] " + started.getStringArrayExtra(
                    "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")?.joinToString())
            } else if (started != null) {
                screens.last().pause().stop()
                val cls = Class.forName(started.component!!.className).asSubclass(Activity::class.java)
                screens.add(Robolectric.buildActivity(cls, started).setup())
            } else if (screens.size > 1 && screens.last().get().isFinishing) {
                screens.removeAt(screens.size - 1).pause().stop().destroy()
                screens.last().restart().resume()
            }
        }
        val top = screens.last().get()
        println("== after $step: ${top.javaClass.simpleName} ==")
        println(texts(top.window.decorView).joinToString(" | "))
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { println("[dialog showing]") }
        // The app's toasts carry their text in a view of their own.
        ShadowToast.getLatestToast()?.view?.let { println("[toast] " + texts(it) { true }.joinToString()) }
        ShadowToast.reset()
    }

    /** Shown and at least partly on the screen (pages beside the current one are not). */
    private fun onScreen(view: View) = view.isShown && view.getGlobalVisibleRect(Rect())

    private fun texts(view: View, shows: (View) -> Boolean = ::onScreen): List<String> = when {
        !shows(view) -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), shows) }
        else -> emptyList()
    }

    private fun findText(view: View, text: String): View? = when {
        !onScreen(view) -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    private fun findEdit(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEdit(view.getChildAt(it)) }
        else -> null
    }

    private fun clickable(view: View?): View? =
        if (view == null || view.isClickable) view else clickable(view.parent as? View)
}
