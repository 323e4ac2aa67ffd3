/*
 * Shows selectable materials by name, coloring the checked ones, and filters them by a typed
 * substring. appendList must hand over the full list first, because the filter searches only that
 * list. The filter's result then replaces the shown data on the UI thread.
 */
package brameTra.fix.adapter.ticket.material

import android.graphics.Color
import android.widget.Filter
import android.widget.Filterable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketMaterialBean
import net.peldevia.bsms.R

class TicketMaterialSelectAdapter : BaseQuickAdapter<TicketMaterialBean, BaseViewHolder>(R.layout.item_ticket_material_select), Filterable {

    /**
     * Full, unfiltered list that the filter searches. This class holds it by reference and never
     * copies it.
     */
    private var mSourceList: ArrayList<TicketMaterialBean> = ArrayList()

    /**
     * The argument must be an ArrayList at runtime, or the cast throws ClassCastException.
     */
    fun appendList(list: List<TicketMaterialBean>) {
        mSourceList = list as ArrayList<TicketMaterialBean>
    }

    override fun convert(helper: BaseViewHolder, item: TicketMaterialBean) {
        helper.setText(R.id.tv_material, item.name)
              .setTextColor(R.id.tv_material, if (item.isChecked) Color.parseColor("#3794FF") else Color.parseColor("#43494E"))

    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val charString = constraint.toString()
                val filteredList: ArrayList<TicketMaterialBean>
                // An empty constraint publishes mSourceList itself, which brings every item back.
                // Otherwise a case-sensitive contains check applies: "steel pipe" is kept for
                // "pipe" but not for "Pipe". A null name throws here once any text is typed.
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
                data = results.values as ArrayList<TicketMaterialBean>
                notifyDataSetChanged()
            }
        }
    }
}
