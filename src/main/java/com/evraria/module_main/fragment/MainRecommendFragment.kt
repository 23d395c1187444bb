/*
 * Shows the current weather and a list of life-index entries, using a WeatherViewModel scoped to
 * the activity. initView attaches RecommendIndexAdapter to the RecyclerView and observes
 * todayWeatherEntity. Each emission fills the text views through initNowWeather. It then turns the
 * forecast's index object back into JSON, flattens it with jsonToIndexList into Ac items and hands
 * them to the adapter.
 */
package com.evraria.module_main.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.module_main.adpter.RecommendIndexAdapter
import com.evraria.module_main.databinding.FragmentMainRecommendBinding
import com.evraria.module_main.entity.Ac
import com.evraria.module_main.entity.WeatherEntity
import com.evraria.module_main.room.WeatherCityDataBase
import com.evraria.module_main.room.WeatherCityModelFactory
import com.evraria.module_main.viewmodel.WeatherViewModel
import org.json.JSONObject

class MainRecommendFragment : BaseViewModelFragment<FragmentMainRecommendBinding, WeatherViewModel>() {

    private val recommendIndexAdapter: RecommendIndexAdapter by lazy {
        RecommendIndexAdapter(requireContext())
    }

    /**
     * Because the store owner is requireActivity(), every fragment of the same activity asking for
     * WeatherViewModel gets one shared instance. The factory is only used when that instance is
     * first created.
     */
    override fun createViewModel(): WeatherViewModel {
        return ViewModelProvider(
            requireActivity(),
            WeatherCityModelFactory(this, WeatherCityDataBase.getDataBase().dao())
        )
            .get(WeatherViewModel::class.java)
    }

    override fun createViewBinding(): FragmentMainRecommendBinding =
        FragmentMainRecommendBinding.inflate(layoutInflater)

    override fun initView(view: View) {
        binding.index.adapter = recommendIndexAdapter
        binding.index.layoutManager = LinearLayoutManager(requireContext())
        // Observing with viewLifecycleOwner ties updates to the fragment's view, so binding is
        // written only while that view exists.
        model.todayWeatherEntity.observe(viewLifecycleOwner) {
            initNowWeather(it)
            // Serializing the index back to JSON lets jsonToIndexList walk its entries by key name
            // without knowing the index class's fields.
            val indexJson = GsonUtils.toJson(it.showapi_res_body.f1.index)
            val indexList = jsonToIndexList(indexJson)
            recommendIndexAdapter.refreshData(indexList)
        }
    }

    private fun initNowWeather(weather: WeatherEntity) {
        val now = weather.showapi_res_body.now
        binding.tvApi.text = now.aqi
        binding.tvSd.text = now.sd
        // For example, a temperature of "25" is shown as "25°C".
        binding.tvTemperature.text = now.temperature + "°C"
        binding.tvWeather.text = now.weather
        binding.tvWindDirection.text = now.wind_direction
        binding.tvWindPower.text = now.wind_power
        binding.tvRain.text = weather.showapi_res_body.f1.jiangshui
        binding.tvSun.text = weather.showapi_res_body.f1.sun_begin_end
    }

    /**
     * Converts any object to its Gson JSON form and returns each top-level key with its org.json
     * value. Nested objects come back as JSONObject rather than their original types.
     */
    private fun objectValues(obj: Any): List<Pair<String, Any>> {
        return JSONObject(Gson().toJson(obj)).let { json ->
            json.keys().asSequence().map {
                it to json[it]
            }.toList()
        }
    }

    // Each key of the index object maps to an object holding "title" and "desc".
    private fun jsonToIndexList(json: String): MutableList<Ac> {
        val obj = Gson().fromJson(json, JsonObject::class.java)
        val list = ArrayList<Ac>()
        obj.keySet().forEach {
            // If a value is not an object, or lacks "title" or "desc", these calls throw and the
            // whole list is lost. For example, {"uv":{"title":"Low","desc":"Wear a hat"}} yields
            // Ac("Low", "Wear a hat", "uv").
            val indexObject = obj.getAsJsonObject(it)
            val title = indexObject.get("title").asString
            val desc = indexObject.get("desc").asString
            val lifeIndex = Ac(title, desc, it)
            list.add(lifeIndex)
        }
        return list
    }

}
