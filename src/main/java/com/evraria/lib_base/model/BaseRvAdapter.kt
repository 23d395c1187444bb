/*
 * Adapts a list of T to a RecyclerView and leaves it to subclasses to inflate and fill each item's
 * ViewBinding. refreshData replaces the whole list, and setHeaderView installs a header; both then
 * redraw everything. When a header is set, it takes position 0 with its own view type.
 * onCreateViewHolder wraps the stored header view for that type and gives every other position a
 * BindingHolder from getViewBinding. onBindViewHolder subtracts the header count to find the data
 * index.
 */
package com.evraria.lib_base.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list of T, each item bound through VB. An optional header view comes first and shifts the
 * items by one position.
 */
abstract class BaseRvAdapter<T, VB : ViewBinding>(protected val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val dataList: MutableList<T> = mutableListOf()

    var headerView: View? = null
        private set

    /**
     * Starts as a listener that ignores clicks, so the field is never null before
     * setOnListClickListener is called.
     */
    protected var mItemClickListener: OnListClickListener<T> = object : OnListClickListener<T> {
        override fun itemClick(view: View, position: Int, data: T) = Unit
    }

    abstract fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): VB

    abstract fun bindView(binding: VB, entity: T, position: Int)

    fun refreshData(list: List<T>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun setHeaderView(header: ViewBinding) {
        headerView = header.root
        notifyDataSetChanged()
    }

    fun setOnListClickListener(listener: OnListClickListener<T>) {
        mItemClickListener = listener
    }

    /**
     * Is 1 when a header view is set and 0 otherwise. It shifts positions: with a header, position
     * 3 binds dataList[2].
     */
    private fun headerCount() = if (headerView == null) 0 else 1

    override fun getItemCount(): Int = dataList.size + headerCount()

    override fun getItemViewType(position: Int): Int =
        if (position < headerCount()) TYPE_HEADER else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_HEADER) {
            object : RecyclerView.ViewHolder(headerView!!) {}
        } else {
            BindingHolder(getViewBinding(viewType, LayoutInflater.from(context), parent))
        }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BindingHolder<*>) {
            // Maps the adapter position back to the data index. Without the header shift, the
            // first item would be skipped and the last position would read past the end of
            // dataList.
            val index = position - headerCount()
            bindView(holder.binding as VB, dataList[index], index)
        }
    }

    class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    interface OnListClickListener<T> {
        fun itemClick(view: View, position: Int, data: T)
    }

    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_ITEM = 0
    }
}
