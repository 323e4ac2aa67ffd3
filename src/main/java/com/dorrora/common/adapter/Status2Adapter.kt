/*
 * Keeps two lists: mAllList, filled only through appendList, is the pool the filter searches,
 * while the shown data is replaced through setList when a filter publishes. Appending to the pool
 * leaves the shown rows unchanged until a filter runs.
 */
package com.dorrora.common.adapter

import android.graphics.Color
import android.widget.Filter
import android.widget.Filterable
import com.dorrora.common.R
import com.dorrora.common.model.Status2Bean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 状态列表；可按名称筛选 appendList 交给它的全部条目
 */
class Status2Adapter : BaseQuickAdapter<Status2Bean, BaseViewHolder>(R.layout.item_status), Filterable {
    // every entry the filter searches; a blank keyword shows them all again
    private val mAllList = mutableListOf<Status2Bean>()

    override fun convert(holder: BaseViewHolder, item: Status2Bean) {
        // Blue marks the current choice and dark grey the others.
        holder.setText(R.id.tv_status, item.statusName)
            .setTextColor(R.id.tv_status, Color.parseColor(if (item.isSelect) "#3794FF" else "#213240"))
    }

    fun appendList(list: List<Status2Bean>) {
        // Adds without clearing, so passing the same entries twice makes them appear twice in
        // every filter result.
        mAllList.addAll(list)
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Trimmed, so a key of only spaces counts as blank; matching is case-insensitive, and
            // entries with a null statusName never match a non-blank key.
            val key = constraint?.toString()?.trim().orEmpty()
            val list = if (key.isEmpty()) mAllList.toMutableList()
            else mAllList.filter { it.statusName?.contains(key, true) == true }.toMutableList()
            return FilterResults().apply { values = list; count = list.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            setList(results.values as MutableList<Status2Bean>)
        }
    }
}
