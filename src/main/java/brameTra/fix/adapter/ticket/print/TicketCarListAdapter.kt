/*
 * Shows car entries in two layouts with their car numbers and filters them by a typed substring of
 * each bean's pinyin name, not of the car number on screen. appendList must hand over the full
 * list before any filtering, and the results replace the shown data on the UI thread.
 */
package brameTra.fix.adapter.ticket.print

import android.widget.Filter
import android.widget.Filterable
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketCarListBean
import net.peldevia.bsms.R

class TicketCarListAdapter : BaseMultiItemQuickAdapter<TicketCarListBean, BaseViewHolder>(), Filterable {

    /**
     * Full list searched by the filter. It is assigned by reference from appendList, which needs
     * an ArrayList at runtime or the cast throws.
     */
    private var mSourceList: ArrayList<TicketCarListBean> = ArrayList()

    init {
        addItemType(1, R.layout.item_ticket_car_list_01)
        addItemType(2, R.layout.item_ticket_car_list_02)
        addChildClickViewIds(R.id.btn_set, R.id.btn_more)
    }

    fun appendList(list: List<TicketCarListBean>) {
        mSourceList = list as ArrayList<TicketCarListBean>
    }

    override fun convert(helper: BaseViewHolder, item: TicketCarListBean) {
        helper.setText(R.id.tv_car_num, item.carNum)
        when (helper.itemViewType) {
            1 -> {
                // For view type 1, btn_more hides when the bean's type field is 1. Type 2 rows
                // bind only the car number.
                helper.setGone(R.id.btn_more, item.type == 1)
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val charString = constraint.toString()
                val filteredList: ArrayList<TicketCarListBean>
                // An empty query shows the whole source list again. Matching is case-sensitive: a
                // pinyin name "abcdef" is kept for "cde" but not for "CDE".
                if (charString.isEmpty()) {
                    filteredList = mSourceList
                } else {
                    filteredList = ArrayList()
                    for (item in mSourceList) {
                        if (item.pinYinName.contains(charString)) {
                            filteredList.add(item)
                        }
                    }
                }
                val results = FilterResults()
                results.values = filteredList
                return results
            }

            // the data setter of the list adapter is internal to the library
            @Suppress("INVISIBLE_SETTER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                data = results.values as ArrayList<TicketCarListBean>
                notifyDataSetChanged()
            }
        }
    }

}
