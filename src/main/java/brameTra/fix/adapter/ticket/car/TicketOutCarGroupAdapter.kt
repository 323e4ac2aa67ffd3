/*
 * Lists car groups and filters them by text: appendList stores the full source list, the Filter
 * matches the query against each bean's pinYinName off the UI thread, and publishResults swaps the
 * adapter data to the matches. Filtering before appendList works on an empty source and yields an
 * empty list.
 */
package brameTra.fix.adapter.ticket.car

import android.graphics.Color
import android.widget.Filter
import android.widget.Filterable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.ExtCarGroupBean
import net.peldevia.bsms.R

class TicketOutCarGroupAdapter :
    BaseQuickAdapter<ExtCarGroupBean, BaseViewHolder>(R.layout.item_out_car_group), Filterable {

    /**
     * Holds every group regardless of what is currently displayed, so an empty query can bring all
     * of them back.
     */
    private var mSourceList: ArrayList<ExtCarGroupBean> = arrayListOf()

    fun appendList(list: List<ExtCarGroupBean>) {
        this.mSourceList = list as ArrayList<ExtCarGroupBean>
    }

    override fun convert(holder: BaseViewHolder, item: ExtCarGroupBean) {
        holder.setText(R.id.tv_name, item.groupName)
            .setTextColor(
                R.id.tv_name,
                if (item.isChecked) Color.parseColor("#3794ff") else Color.parseColor(
                    "#43494E"
                )
            )
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val result = charSequence.toString().let {
                    // An empty query returns the source list itself, not a copy.
                    if (it.isEmpty()) mSourceList else {
                        // Matching is a case-sensitive substring test on pinYinName; for example
                        // the query "ab" keeps a bean whose pinYinName is "xabc" but not one whose
                        // pinYinName is "xAbc".
                        mSourceList.filter { bean ->
                            bean.pinYinName.contains(it)
                        } as ArrayList<ExtCarGroupBean>
                    }
                }
                return FilterResults().apply { values = result }
            }

            // the data setter of the list adapter is internal to the library
            @Suppress("INVISIBLE_SETTER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                val result = filterResults.values as ArrayList<ExtCarGroupBean>
                data = result
                notifyDataSetChanged()
            }
        }
    }
}
