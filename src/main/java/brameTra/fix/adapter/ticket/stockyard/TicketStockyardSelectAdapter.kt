/*
 * Lists stockyards for selection and filters them by text. appendList keeps a full source list,
 * and getFilter builds a Filter that picks the items whose title contains the query, then replaces
 * the shown data with that subset. Checked items are drawn in a highlight colour and others in a
 * neutral one. The filter is the only reader of the source list, which starts empty, so appendList
 * must run before filtering or every query yields an empty list.
 */
package brameTra.fix.adapter.ticket.stockyard

import android.graphics.Color
import android.widget.Filter
import android.widget.Filterable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketStockyardListBean
import net.peldevia.bsms.R

class TicketStockyardSelectAdapter :
    BaseQuickAdapter<TicketStockyardListBean, BaseViewHolder>(R.layout.item_ticket_material_select),
    Filterable {

    private var mSourceList = ArrayList<TicketStockyardListBean>()

    fun appendList(list: List<TicketStockyardListBean>) {
        // Keeps the caller's list object rather than a copy, so later changes to that list show up
        // in later filter results.
        this.mSourceList = list as ArrayList<TicketStockyardListBean>
    }

    override fun convert(holder: BaseViewHolder, item: TicketStockyardListBean) {
        holder.setText(R.id.tv_material, item.title)
            .setTextColor(
                R.id.tv_material,
                if (item.isChecked) Color.parseColor("#3794FF") else Color.parseColor("#43494E")
            )
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query passes the whole source list through unchanged.
                val list = if (charString.isEmpty()) {
                    mSourceList
                } else {
                    val tempList = ArrayList<TicketStockyardListBean>()
                    for (i in mSourceList) {
                        // Matching is a case-sensitive substring test: the query "ya" matches the
                        // title "yard" but not "Yard".
                        if (i.title.contains(charString)) {
                            tempList.add(i)
                        }
                    }
                    tempList
                }
                val filterResults = FilterResults()
                filterResults.values = list
                return filterResults
            }

            // The adapter's data setter is internal to the library
            @Suppress("INVISIBLE_SETTER")
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Filter delivers this step on the main thread. The shown data is replaced
                // wholesale, so notifyDataSetChanged redraws every row.
                val list = filterResults.values as ArrayList<TicketStockyardListBean>
                data = list
                notifyDataSetChanged()
            }
        }
    }
}
