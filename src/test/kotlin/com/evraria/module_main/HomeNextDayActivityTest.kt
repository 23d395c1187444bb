/*
 * Drives HomeNextDayActivity against WeatherStubServer: the seven-day list with dates, day and
 * night weather and winds, the highlight that follows a tapped row, the city label opening the
 * search, and an EventBus city pick that is saved under WEATHER_CITY_KEY and read again by a new
 * launch. days() forces a layout before reading rows, so every call returns bindings for the rows
 * as they are now.
 */
package com.evraria.module_main

import com.evraria.AppTestBase
import com.evraria.lib_base.entity.EventEntity
import com.evraria.lib_base.utils.MmkvUtils
import com.evraria.module_main.activity.HomeNextDayActivity
import com.evraria.module_main.activity.MainSearchCityActivity
import com.evraria.module_main.databinding.AdapterNextDaysWeatherBinding
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1200dp-h800dp")
class HomeNextDayActivityTest : AppTestBase() {

    private fun HomeNextDayActivity.days(): List<AdapterNextDaysWeatherBinding> {
        val list = binding.rvNextWeather
        // Laying the list out 4000 by 2000 gives room for every row;
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and the !!
        // would then throw.
        list.measure(0, 0)
        list.layout(0, 0, 4000, 2000)
        return (0 until list.adapter!!.itemCount).map {
            AdapterNextDaysWeatherBinding.bind(list.findViewHolderForAdapterPosition(it)!!.itemView)
        }
    }

    /**
     * The highlight is told apart by the drawable resource the row background was made from.
     */
    private fun highlighted(day: AdapterNextDaysWeatherBinding) =
        shadowOf(day.root.background).createdFromResId == R.drawable.shape_next_select_sel

    @Test
    fun showsEveryDayWithItsDateWeatherAndWindsAndMovesTheHighlight() {
        val activity = launch(HomeNextDayActivity::class.java)
        assertEquals("北京", activity.binding.tvCity.text.toString())
        // Seven rows match the seven dayList entries the server returns for the next days.
        waitFor("days") { activity.binding.rvNextWeather.adapter?.itemCount == 7 }
        val days = activity.days()
        assertEquals(7, days.size)
        // Row 0 is today in MM-dd form, since the server's dayList starts at the current date.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MM-dd")), days[0].tvTime.text.toString())
        days.forEach {
            assertTrue(it.tvWeatherDayText.text.isNotBlank() && it.tvWeatherNightText.text.isNotBlank())
            assertTrue(it.tvWindDayDir.text.isNotBlank() && it.tvWindNightScale.text.endsWith("级"))
        }
        assertEquals(listOf(true, false, false, false, false, false, false), days.map { highlighted(it) })

        // Rows are read again after the click, because the old bindings may no longer show the
        // current state.
        days[2].root.performClick()
        assertEquals(listOf(false, false, true, false, false, false, false), activity.days().map { highlighted(it) })

        activity.binding.tvCity.performClick()
        assertEquals(MainSearchCityActivity::class.java.name, nextStarted())
    }

    @Test
    fun aPickedCityIsStoredAndReloaded() {
        val activity = launch(HomeNextDayActivity::class.java)
        waitFor("北京 days") { activity.binding.rvNextWeather.adapter?.itemCount == 7 }
        // The assertions right after post rely on the activity handling the event during post.
        EventBus.getDefault().post(EventEntity(1, "上海"))
        assertEquals("上海", activity.binding.tvCity.text.toString())
        // The stored city is read with 北京 as the default, so the value comes from what the pick
        // saved.
        assertEquals("上海", MmkvUtils.get("WEATHER_CITY_KEY", "北京"))
        // Waiting on the ViewModel's area is needed because the 北京 list already has seven rows, so
        // the row count alone can't show that 上海 has loaded.
        waitFor("上海 days") { activity.model.nextDaysWeatherEntity.value?.showapi_res_body?.area == "上海" }
        assertEquals(7, activity.days().size)

        // A second launch with no event shows the city comes from storage.
        val reopened = launch(HomeNextDayActivity::class.java)
        assertEquals("上海", reopened.binding.tvCity.text.toString())
    }
}
