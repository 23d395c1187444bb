/*
 * Shows each hot city by its adm2 field and forwards row taps to the click listener held by the
 * base adapter.
 */
package com.evraria.module_main.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.databinding.AdapterCityHotBinding
import com.evraria.module_main.entity.HotCityEntityItem

class HotCityAdapter(context: Context) : BaseRvAdapter<HotCityEntityItem, AdapterCityHotBinding>(context) {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): AdapterCityHotBinding {
        return AdapterCityHotBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: AdapterCityHotBinding, entity: HotCityEntityItem, position: Int) {
        binding.tvCity.text = entity.adm2
        // The listener receives the clicked view, the row position and the entity, so the caller
        // decides what choosing a city does.
        binding.root.setOnClickListener { mItemClickListener.itemClick(it, position, entity) }

    }
}
