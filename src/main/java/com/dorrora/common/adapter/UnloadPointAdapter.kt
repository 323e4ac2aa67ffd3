/*
 * Shows unload points as a list of names, tinting checked ones, and narrows the list by text
 * search. appendList must be called first to hand over the full list. The filter reads that list
 * on the Filter's worker thread, and publishResults then replaces the adapter's data with the
 * matches on the UI thread.
 */
package com.dorrora.common.adapter

import android.graphics.Color
import android.widget.Filter
import android.widget.Filterable
import com.dorrora.common.R
import com.dorrora.common.model.UnloadPointBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UnloadPointAdapter : BaseQuickAdapter<UnloadPointBean, BaseViewHolder>(R.layout.item_unload_point), Filterable {
    private var mSourceList: ArrayList<UnloadPointBean> = ArrayList()


    /**
     * Keeps the caller's list itself as the search source, without copying it. The argument must
     * be an ArrayList at runtime, or the cast throws.
     */
    fun appendList(list: List<UnloadPointBean>) {
        mSourceList = list as ArrayList<UnloadPointBean>
    }

    override fun convert(holder: BaseViewHolder, item: UnloadPointBean) {
        holder.setText(R.id.tv_unload_point, item.getUnloadName())
            .setTextColor(R.id.tv_unload_point,
                Color.parseColor(if (item.isChecked()) "#3794FF" else "#43494E"))
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults? {
                val charString: String = charSequence.toString()
                val filteredList: ArrayList<UnloadPointBean> =
                    if (charString.isEmpty()) mSourceList else {
                        val newfilteredList: ArrayList<UnloadPointBean> = ArrayList<UnloadPointBean>()
                        for (unloadPointBean in mSourceList) {
                            // This is a case-sensitive substring match on the display name. For
                            // example, query "A1" keeps "Gate A1" but not "gate a1".
                            if (unloadPointBean.getUnloadName()!!.contains(charString)) {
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
                setNewInstance(filterResults.values as ArrayList<UnloadPointBean>)
                notifyDataSetChanged()
            }
        }
    }
}
