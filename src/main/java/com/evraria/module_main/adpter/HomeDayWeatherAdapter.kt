/*
 * Binds one Day per row: a weather icon resolved by code, a Chinese-formatted date, and the day
 * and night temperatures shown as the high and low.
 */
package com.evraria.module_main.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.databinding.AdapterHomeDayweatherBinding
import com.evraria.module_main.entity.Day
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class HomeDayWeatherAdapter(context: Context) : BaseRvAdapter<Day, AdapterHomeDayweatherBinding>(context) {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): AdapterHomeDayweatherBinding = AdapterHomeDayweatherBinding.inflate(from, parent, false)

    override fun bindView(
        binding: AdapterHomeDayweatherBinding,
        entity: Day,
        position: Int
    ) {
        //默认使用的是白天的天气
        val id = context.resources.getIdentifier("icon_${entity.day_weather_code}", "mipmap", context.packageName)
        binding.ivWeatherIcon.setImageResource(id)
        // daytime holds only year, month and day, so six zeros are appended to supply midnight and
        // match the yyyyMMddHHmmss pattern below.
        binding.day.text = toChineseDate(entity.daytime+"000000")
        binding.max.text = "${entity.day_air_temperature}°C"
        binding.min.text = "${entity.night_air_temperature}°C"

    }



    /**
     * LocalDateTime.parse throws DateTimeParseException unless the text matches the pattern
     * exactly, so a daytime that is not eight digits breaks binding of the row.
     */
    private fun toChineseDate(time:String):String{
        val inputFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
        val chineseDateFormatter = DateTimeFormatter.ofPattern("yyyy年MM月dd日")

        val parsedDateTime = LocalDateTime.parse(time, inputFormatter)
        return chineseDateFormatter.format(parsedDateTime)
    }
}
