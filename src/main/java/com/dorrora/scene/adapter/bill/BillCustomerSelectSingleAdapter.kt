/*
 * Drives a single-select customer list that a text query can narrow. appendList stores the full
 * list as the filter's source, the filter picks rows from it, and publishResults swaps those rows
 * into the adapter, while convert colours each name by its isSelect flag. appendList must run
 * before filtering, since the source starts empty and an empty source filters to an empty list.
 */
package com.dorrora.scene.adapter.bill

import android.graphics.Color
import android.widget.Filter
import android.widget.Filterable

import com.dorrora.scene.R
import com.dorrora.scene.model.SelectCustomerBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BillCustomerSelectSingleAdapter : BaseQuickAdapter<SelectCustomerBean, BaseViewHolder>(R.layout.item_customer_select_bill),
    Filterable {
    /**
     * Full unfiltered list; the rows the adapter shows are only a filtered view of it.
     */
    private var mSourceList: ArrayList<SelectCustomerBean> = arrayListOf()

    fun appendList(list: List<SelectCustomerBean>) {
        // The cast throws ClassCastException when the list passed in is not an ArrayList, and the
        // reference is stored as given.
        mSourceList = list as ArrayList<SelectCustomerBean>
    }

    override fun convert(holder: BaseViewHolder, item: SelectCustomerBean) {
        holder.setText(R.id.tv_customer_name, item.name)
            .setTextColor(
                R.id.tv_customer_name,
                item.run { if (isSelect) Color.parseColor("#3794FF") else Color.parseColor("#43494E") })
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                mSourceList.let {
                    val charString: String = charSequence.toString()
                    var filteredList = arrayListOf<SelectCustomerBean>()
                    // An empty query returns the source list instance itself, so the adapter then
                    // shares that list with mSourceList.
                    if (charString.isEmpty()) {
                        filteredList = it
                    } else {
                        for (row in it) {
                            // Matching is a case-sensitive substring test on name, so the query
                            // "ab" keeps "cab" but not "Abc".
                            if (row.name.contains(charString)) {
                                filteredList.add(row)
                            }
                        }
                    }
                    return FilterResults().apply {
                        values = filteredList
                    }
                }
            }

            @Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {

                // The cast holds because performFiltering always stores an ArrayList in values;
                // performFiltering runs on a worker thread and this method on the main thread, so
                // the adapter's data is replaced only here.
                setNewInstance(filterResults.values as ArrayList<SelectCustomerBean>)
                notifyDataSetChanged()
            }

        }
    }
}
