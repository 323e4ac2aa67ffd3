/*
 * Shows fence names and filters them against a kept source list. appendList stores the full list.
 * The filter selects from it on a background pass, and publishResults swaps the filtered list in
 * as the adapter data.
 */
package brameTra.fix.adapter

import android.widget.Filter
import android.widget.Filterable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TaskFenceListBean
import net.peldevia.bsms.R

class TaskFenceListAdapter: BaseQuickAdapter<TaskFenceListBean, BaseViewHolder>(R.layout.item_task_fence_list), Filterable {
    private var mSourceList = arrayListOf<TaskFenceListBean>()

    fun appendList(list: List<TaskFenceListBean>) {
        // The cast keeps the caller's list object itself; a List that is not an ArrayList throws
        // ClassCastException.
        this.mSourceList=list as ArrayList<TaskFenceListBean>
    }

    override fun convert(holder: BaseViewHolder, item: TaskFenceListBean) {
        holder.setText(R.id.tv_fence_name, item.fenceName)
    }

    override fun getFilter(): Filter {
        return object: Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()

                // An empty query returns the source list object itself, so the adapter data then
                // shares it.
                val filteredList = if (charString.isEmpty()) {
                    mSourceList
                } else {
                   val tempFilteredList  = arrayListOf<TaskFenceListBean>()
                    mSourceList.forEach {
                        // Plain case-sensitive substring match on pinYinName, e.g. query "bj"
                        // keeps "bjzx" but not "BJZX".
                        if (it.pinYinName!!.contains(charString)) {
                            tempFilteredList.add(it)
                        }
                    }
                    tempFilteredList
                }

                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            @Suppress("INVISIBLE_SETTER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                val list = filterResults.values as ArrayList<TaskFenceListBean>
                // Replaces the displayed data outright; mSourceList is untouched, so later queries
                // still search the full list.
                data = list
                notifyDataSetChanged()
            }
        }
    }


}
