/*
 * Binds life-index entries (Ac) to rows. Each row shows an icon looked up by name from the entry's
 * key, a Chinese label chosen for that key, and the entry's title and desc.
 */
package com.evraria.module_main.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.GsonUtils
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.databinding.AdapterRecommendIndexBinding
import com.evraria.module_main.entity.Ac

class RecommendIndexAdapter(context: Context) :
    BaseRvAdapter<Ac, AdapterRecommendIndexBinding>(context) {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): AdapterRecommendIndexBinding {
        return AdapterRecommendIndexBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: AdapterRecommendIndexBinding, entity: Ac, position: Int) {
        // For key "uv" this looks up drawable icon_index_uv. A key with no matching drawable gets
        // resource id 0 from getIdentifier.
        val resId = context.resources.getIdentifier(
            "icon_index_${entity.key}",
            "drawable", context.packageName
        )
        binding.icon.setImageResource(resId)
        binding.key.text = getKeyString(entity.key)
        binding.index.text = entity.title
        binding.recommendations.text = entity.desc

    }


    /**
     * Maps each known key to its display label. Any key not listed here, including the empty
     * default of Ac, shows 未知.
     */
    private fun getKeyString(key: String) = when (key) {
        "beauty" -> "化妆"
        "sports" -> "运动"
        "travel" -> "旅游"
        "ac" -> "空调"
        "ag" -> "过敏"
        "cl" -> "晨练"
        "dy" -> "钓鱼"
        "gj" -> "逛街"
        "hc" -> "划船"
        "ls" -> "晾晒"
        "mf" -> "美发"
        "nl" -> "夜晚生活"
        "pj" -> "啤酒"
        "pk" -> "放风筝"
        "uv" -> "紫外线"
        "xq" -> "心情"
        "yh" -> "约会"
        "zs" -> "中暑"
        "aqi" -> "户外运动"
        "cold" -> "感冒"
        "glass" -> "墨镜"
        "wash_car" -> "洗车"
        "clothes" -> "穿衣"
        "comfort" -> "体感"

        else -> "未知"
    }

    private fun changeType(index: String): Ac {
        val indexType = GsonUtils.getListType(Ac::class.java)
        return GsonUtils.getGson().fromJson(index, indexType)
    }
}
