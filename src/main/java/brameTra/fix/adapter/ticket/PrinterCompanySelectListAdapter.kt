/*
 * Shows a searchable company list with checked names in blue and the rest in grey. appendList
 * stores the full source list, and the Filter builds its matches from that source and then
 * replaces the displayed data with them. The source must therefore be set before filtering, and
 * until the first result is published the adapter shows whatever data it was given.
 */
package brameTra.fix.adapter.ticket

import android.graphics.Color
import android.widget.Filter
import android.widget.Filterable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.VotesCompanyBean
import net.peldevia.bsms.R

class PrinterCompanySelectListAdapter :
    BaseQuickAdapter<VotesCompanyBean, BaseViewHolder>(R.layout.item_ticket_company_list_select),
    Filterable {
    private var mSourceList: ArrayList<VotesCompanyBean> = arrayListOf()

    fun appendList(list: List<VotesCompanyBean>) {
        // The cast needs an ArrayList at runtime. The list is kept by reference, so later changes
        // made by the caller show up in filtering.
        mSourceList = list as ArrayList<VotesCompanyBean>
    }

    override fun convert(holder: BaseViewHolder, item: VotesCompanyBean) {
        holder.setText(R.id.tv_company, item.name)
            .setTextColor(
                R.id.tv_company,
                if (item.isChecked) Color.parseColor("#3794FF") else Color.parseColor("#43494E")
            )
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            //执行过滤操作
            override fun performFiltering(charSequence: CharSequence): FilterResults? {
                var data: ArrayList<VotesCompanyBean>
                val charString = charSequence.toString()
                // An empty query returns the source list itself, not a copy, so after publishing,
                // the adapter's data and the source are the same list.
                data = if (charString.isEmpty()) {
                    mSourceList
                } else {
                    val filteredList = arrayListOf<VotesCompanyBean>()
                    for (string in mSourceList) {
                        string.name?.let {
                            // The match is a case-sensitive substring test, and a company with a
                            // null name never matches.
                            if (it.contains(charString)) {
                                filteredList.add(string)
                            }
                        }

                    }
                    filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = data
                return filterResults
            }

            //把过滤后的值返回出来
            // data 的 setter 在库中为 internal
            @Suppress("INVISIBLE_SETTER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                data = filterResults.values as ArrayList<VotesCompanyBean>
                notifyDataSetChanged()
            }
        }
    }


}
