/*
 * Base RecyclerView adapter over a plain list for ViewBinding holders; subclasses create and bind
 * the views.
 */
package com.dorrora.common.ext

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * [RecyclerView.Adapter]泛型
 */
abstract class BindingAdapter<D, B : ViewBinding> :
    RecyclerView.Adapter<BindingViewHolder<B>>() {

    private var dataList: List<D> = emptyList()

    /**
     * Replaces the stored reference only; no notify method is called.
     */
    fun submitList(list: List<D>) {
        dataList = list
    }

    fun getItem(position: Int): D? =
        dataList[position]

    override fun getItemCount(): Int =
        dataList.size

}
