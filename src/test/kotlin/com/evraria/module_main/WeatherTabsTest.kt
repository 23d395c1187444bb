/*
 * Launches SplaceMainActivity and checks that the home and recommend tabs fill from
 * WeatherStubServer: now, 24 hourly and daily rows, and today's conditions with 24 indices. An
 * EventBus city pick is saved and reloads both tabs. An unknown area and a stopped server each end
 * in a toast with the loading dialog closed. home() and recommend() look the fragment up on each
 * call, so they return its current binding.
 */
package com.evraria.module_main

import com.evraria.AppTestBase
import com.evraria.lib_base.entity.EventEntity
import com.evraria.lib_base.utils.MmkvUtils
import com.evraria.module_main.activity.HomeNextDayActivity
import com.evraria.module_main.activity.MainSearchCityActivity
import com.evraria.module_main.databinding.AdapterRecommendIndexBinding
import com.evraria.module_main.databinding.FragmentMainHomeBinding
import com.evraria.module_main.databinding.FragmentMainRecommendBinding
import com.evraria.module_main.fragment.MainHomeFragment
import com.evraria.module_main.fragment.MainRecommendFragment
import com.evraria.module_splash.SplaceMainActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class WeatherTabsTest : AppTestBase() {

    private fun launchMain(): SplaceMainActivity = launch(SplaceMainActivity::class.java)

    private fun SplaceMainActivity.home(): FragmentMainHomeBinding =
        supportFragmentManager.fragments.filterIsInstance<MainHomeFragment>().single().binding

    private fun SplaceMainActivity.recommend(): FragmentMainRecommendBinding =
        supportFragmentManager.fragments.filterIsInstance<MainRecommendFragment>().single().binding

    /**
     * 24 hourly rows match the server's hourList; 8 daily rows are the header plus its seven
     * dayList days.
     */
    private fun FragmentMainHomeBinding.loaded() =
        tvTemperature.text.isNotEmpty() && rvNextHourly.adapter?.itemCount == 24 &&
            rvNextDays.adapter?.itemCount == 8

    @Test
    fun homeShowsTheStoredCitysWeatherNowHourlyAndDaily() {
        val home = launchMain().home()
        assertEquals("北京", home.tvCity.text.toString())
        waitFor("home weather") { home.loaded() }
        // The optional minus sign is needed because 北京's December mean is 0, so its hours can fall
        // below zero.
        assertTrue(home.tvTemperature.text.matches(Regex("-?\\d+°C")))
        assertTrue(home.tvWeather.text.isNotBlank())
        home.rvNextDays.measure(0, 0)
        // The header comes first, then one row a day with its date and high/low.
        val firstDay = home.rvNextDays.findViewHolderForAdapterPosition(1)!!.itemView
        // The 年 checks that the day is shown in a year form, not the raw yyyyMMdd the server
        // sends.
        assertTrue(firstDay.findViewById<android.widget.TextView>(R.id.day).text.contains("年"))
        assertTrue(firstDay.findViewById<android.widget.TextView>(R.id.max).text.endsWith("°C"))

        home.tvCity.performClick()
        assertEquals(MainSearchCityActivity::class.java.name, nextStarted())
        // The last child of the home root is the control that opens HomeNextDayActivity.
        home.root.getChildAt(home.root.childCount - 1).performClick()
        assertEquals(HomeNextDayActivity::class.java.name, nextStarted())
    }

    @Test
    fun aPickedCityIsStoredAndReloadsHomeAndRecommend() {
        val activity = launchMain()
        waitFor("first load") { activity.home().loaded() }
        // The 北京 reading is kept so the wait below can tell when the 三亚 answer has arrived.
        val beijing = activity.recommend().tvTemperature.text.toString()
        EventBus.getDefault().post(EventEntity(1, "三亚"))
        assertEquals("三亚", activity.home().tvCity.text.toString())
        assertEquals("三亚", MmkvUtils.get("WEATHER_CITY_KEY", "北京"))
        // 三亚 is far warmer than 北京, so today's temperature changes on both tabs.
        waitFor("三亚 weather") { activity.recommend().tvTemperature.text.toString() != beijing }
        // Both tabs show the same current temperature after the reload.
        assertEquals(activity.home().tvTemperature.text.toString(), activity.recommend().tvTemperature.text.toString())
    }

    @Test
    fun recommendShowsTodaysConditionsAndTheIndexList() {
        val recommend = launchMain().recommend()
        // 24 rows match the 24 INDEX_KEYS the server sends in each forecast's index map.
        waitFor("index list") { recommend.index.adapter?.itemCount == 24 }
        listOf(recommend.tvApi, recommend.tvSd, recommend.tvWeather, recommend.tvWindDirection,
            recommend.tvWindPower, recommend.tvRain, recommend.tvSun).forEach {
            assertTrue(it.text.isNotBlank())
        }
        assertTrue(recommend.tvTemperature.text.endsWith("°C"))
        // The | joins sunrise and sunset, as in the server's sun_begin_end.
        assertTrue(recommend.tvSun.text.contains("|"))
        recommend.index.measure(0, 0)
        // Only laid-out rows are children, so the 400 by 4000 layout is what makes at least the
        // first six labels readable.
        recommend.index.layout(0, 0, 400, 4000)
        val labels = (0 until recommend.index.childCount).map {
            AdapterRecommendIndexBinding.bind(recommend.index.getChildAt(it)).key.text.toString()
        }
        assertEquals(listOf("空调", "过敏", "户外运动", "化妆", "晨练", "穿衣"), labels.take(6))
        // No key falls back to the label 未知.
        assertFalse(labels.contains("未知"))
    }

    @Test
    fun anUnknownAreaToastsItsCodeAndClosesTheLoadingDialog() {
        // 火星 is not in CITIES, so the server answers showapi_res_code -1, and the toast joins that
        // code to the app's own text.
        MmkvUtils.save("WEATHER_CITY_KEY", "火星")
        val home = launchMain().home()
        waitFor("failure toast") { toastText() == "-1:获取失败" }
        // false, not null, shows the loading dialog did open and was closed.
        assertEquals(false, loadingOpen())
        assertTrue(home.tvTemperature.text.isEmpty())
    }

    @Test
    fun aFailedRequestToastsItsMessageAndClosesTheLoadingDialog() {
        // With the server stopped before launch the connection fails, and the failure message
        // names the host 127.0.0.1.
        server.stop()
        launchMain()
        waitFor("failure toast") { toastText()?.contains("127.0.0.1") == true }
        assertEquals(false, loadingOpen())
    }
}
