/*
 * Shows city search results in an ArrayAdapter-based list but keeps its own cityList instead of
 * the ArrayAdapter's storage. getCount and getItem are overridden to read cityList, so the widget
 * sees that list. refreshData replaces the contents and notifies the list. Each row click hands
 * its city to the listener set through setOnItemClickListener.
 */
package com.evraria.module_main.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.evraria.module_main.R
import com.evraria.module_main.entity.WeatherCityEntity

class SearchCityAdapter(context: Context) :
    ArrayAdapter<WeatherCityEntity>(context, R.layout.adapter_search_citty_list) {


    /**
     * Holds the row's TextView in the view tag so a recycled row can skip findViewById.
     */
    class SearchViewHolder(itemView: View) {
        val cityText: TextView = itemView.findViewById(R.id.tvCity)
    }

    private val cityList: MutableList<WeatherCityEntity> = mutableListOf()

    private var mOnItemClickListener: SearchCityAdapter.OnItemClickListener? = null

    override fun getCount(): Int {
        return cityList.size
    }

    override fun getItem(position: Int): WeatherCityEntity {
        return cityList[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val viewHolder: SearchViewHolder
        val data = getItem(position)

        // A null convertView means there is no row to recycle, so a new one is inflated and tagged
        // with its holder. Otherwise the holder stored in the tag is reused.
        if (convertView == null) {

            view =
                LayoutInflater.from(context).inflate(R.layout.adapter_search_citty_list, parent, false)
            viewHolder = SearchViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = convertView.tag as SearchViewHolder
        }
        // The label is province-district-name; for example provcn A, districtcn B and namecn C
        // give A-B-C.
        viewHolder.cityText.text = "${data.provcn}-${data.districtcn}-${data.namecn}"

        // The listener is set again on every bind so a recycled row reports its current city.
        // setOnItemClickListener must be called before any row is clicked.
        view.setOnClickListener {
            mOnItemClickListener!!.onItemClick(data)
        }

        return view
    }

    /**
     * Replaces the contents rather than appending, so passing an empty list leaves the adapter
     * empty.
     */
    fun refreshData(list: List<WeatherCityEntity>) {
        if (cityList.size > 0) {
            cityList.clear()
        }
        cityList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * 设置item的点击事件
     */
    fun setOnItemClickListener(listener: SearchCityAdapter.OnItemClickListener) {
        mOnItemClickListener = listener
    }

    /**
     * 点击事件回调接口
     */
    interface OnItemClickListener {
        fun onItemClick(bean: WeatherCityEntity)
    }

}
