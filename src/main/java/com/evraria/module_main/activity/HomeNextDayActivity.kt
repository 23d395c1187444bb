/*
 * Shows a multi-day forecast for the saved city in a horizontal list and lets the user switch
 * city. initView reads the city from MMKV, asks WeatherViewModel for the forecast and observes
 * nextDaysWeatherEntity. Each emission becomes a list of MyWeatherNextDaysData rows plus separate
 * day and night temperature lists, which set the shared chart bounds for a new adapter. A city
 * change arrives over EventBus as an EventEntity; the handler saves it, updates the label and
 * requests again, so the same observer rebuilds the list. EventBus registration in initView is
 * paired with unregistering in onDestroy.
 */
package com.evraria.module_main.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.evraria.lib_base.entity.EventEntity
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.utils.MmkvUtils
import com.evraria.module_main.adpter.NextDaysWeatherAdapter
import com.evraria.module_main.databinding.ActivityHomeNextDayBinding
import com.evraria.module_main.entity.MyWeatherNextDaysData
import com.evraria.module_main.room.WeatherCityDataBase
import com.evraria.module_main.room.WeatherCityModelFactory
import com.evraria.module_main.viewmodel.WeatherViewModel
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeNextDayActivity : BaseViewModelActivity<ActivityHomeNextDayBinding, WeatherViewModel>() {
    private var weatherAdapter: NextDaysWeatherAdapter? = null

    override fun createViewBinding(): ActivityHomeNextDayBinding =
        ActivityHomeNextDayBinding.inflate(layoutInflater)

    /**
     * The factory hands this activity and the city DAO from the Room database to the view model,
     * and ViewModelProvider returns the instance scoped to this activity.
     */
    override fun createViewModel(): WeatherViewModel {
        return ViewModelProvider(
            this,
            WeatherCityModelFactory(this, WeatherCityDataBase.getDataBase().dao())
        )[WeatherViewModel::class.java]
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        // Falls back to a fixed default city when nothing is saved under WEATHER_CITY_KEY; event
        // writes the same key, so a chosen city is shown again on the next launch.
        val city = MmkvUtils.get("WEATHER_CITY_KEY","北京")
        binding.tvCity.text = city

        // 选择城市
        binding.tvCity.setOnClickListener {
            CSJAdMangeHolder.getInstance().loadInterstitialFullAd(this, true)
            startOrdinaryJump(MainSearchCityActivity::class.java)
        }
        // This call and every later one from event feed the single observer below, which rebuilds
        // the whole list on each result.
        model.getNextDaysWeather(city)
        model.nextDaysWeatherEntity.observe(this@HomeNextDayActivity) {
            val entityArray = arrayListOf<MyWeatherNextDaysData>()
            val list = it.showapi_res_body.dayList
            val minArray = arrayListOf<Int>()
            val maxArray = arrayListOf<Int>()
            for (i in list.indices) {
                // A temperature string that is not a plain integer, such as "25.5", makes toInt
                // throw and stops this update.
                val dayTemp = list[i].day_air_temperature.toInt()
                val nightTemp = list[i].night_air_temperature.toInt()
                // Day temperatures feed the maximum list and night temperatures the minimum list;
                // days (30, 22) and (28, 20) give max [30, 28] and min [22, 20].
                maxArray.add(dayTemp)
                minArray.add(nightTemp)
                entityArray.add(MyWeatherNextDaysData(dayTemp, nightTemp, list[i]))
            }
            initNextDaysWeather(entityArray, minArray, maxArray)
        }

    }

    /**
     * The chart bounds are the lowest night and highest day temperature over all days, so the
     * earlier example gives 20 to 30; -40 and 50 apply only to an empty list.
     */
    private fun initNextDaysWeather(list: List<MyWeatherNextDaysData>, arrayMin: List<Int>, arrayMax: List<Int>) {
        val lowestDegree = arrayMin.minOrNull() ?: -40
        val highestDegree = arrayMax.maxOrNull() ?: 50

        // Each column is a sixth of the screen width, so six days fit across; on a 1080 px screen
        // that is 180 px, and the adapter makes its chart view twice that tall.
        val weatherViewW: Int = ScreenUtils.getAppScreenWidth()/6
        weatherAdapter = NextDaysWeatherAdapter(this, weatherViewW, highestDegree, lowestDegree)
        binding.rvNextWeather.adapter = weatherAdapter
        binding.rvNextWeather.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        weatherAdapter!!.refreshData(list)
        // A tap here only shows an interstitial ad; moving the selection highlight happens inside
        // the adapter.
        weatherAdapter!!.setOnListClickListener(object :BaseRvAdapter.OnListClickListener<MyWeatherNextDaysData>{
            override fun itemClick(view: View, position: Int, data: MyWeatherNextDaysData) {
                CSJAdMangeHolder.getInstance().loadInterstitialFullAd(this@HomeNextDayActivity, true)
            }
        })
    }

    /**
     * 事件更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventBusEntity: EventEntity) {
        CSJAdMangeHolder.getInstance().loadInterstitialFullAd(this, true)
        val data = eventBusEntity.data.toString()
        // The city is saved before reloading, so reopening the screen starts from the newly chosen
        // city.
        MmkvUtils.save("WEATHER_CITY_KEY", data)
        binding.tvCity.text = data
        model.getNextDaysWeather(data)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Loads a feed ad into flAd on every resume, keyed by this class's canonical name.
        CSJAdMangeHolder.getInstance().loadInformationFlowAd(this, binding.flAd, javaClass.canonicalName)
    }
}
