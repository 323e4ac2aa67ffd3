/*
 * Pages SelectUnloadBean rows with load-more support and adds a search filter over them. Rows
 * display unloadName, but matching runs against pinYinName, so a query must be written in the form
 * stored there. appendList supplies the full source list the filter works from, and publishResults
 * swaps the shown data for the matches and redraws every row.
 */
package com.dorrora.common.adapter

import android.graphics.Color
import android.widget.Filter
import android.widget.Filterable
import com.dorrora.common.R
import com.dorrora.common.model.SelectUnloadBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UnloadPointPageOutAdapter :
    BaseQuickAdapter<SelectUnloadBean, BaseViewHolder>(R.layout.item_unload_point),
    LoadMoreModule, Filterable {
    private var mSourceList: ArrayList<SelectUnloadBean> = ArrayList()

    /**
     * Stores the given list itself as the filter source, with no copy. It must be an ArrayList at
     * runtime, otherwise the cast throws.
     */
    fun appendList(list: List<SelectUnloadBean>) {
        mSourceList = list as ArrayList<SelectUnloadBean>
    }

    override fun convert(holder: BaseViewHolder, item: SelectUnloadBean) {
        holder.setText(R.id.tv_unload_point, item.unloadName)
            .setTextColor(R.id.tv_unload_point,
                Color.parseColor(if (item.isChecked == true) "#3794FF" else "#43494E"))
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults? {
                val charString: String = charSequence.toString()
                val filteredList: ArrayList<SelectUnloadBean> =
                    if (charString.isEmpty()) mSourceList else {
                        val newfilteredList: ArrayList<SelectUnloadBean> = ArrayList<SelectUnloadBean>()
                        for (unloadPointBean in mSourceList) {
                            // Items with no pinYinName never match. The test is a case-sensitive
                            // substring check, so "zhang" matches "zhangsan" but "Zhang" does not.
                            if (null != unloadPointBean.pinYinName && unloadPointBean.pinYinName?.contains(
                                    charString) == true
                            ) {
                                newfilteredList.add(unloadPointBean)
                            }
                        }
                        newfilteredList
                    }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence,
                                        filterResults: FilterResults) {
                setNewInstance(filterResults.values as ArrayList<SelectUnloadBean>)
                notifyDataSetChanged()
            }
        }
    }
}
