/*
 * Lists ticket points with their distance, coloring the checked ones, and filters them by a typed
 * substring of the name. appendList must hand over the full list first, and the filter result
 * replaces the shown data on the UI thread.
 */
package brameTra.fix.adapter.ticket.print

import android.graphics.Color
import android.widget.Filter
import android.widget.Filterable
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketPointBean
import net.peldevia.bsms.R

class TicketPointAdapter : BaseQuickAdapter<TicketPointBean, BaseViewHolder>(R.layout.item_ticket_point), Filterable {

    /**
     * Full list searched by the filter, held by reference. appendList needs an ArrayList at
     * runtime or the cast throws.
     */
    private var mSourceList: ArrayList<TicketPointBean> = ArrayList()

    fun appendList(list: List<TicketPointBean>) {
        mSourceList = list as ArrayList<TicketPointBean>
    }

    override fun convert(helper: BaseViewHolder, item: TicketPointBean) {
        // Distance is rounded to two decimals using the default locale: name "A" with distance 1.5
        // renders as "A(≤1.50km)".
        helper.setText(R.id.tv_point, StringUtil.contact(item.name, "(≤", String.format("%.2f", item.distance), "km)"))
              .setTextColor(R.id.tv_point, Color.parseColor(if (item.isChecked) "#3794FF" else "#43494E"))
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val charString = constraint.toString()
                val filteredList: ArrayList<TicketPointBean>
                // An empty query brings back every point. Otherwise the contains check is
                // case-sensitive, and a null name throws once any text is typed.
                if (charString.isEmpty()) {
                    filteredList = mSourceList
                } else {
                    filteredList = ArrayList()
                    for (item in mSourceList) {
                        if (item.name!!.contains(charString)) {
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
                data = results.values as ArrayList<TicketPointBean>
                notifyDataSetChanged()
            }
        }
    }

}
