/*
 * Renders each forecast day as one column of a horizontal strip: a chart view, day and night
 * icons, weather text, wind direction and force, and a short date. All columns share the same
 * temperature bounds, so their charts use one scale. A single column is selected at a time:
 * selectPosition decides which row gets the selected background. A tap on another column moves the
 * highlight by rebinding only the old and new rows, and every tap is then passed to the item click
 * listener.
 */
package com.evraria.module_main.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.utils.ImageGlideUtils
import com.evraria.module_main.R
import com.evraria.module_main.databinding.AdapterNextDaysWeatherBinding
import com.evraria.module_main.entity.MyWeatherNextDaysData
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * highestDegree and lowestDegree are the same for every column; the defaults apply only when the
 * caller leaves them out.
 */
class NextDaysWeatherAdapter(
    context: Context,
    private val weatherViewW: Int, // 单个天气View的宽度
    private val highestDegree: Int = 40,//最高温
    private val lowestDegree: Int = -60 //最低温
) : BaseRvAdapter<MyWeatherNextDaysData, AdapterNextDaysWeatherBinding>(context) {



    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): AdapterNextDaysWeatherBinding = AdapterNextDaysWeatherBinding.inflate(from, parent, false)

    /**
     * Starting at 0 highlights the first day until the user taps another; lastPosition only keeps
     * the previous selection so that row can be redrawn.
     */
    private var selectPosition: Int = 0
    private var lastPosition: Int = 0
    override fun bindView(binding: AdapterNextDaysWeatherBinding, entity: MyWeatherNextDaysData, position: Int) {
        // item 选择文
        val isSel = selectPosition==position
        if (selectPosition == position) {
            binding.root.setBackgroundResource(R.drawable.shape_next_select_sel)
        }else{
            binding.root.setBackgroundResource(R.drawable.shape_next_select_nor)
        }
        // 动态设置View
        binding.weatherView.setWH(weatherViewW, weatherViewW * 2) // View总高度将是宽度的2倍
        binding.weatherView.apply {
            // The view receives the whole dataList, the shared bounds and this row's index rather
            // than just this row's entity.
            setDatas(dataList,highestDegree,lowestDegree,position)
        }

        binding.weatherView.setWH(weatherViewW, weatherViewW * 2)
        val day = entity.date
        // A remote picture URL is preferred; when it is empty, the bundled mipmap icon_ plus the
        // weather code is used instead.
        if(day.day_weather_pic.isEmpty()){
            val id = context.resources.getIdentifier("icon_${day.day_weather_code}", "mipmap", context.packageName)
            binding.ivWeatherDayIcon.setImageResource(id)
        }else{
            ImageGlideUtils.glideLoad(context, day.day_weather_pic, binding.ivWeatherDayIcon)
        }

        if(day.night_weather_pic.isEmpty()){
            val id = context.resources.getIdentifier("icon_${day.night_weather_code}", "mipmap", context.packageName)
            binding.ivWeatherNightIcon.setImageResource(id)
        }else{
            ImageGlideUtils.glideLoad(context, day.night_weather_pic, binding.ivWeatherNightIcon)
        }

        // 事件赋予
        binding.tvWeatherDayText.text = day.day_weather
        binding.tvWeatherNightText.text = day.night_weather

        // 风向
        binding.tvWindDayDir.text = day.day_wind_direction
        binding.tvWindNightDir.text = day.night_wind_direction

        // 风力等级
        binding.tvWindDayScale.text = day.day_wind_power
        binding.tvWindNightScale.text = day.night_wind_power

        // 日期
        var dateText = ""
        // If parsing fails, dateText stays empty, so the label is blank instead of the bind
        // crashing.
        try {
            // 定义一个时间
            val time: Date? = SimpleDateFormat("yyyymmdd", Locale.CHINA).parse(day.daytime)
            dateText = SimpleDateFormat("mm-dd", Locale.CHINA).format(time ?: "20230813")
        }catch (e: ParseException){
        }
        binding.tvTime.text = dateText

        binding.root.setOnClickListener {
            // isSel is captured when the row is bound; both rows are rebound below, so it is fresh
            // for the next tap. With selection 0 and a tap on 2, lastPosition becomes 0,
            // selectPosition becomes 2, and rows 0 and 2 are redrawn.
            if(!isSel){
                lastPosition = selectPosition
                selectPosition = position
                notifyItemChanged(lastPosition)
                notifyItemChanged(selectPosition)
            }
            // Called on every tap, including a tap on the column that is already selected.
            mItemClickListener.itemClick(it, position, entity)
        }

    }


}
