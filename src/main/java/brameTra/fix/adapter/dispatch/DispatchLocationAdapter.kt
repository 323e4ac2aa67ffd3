/*
 * Shows a list of dispatch addresses with a checkmark on the selected one and supports narrowing
 * them by text. appendList sets the source list that the filter reads. Each filter result replaces
 * the displayed data, and updateItem keeps at most one item checked.
 */
package brameTra.fix.adapter.dispatch

import android.widget.Filter
import android.widget.Filterable

import com.dorrora.scene.model.DispatchAddressBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.here.sdk.search.SearchEngine

import net.peldevia.bsms.R

class DispatchLocationAdapter :
    BaseQuickAdapter<DispatchAddressBean, BaseViewHolder>(R.layout.item_dispatch_location),
    Filterable {
    private var mSearchEngine: SearchEngine = SearchEngine()
    private var mSourceList: ArrayList<DispatchAddressBean> = ArrayList()
    fun appendList(list: List<DispatchAddressBean>) {
        // The argument must be an ArrayList at runtime, or the cast throws. The list is kept by
        // reference, not copied.
        mSourceList = list as ArrayList<DispatchAddressBean>
    }

    override fun convert(holder: BaseViewHolder, item: DispatchAddressBean) {
        holder.setText(com.dorrora.maintain.R.id.tv_address, item.address)
        // The checkmark is gone whenever isChecked is false.
        holder.setGone(R.id.img_select, !item.isChecked)
    }

    /**
     * Clears every flag and notifies each row, then checks the given position. The position must
     * be a valid index into data.
     */
    fun updateItem(position: Int) {
        data.forEachIndexed { index, bean ->
            data[index].isChecked = false
            notifyItemChanged(index)
        }
        data[position].isChecked = true
        notifyItemChanged(position)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query restores the whole source list. Otherwise matching is a
                // case-sensitive substring test, and an item with a null address throws at the !!.
                val filteredList = if (charString.isEmpty()) {
                    mSourceList
                } else {
                    ArrayList<DispatchAddressBean>().apply {
                        mSourceList.forEach { address ->
                            if (address.address!!.contains(charString)) {
                                add(address)
                            }
                        }
                    }
                }
                return FilterResults().apply { values = filteredList }
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // The filtered list replaces the adapter data wholesale.
                setNewInstance(filterResults.values as ArrayList<DispatchAddressBean>)
                notifyDataSetChanged()
            }
        }
    }
}
