/*
 * A supplier picker with multi-select marks and name search. mSourceList holds the full list set
 * through appendList, while the displayed data holds the current filter result. The filter puts
 * the same bean objects from mSourceList into its result, so a check set on a filtered row stays
 * on that bean. getSelectItems reads only the displayed data, so it returns just the checked
 * suppliers that are currently shown.
 */
package com.dorrora.inventory.adapter

import android.graphics.Color
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import com.dorrora.common.model.SupplierBean
import com.dorrora.inventory.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *供应商选择
 */
class SupplierSelectAdapter : BaseQuickAdapter<SupplierBean, BaseViewHolder>(
    R.layout.item_supplier_select
), Filterable {
    //筛选与源数据
    private var mSourceList = arrayListOf<SupplierBean>()

    fun appendList(list: List<SupplierBean>) {
        // Keeps the caller's list by reference through a cast, so it must be an ArrayList at
        // runtime. This only sets the filter source and leaves the displayed rows unchanged.
        mSourceList = list as ArrayList<SupplierBean>
    }

    override fun convert(holder: BaseViewHolder, item: SupplierBean) {
        holder.setText(R.id.tv_supplier_name, item.supplier)

        val imgStatus = holder.getView<ImageView>(R.id.img_status)
        if (item.isChecked) {
            imgStatus.setImageResource(R.drawable.ic_circle_selected)
            holder.setTextColor(R.id.tv_supplier_name, Color.parseColor("#3794FF"))
        } else {
            holder.setTextColor(R.id.tv_supplier_name, Color.parseColor("#43494E"))
            imgStatus.setImageResource(R.drawable.ic_circle_unselected)
        }
    }

    fun updateItem(pos: Int, isChecked: Boolean) {
        // Stores the opposite of the passed state, so the caller passes the row's current
        // isChecked to toggle it.
        data[pos].isChecked = !isChecked
        notifyItemChanged(pos)
    }

    /**
     * 获取选中的供应商
     */
    fun getSelectItems(): List<SupplierBean> {
        val selectItems = arrayListOf<SupplierBean>()
        data.forEach {
            if (it.isChecked) selectItems.add(it)
        }
        return selectItems
    }

    /**
     * 默认选中
     */
    fun defaultSelect(mList: List<Int>?) {
        // A null or empty list leaves the selection as it is. Checks that already exist are never
        // cleared here.
        if (mList.isNullOrEmpty()) return
        // Each id is compared against every row, so rows that share an id are all checked.
        for (id in mList) {
            data.forEachIndexed { index, supplierBean ->
                if (id == supplierBean.id) {
                    supplierBean.isChecked = true
                    notifyItemChanged(index)
                }
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query returns the whole source list, which brings back every supplier.
                val filteredList: ArrayList<SupplierBean> = if (charString.isEmpty()) {
                    mSourceList
                } else {
                    val filterList: ArrayList<SupplierBean> = arrayListOf()
                    for (item in mSourceList) {
                        // Matching is a case-sensitive substring test on the name. Because of !!,
                        // every source supplier needs a non-null name whenever the query is
                        // non-empty.
                        val dataName = item.supplier!!
                        if (dataName.contains(charString)) {
                            filterList.add(item)
                        }
                    }
                    filterList
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                val arrayList = filterResults.values as ArrayList<SupplierBean>
                // Replaces the displayed rows with the result list.
                setList(arrayList)
            }
        }
    }
}
