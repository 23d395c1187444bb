/*
 * Shows the weather for one city on the home tab. initView sends taps on the city label to the
 * search screen, lays the hourly list out horizontally, and gives the daily list a header. It adds
 * a bottom view that opens the next-days screen, then observes three results of the
 * WeatherViewModel shared across the activity. The city is read from storage, falling back to 北京,
 * and loadWeather asks the model for today, the next 24 hours and the coming days. A city posted
 * on EventBus is stored and loaded the same way, so it is also the one shown on the next start.
 */
package com.evraria.module_main.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.evraria.lib_base.entity.EventEntity
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.lib_base.utils.MmkvUtils
import com.evraria.module_main.activity.HomeNextDayActivity
import com.evraria.module_main.activity.MainSearchCityActivity
import com.evraria.module_main.adpter.HomeDayWeatherAdapter
import com.evraria.module_main.adpter.NextHourlyWeatherAdapter
import com.evraria.module_main.databinding.AdapterHomeDayweatherButtomBinding
import com.evraria.module_main.databinding.AdapterHomeDayweatherTopBinding
import com.evraria.module_main.databinding.FragmentMainHomeBinding
import com.evraria.module_main.entity.MyWeather24Data
import com.evraria.module_main.room.WeatherCityDataBase
import com.evraria.module_main.room.WeatherCityModelFactory
import com.evraria.module_main.viewmodel.WeatherViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainHomeFragment : BaseViewModelFragment<FragmentMainHomeBinding, WeatherViewModel>() {

    /**
     * Created on first use, once the fragment is attached, because it needs requireContext.
     */
    private val dayWeatherAdapter: HomeDayWeatherAdapter by lazy {
        HomeDayWeatherAdapter(requireContext())
    }

    override fun createViewModel(): WeatherViewModel {
        // Activity-scoped like MainRecommendFragment's, so the recommend tab shows this weather.
        return ViewModelProvider(
            requireActivity(),
            WeatherCityModelFactory(this, WeatherCityDataBase.getDataBase().dao())
        )
            .get(WeatherViewModel::class.java)
    }

    override fun createViewBinding(): FragmentMainHomeBinding =
        FragmentMainHomeBinding.inflate(layoutInflater)

    override fun initView(view: View) {
        EventBus.getDefault().register(this)
        binding.tvCity.setOnClickListener {
            startActivity(Intent(requireContext(), MainSearchCityActivity::class.java))
        }
        binding.rvNextHourly.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvNextDays.layoutManager = LinearLayoutManager(requireContext())
        dayWeatherAdapter.setHeaderView(
            AdapterHomeDayweatherTopBinding.inflate(layoutInflater, binding.rvNextDays, false)
        )
        binding.rvNextDays.adapter = dayWeatherAdapter
        // Attached straight to the root LinearLayout after its existing children; tapping it opens
        // the next-days screen.
        AdapterHomeDayweatherButtomBinding.inflate(layoutInflater, binding.root, true).root
            .setOnClickListener {
                startActivity(Intent(requireContext(), HomeNextDayActivity::class.java))
            }

        model.todayWeatherEntity.observe(viewLifecycleOwner) {
            val now = it.showapi_res_body.now
            binding.tvTemperature.text = now.temperature + "°C"
            binding.tvWeather.text = now.weather
        }
        model.next24WeatherList.observe(viewLifecycleOwner) {
            // Parses each hour's temperature with toInt, so a temperature string that is not an
            // integer throws NumberFormatException here.
            val hours = it.showapi_res_body.hourList.map { hour ->
                MyWeather24Data(hour.temperature.toInt(), hour)
            }
            // The chart spans the range of these hours; six items fit across the screen.
            val adapter = NextHourlyWeatherAdapter(
                requireContext(),
                ScreenUtils.getAppScreenWidth() / 6,
                hours.maxOfOrNull { hour -> hour.highDegree } ?: 40,
                hours.minOfOrNull { hour -> hour.lowDegree } ?: -20
            )
            // A new adapter is built for every result because its item width and temperature range
            // are fixed at construction. The width is a sixth of the screen, for example 180 px on
            // a 1080 px screen. An empty hour list falls back to a range of 40 down to -20.
            binding.rvNextHourly.adapter = adapter
            adapter.refreshData(hours)
        }
        model.nextDaysWeatherEntity.observe(viewLifecycleOwner) {
            dayWeatherAdapter.refreshData(it.showapi_res_body.dayList)
        }
        loadWeather(MmkvUtils.get("WEATHER_CITY_KEY", "北京"))
    }

    private fun loadWeather(city: String) {
        binding.tvCity.text = city
        model.getTodayWeather(city)
        model.getNext24Weather(city)
        model.getNextDaysWeather(city)
    }

    /**
     * A city picked in the city screen is kept and its weather loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventBusEntity: EventEntity) {
        // Takes every EventEntity as a city, whatever its code. A null data becomes the text
        // "null".
        val city = eventBusEntity.data.toString()
        MmkvUtils.save("WEATHER_CITY_KEY", city)
        loadWeather(city)
    }

    override fun onDestroyView() {
        // Pairs with the register in initView. EventBus refuses a second register of the same
        // subscriber, so a recreated view would fail without this.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
