/*
 * Exercises MainSearchCityActivity: the hot-city grid, the cancel button, the search over the city
 * database, and the header's location lookup through the LocationClient stub, which the
 * location.district property controls. Each pick is checked through the events AppTestBase records
 * from EventBus and through the activity finishing. hotCell() forces a layout so the wanted cell
 * has a view holder; header() reads the city name in cell 0.
 */
package com.evraria.module_main

import android.Manifest
import android.view.View
import android.widget.TextView
import com.evraria.AppTestBase
import com.evraria.module_main.activity.MainSearchCityActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainSearchCityActivityTest : AppTestBase() {

    @After
    fun clearFix() {
        // Without this the fix set by one test would reach the next; with it unset the
        // LocationClient stub reports a failed fix.
        System.clearProperty("location.district")
    }

    private fun MainSearchCityActivity.hotCell(position: Int): View {
        binding.rvHotCity.measure(0, 0)
        // A 600 by 2000 layout makes the list bind its cells; a cell that is not laid out has no
        // view holder, and the !! would throw.
        binding.rvHotCity.layout(0, 0, 600, 2000)
        return binding.rvHotCity.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun MainSearchCityActivity.header(): TextView = hotCell(0).findViewById(R.id.tvCityName)

    @Test
    fun hotCitiesShowUnderTheHeaderAndATapPostsTheCityAndCloses() {
        val activity = launch(MainSearchCityActivity::class.java)
        // Thirteen items are the header plus twelve cities.
        assertEquals(13, activity.binding.rvHotCity.adapter!!.itemCount)
        // The header takes position 0, so the cities start at 1.
        val shanghai = activity.hotCell(2)
        assertEquals("上海", shanghai.findViewById<TextView>(R.id.tvCity).text.toString())
        shanghai.performClick()
        // events holds each EventEntity's data, so a pick shows up as the bare city name.
        assertEquals(listOf<Any?>("上海"), events)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cannotClosesWithNothingPosted() {
        val activity = launch(MainSearchCityActivity::class.java)
        activity.binding.tvCannot.performClick()
        assertTrue(activity.isFinishing)
        assertTrue(events.isEmpty())
    }

    @Test
    fun typingSearchesTheCityDatabaseAndATapPostsTheCity() {
        val activity = launch(MainSearchCityActivity::class.java)
        val list = activity.binding.lvCity
        // Six cities hold 州; the search shows five at most.
        activity.binding.etCitySearch.setText("州")
        // The list turns visible only once the query has a result; waitFor idles the main looper
        // while the lookup runs.
        waitFor("search result") { list.visibility == View.VISIBLE }
        assertEquals(5, list.adapter.count)

        activity.binding.etCitySearch.setText("海淀")
        // Visibility alone is not enough here, because the list is still showing the five 州 rows
        // from the search before.
        waitFor("search result") { list.visibility == View.VISIBLE && list.adapter.count == 1 }
        val row = list.adapter.getView(0, null, list)
        assertEquals("北京-北京-海淀", row.findViewById<TextView>(R.id.tvCity).text.toString())

        activity.binding.etCitySearch.setText(" ")
        // A blank query hides the list at once, with no wait.
        assertEquals(View.GONE, list.visibility)

        // The row built before the list was hidden still carries its click handler, which posts
        // the district alone.
        row.performClick()
        assertEquals(listOf<Any?>("海淀"), events)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theHeaderLocatesTheDistrictWhenPermissionsAreHeld() {
        grantLocation()
        System.setProperty("location.district", "海淀")
        val activity = launch(MainSearchCityActivity::class.java)
        // Cell 0 is the header; tapping it starts the location lookup, and with permissions
        // already held no request is shown.
        activity.hotCell(0).performClick()
        // The stub reports its fix through the main looper, so the wait has to idle the looper
        // before the activity can finish.
        waitFor("location") { activity.isFinishing }
        assertEquals("海淀", activity.header().text.toString())
        assertEquals(listOf<Any?>("海淀"), events)
    }

    @Test
    fun withoutAFixTheHeaderFallsBackToBeijingAndToasts() {
        grantLocation()
        val activity = launch(MainSearchCityActivity::class.java)
        activity.hotCell(0).performClick()
        waitFor("location") { activity.isFinishing }
        assertEquals("北京", activity.header().text.toString())
        assertEquals("定位失败", toastText())
        assertEquals(listOf<Any?>("北京"), events)
    }

    @Test
    fun withoutPermissionsTheHeaderAsksForThemAndLocatesOnceGranted() {
        System.setProperty("location.district", "海淀")
        val activity = launch(MainSearchCityActivity::class.java)
        activity.hotCell(0).performClick()
        val request = shadowOf(activity).lastRequestedPermission!!
        assertEquals(
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            request.requestedPermissions.toList()
        )
        // While permission is pending, nothing is posted and the activity stays open.
        assertFalse(activity.isFinishing)
        grantLocation()
        // IntArray(2) holds two zeros, which is PERMISSION_GRANTED for both permissions asked for.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2))
        waitFor("location") { activity.isFinishing }
        assertEquals(listOf<Any?>("海淀"), events)
    }

    private fun grantLocation() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    )
}
