/*
 * Lists fence records, each with its name, a distance in km and an in/out status icon, and filters
 * them by a substring of each record's pinyin name. appendList sets the list the filter searches.
 * Each search result becomes the adapter's data and triggers a full redraw.
 */
package brameTra.fix.adapter.enclosure

import android.widget.Filter
import android.widget.Filterable
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.FenceRunInfoListsBean
import net.peldevia.bsms.R

class TasksCarDetailAdapter : BaseQuickAdapter<FenceRunInfoListsBean, BaseViewHolder>(R.layout.item_task_car_detail), Filterable {

    /**
     * List the filter searches; it stays separate from the shown data, so clearing a search can
     * bring everything back.
     */
    private var mSourceList = arrayListOf<FenceRunInfoListsBean>()

    /**
     * The reference is replaced, not added to, and the cast requires an ArrayList at runtime.
     */
    fun appendList(list: List<FenceRunInfoListsBean>) {
        this.mSourceList = list as ArrayList<FenceRunInfoListsBean>
    }


    override fun convert(holder: BaseViewHolder, item: FenceRunInfoListsBean) {
        holder.setText(R.id.tv_fence_name, item.fenceName)
                .setText(R.id.tv_km, if (item.km == null) "-" else StringUtil.contact(item.km.toString(), "km"))
                .setImageResource(R.id.img_status, if (item.isIn == 1) com.dorrora.scene.R.mipmap.icon_common_select else com.dorrora.scene.R.mipmap.icon_common_select_01)
    }


    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val filteredList: ArrayList<FenceRunInfoListsBean>
                // An empty query hands back the source list object itself, not a copy.
                if (charString.isEmpty()) {
                    filteredList = mSourceList
                } else {
                    filteredList = ArrayList()
                    for (localClickEventBean in mSourceList) {
                        // The match is case-sensitive, and every item needs pinYinName set before
                        // a non-empty query runs, or `!!` throws.
                        if (localClickEventBean.pinYinName!!.contains(charString)) {
                            filteredList.add(localClickEventBean)
                        }
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            // the adapter's data setter is internal to the library
            @Suppress("INVISIBLE_SETTER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                data = filterResults.values as ArrayList<FenceRunInfoListsBean>
                notifyDataSetChanged()
            }
        }
    }
}
