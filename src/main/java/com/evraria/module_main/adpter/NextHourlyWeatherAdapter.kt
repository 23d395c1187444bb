/*
 * Binds one card per hourly forecast entry in a RecyclerView list and keeps exactly one card
 * highlighted. Each card's weather view gets the whole data list, the degree bounds and its own
 * position, not just its entry. A click moves the highlight: the old and new positions are rebound
 * through notifyItemChanged, which repaints both backgrounds, and the click is then passed on to
 * the base adapter's item listener.
 */
package com.evraria.module_main.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.R
import com.evraria.module_main.databinding.AdapterNextWeatherBinding
import com.evraria.module_main.entity.MyWeather24Data
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class NextHourlyWeatherAdapter(
    context: Context,
    private val weatherViewW: Int,
    private val highestDegree: Int = 40,
    private val lowestDegree: Int = -20,
) :
    BaseRvAdapter<MyWeather24Data, AdapterNextWeatherBinding>(context) {

    /**
     * Index of the highlighted card; it starts at 0, so the first entry is selected before any
     * click.
     */
    private var selectPosition = 0

    /**
     * Previous selection, kept only so the click handler can ask for that card to be redrawn.
     */
    private var lastPosition = 0

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): AdapterNextWeatherBinding {
        return AdapterNextWeatherBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: AdapterNextWeatherBinding,
        entity: MyWeather24Data,
        position: Int
    ) {


        //背景
        if (selectPosition == position) {
            binding.root.setBackgroundResource(R.drawable.shape_next_select_sel)
        } else {
            binding.root.setBackgroundResource(R.drawable.shape_next_select_nor)
        }

        binding.weatherView.setWH(weatherViewW, weatherViewW * 2)
        // The view receives the full dataList with this position, plus the degree bounds, which
        // are 40 and -20 unless the caller sets them.
        binding.weatherView.setDatas(
            dataList,
            highestDegree,
            lowestDegree,
            position
        )
        binding.weatherView.setWH(weatherViewW, weatherViewW * 2)

        // The click listener uses this snapshot from bind time. It stays correct because every
        // selection change rebinds both affected cards.
        val isSelect: Boolean = (selectPosition == position)

        //图标
        val resId = context.resources.getIdentifier(
            "icon_" + entity.date.weather_code,
            "mipmap", context.packageName
        )
        binding.ivWeatherIcon.setImageResource(resId)

        //天气
        binding.tvWeatherText.text = entity.date.weather


        binding.tvWindDir.text = entity.date.wind_direction


        binding.tvWindScale.text = entity.date.wind_power

        //时间
        var timeText = ""
        // A time string that cannot be parsed is swallowed here, and the label shows an empty
        // string.
        try {
            val date = SimpleDateFormat("yyyymmddHHmm", Locale.CHINA).parse(entity.date.time)
                ?: "202308131000"
            timeText = SimpleDateFormat("HH:mm", Locale.CHINA).format(date)
        } catch (e: ParseException) {
        }

        binding.tvTime.text = timeText

        binding.root.setOnClickListener {
            // Clicking the card that is already selected skips the redraw but still reaches the
            // listener.
            if (!isSelect) {
                lastPosition = selectPosition
                selectPosition = position

                notifyItemChanged(lastPosition)
                notifyItemChanged(selectPosition)
            }

            mItemClickListener.itemClick(it, position, entity)
        }

    }

}
