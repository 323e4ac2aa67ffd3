/*
 * Shows car entries in two layouts and filters them by car number as the user types. appendList
 * hands over the full list. The filter runs on Filter's worker thread and writes the matched
 * positions into each bean's index. It then publishes the matching beans on the UI thread, redraws
 * the list and tells the registered ActionListener that the search has finished. convert passes
 * index to KeyWordUtil along with the car number.
 */
package brameTra.fix.adapter.ticket.print

import android.text.TextUtils
import android.widget.Filter
import android.widget.Filterable
import com.dorrora.common.utils.KeyWordUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketCarListBean
import net.peldevia.bsms.R

class TicketCarList2Adapter : BaseMultiItemQuickAdapter<TicketCarListBean, BaseViewHolder>(), Filterable {

    /**
     * Optional. When no listener is set, publishResults skips the finish callback.
     */
    private var mListener: ActionListener? = null
    private var mSourceList: ArrayList<TicketCarListBean> = ArrayList()

    init {
        addItemType(1, R.layout.item_ticket_car_list_01)
        addItemType(2, R.layout.item_ticket_car_list_02)
        // Taps on these two buttons are reported through the library's child-click listener.
        addChildClickViewIds(R.id.btn_set, R.id.btn_more)
    }

    /**
     * One filter instance is shared by every getFilter call.
     */
    private val mFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val charString = constraint.toString()
            val filteredList: ArrayList<TicketCarListBean>
            if (charString.isEmpty()) {
                // Clearing index on an empty search drops the positions left over from the
                // previous query.
                mSourceList.forEach { bean -> bean.index = "" }
                filteredList = mSourceList
            } else {
                filteredList = ArrayList()
                for (item in mSourceList) {
                    // Every typed character must appear in order within the car number;
                    // the matched positions are kept for highlighting.
                    val sourceCarNum = item.carNum
                    val sb = StringBuilder()
                    var start = 0
                    var hasCheckStr = true
                    for (keyWord in charString) {
                        // Search ignores case and starts just after the last match, so the
                        // characters must appear in the typed order. Example: car number "AB123"
                        // with query "b2" matches at 1 and then at 3, giving index "1,3". Query
                        // "2b" finds 2 at 3, finds no b from 4 onward, and so drops the item.
                        start = sourceCarNum.indexOf(keyWord, start, true)
                        if (start >= 0) {
                            sb.append(",").append(start)
                            start++
                            continue
                        }
                        hasCheckStr = false
                        break
                    }
                    // An item that fails can still keep the positions matched before the miss, but
                    // it is not added to the results.
                    if (!TextUtils.isEmpty(sb)) {
                        item.index = sb.substring(1)
                    } else {
                        item.index = ""
                    }
                    if (hasCheckStr)
                        filteredList.add(item)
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
            mListener?.onSearchFinish()
        }
    }

    fun appendList(list: List<TicketCarListBean>) {
        mSourceList = list as ArrayList<TicketCarListBean>
    }

    override fun convert(helper: BaseViewHolder, item: TicketCarListBean) {
        helper.setText(R.id.tv_car_num, KeyWordUtil.highlightKeywords(item.carNum, item.index))

        when (helper.itemViewType) {
            1 -> {
                // Only view type 1 binds the group and model. btn_more hides when the bean's own
                // type field is 1, and the model row hides when the model name is empty. Type 2
                // rows show only the car number.
                helper.setGone(R.id.btn_more, item.type == 1)
                      .setText(R.id.tv_group, item.carGroupName)
                      .setText(R.id.tv_car_model, item.carModelName)
                      .setGone(R.id.ll_car_model, item.carModelName.isNullOrEmpty())
            }
        }
    }

    override fun getFilter(): Filter {
        return mFilter
    }

    fun setOnActionListener(listener: ActionListener) {
        this.mListener = listener
    }

    interface ActionListener {
        fun onSearchFinish()
    }

}
