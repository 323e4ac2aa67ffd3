/*
 * Right column of expense sub-types, filterable by pinyin name. appendList stores the full source
 * list, and the Filter selects from it. publishResults swaps the adapter's shown data for the
 * result, so the source list survives repeated searches. A row's name is blue when checked, and
 * the tip and print icons show only when their flags are 1; taps on the tip icon are child clicks.
 */
package brameTra.fix.adapter

import android.graphics.Color
import android.widget.Filter
import android.widget.Filterable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.ExpenditureTypeBean
import net.peldevia.bsms.R

class ExpenditureTypeRightAdapter : BaseQuickAdapter<ExpenditureTypeBean.SubList, BaseViewHolder>(R.layout.item_expenditure_type_right_2), Filterable {

    init {
        addChildClickViewIds(R.id.img_tips)
    }

    private var mSourceList = arrayListOf<ExpenditureTypeBean.SubList>()

    fun appendList(list: List<ExpenditureTypeBean.SubList>) {
        // The list must really be an ArrayList or the cast throws. It is kept by reference, so
        // later changes by the caller show up in filtering.
        mSourceList = (list as ArrayList<ExpenditureTypeBean.SubList>)
    }

    override fun convert(holder: BaseViewHolder, item: ExpenditureTypeBean.SubList) {
        holder.setText(R.id.tv_name, item.subExpendDesc)
            .setTextColor(
                R.id.tv_name,
                if (item.isChecked) Color.parseColor("#3794FF")
                else Color.parseColor("#213240")
            )
        holder.setGone(R.id.img_tips,item.isHaveCommodity != 1)
            .setGone(R.id.img_print,item.isPrintVotes != 1)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val key = charSequence.toString()
                // An empty key returns the source list itself, so the shown data and mSourceList
                // then become the same object.
                val list = if (key.isEmpty()) {
                    mSourceList
                } else {
                    // Matching is a case-sensitive substring test; for example, key "ch" keeps
                    // "chuan" but not "Chuan". A null pinYinName throws.
                    mSourceList.filter {
                        it.pinYinName!!.contains(key)
                    } as ArrayList<ExpenditureTypeBean.SubList>
                }
                val results = FilterResults()
                results.values = list
                return results
            }

            @Suppress("INVISIBLE_SETTER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                val list = filterResults.values as ArrayList<ExpenditureTypeBean.SubList>
                // setNewInstance takes this list instance as the adapter's data, replacing
                // whatever was shown before.
                this@ExpenditureTypeRightAdapter.setNewInstance(list)
                this@ExpenditureTypeRightAdapter.notifyDataSetChanged()
            }
        }
    }
}
