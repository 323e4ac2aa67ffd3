/*
 * Shows car groups as expandable headers with car rows below, and filters groups and cars with a
 * pinyin search. Check and expand state live on the group and car beans themselves. mCopyGroups is
 * what the adapter shows; setData replaces it and drops the snapshot, and the first search after
 * that stores each group's full car list in mOriginalList. MySearchFilter works on that snapshot
 * off the UI thread, and publishResults puts the matching cars back onto the same group beans. The
 * expand, check and count methods all read the shown lists, so after a search they act only on
 * matching cars.
 */
package com.dorrora.common.adapter

import android.content.Context
import android.graphics.Color
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import com.dorrora.common.R
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import org.greenrobot.eventbus.EventBus

class CarGroupOutputReportAdapter(context: Context) : GroupedRecyclerViewAdapter(context), Filterable {
    /**
     * Maps each group to its full car list as it was at the first search since setData, and stays
     * null until then. It is guarded by the adapter's lock because performFiltering reads and
     * builds it on a worker thread.
     */
    private var mOriginalList: MutableMap<CarGroupMyBean, List<CarGroupMyBean.CarSimpleListInfoList>>? =
        null
    /**
     * The groups now shown; after a search these are only the matching groups, each holding its
     * filtered car list.
     */
    private var mCopyGroups: List<CarGroupMyBean> = mutableListOf()

    private val mFilter: MySearchFilter by lazy { MySearchFilter() }

    val data:List<CarGroupMyBean>
        get() = mCopyGroups

    /**
     * The snapshot is cleared under the lock first, so the next search is built from these groups
     * and not from the earlier ones.
     */
    fun setData(groups: List<CarGroupMyBean>) {
        synchronized(this) {
            mOriginalList?.clear()
            mOriginalList = null
        }
        mCopyGroups = groups
        notifyDataChanged()
    }

    override fun getGroupCount(): Int {
        return mCopyGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group shows no rows, and a null car list counts as zero.
        return if (isExpand(groupPosition)) return mCopyGroups[groupPosition].carSimpleListInfoList?.size?:0 else 0
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_my_car_group
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_my_car_info
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    /**
     * The arrow sits at 0 degrees when the group is expanded and turns to 180 when it is
     * collapsed.
     */
    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val group = mCopyGroups[groupPosition]
        holder.setText(R.id.tv_group_name, group.groupName)
        val ivState = holder.get<ImageView>(R.id.iv_state)
        if (ivState != null) {
            if (group.isExpand) {
                ivState.rotation = 0f
            } else {
                ivState.rotation = 180f
            }
        }
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        // Shows the plate alone when there is no alias, otherwise the plate and alias joined by a
        // dot. Checked cars are drawn blue and the others dark.
        val child = mCopyGroups[groupPosition].carSimpleListInfoList!![childPosition]
        holder.setText(R.id.tv_name, if (child?.carAlias.isNullOrEmpty()) child?.carNum else StringUtil.contact(child?.carNum, "·", child.carAlias))
            .setTextColor(R.id.tv_name, if (child.isChecked) Color.parseColor("#3794FF") else Color.parseColor("#213240"))
    }

    fun isExpand(groupPosition: Int): Boolean {
        return mCopyGroups[groupPosition].isExpand
    }

    /**
     * isExpand is set before notifying because getChildrenCount reads it. The animated path
     * inserts only this group's rows; the other path redraws everything.
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        mCopyGroups[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * Same as expandGroup: the flag is cleared first, so the removed rows are no longer counted.
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        mCopyGroups[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 刷新对应的子item
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int, isChecked: Boolean) {
        // isChecked is the car's state before the tap, so the car takes the opposite value.
        val item = mCopyGroups[groupPosition]
        item.carSimpleListInfoList!![childPosition].isChecked = !isChecked
        notifyChildChanged(groupPosition, childPosition)

        //判断父item和子item的关系
        var count = 0
        (0 until item.carSimpleListInfoList!!.size).forEach { i ->
            if (item.carSimpleListInfoList!![i].isChecked) {
                count++
            }
        }
        //当子item的选中状态改变时，父item的选中状态也需跟着改变
        if (count == item.carSimpleListInfoList!!.size) {
            item.isChecked = true
            notifyGroupChanged(groupPosition)
        } else {
            item.isChecked = false
            notifyGroupChanged(groupPosition)
        }
    }

    /**
     * Counts the checked cars across the shown groups only.
     */
    fun getSelectNum() = mCopyGroups.sumOf { item -> item.carSimpleListInfoList!!.count { it.isChecked } }

    /**
     * Adds up carCount, which publishResults sets to each group's shown car count, so after a
     * search this is the number of matching cars.
     */
    fun getTotal() = mCopyGroups.sumOf { item -> item.carCount }

    /**
     * Keys of the checked shown cars, in group order; a car with no key adds an empty string.
     */
    fun getSelectCarKeyList()  =  mutableListOf<String>().apply {
         mCopyGroups.forEach { item ->
            addAll(item.carSimpleListInfoList!!.filter { it.isChecked }.map { it.vkey?: "" })
        }
    }

    /**
     * isAllChecked is the current all-selected state, and every group and car is set to its
     * opposite and redrawn one by one.
     */
    fun allSelect(isAllChecked: Boolean) {
        mCopyGroups.forEachIndexed { index, carGroupBean ->
            carGroupBean.isChecked = !isAllChecked
            notifyGroupChanged(index)
            carGroupBean.carSimpleListInfoList!!.forEachIndexed { indexChild, _ ->
                carGroupBean.carSimpleListInfoList!![indexChild].isChecked = !isAllChecked
                notifyChildChanged(index, indexChild)
            }
        }
    }

    override fun getFilter(): Filter {
        return mFilter
    }

    inner class MySearchFilter : Filter() {

        /**
         * Builds the snapshot once from the shown groups, then works on a copy of the map, so
         * later changes to mOriginalList do not reach this pass.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            val cloneMap = synchronized(this@CarGroupOutputReportAdapter) {
                if (mOriginalList == null) {
                    val blocks = linkedMapOf<CarGroupMyBean, List<CarGroupMyBean.CarSimpleListInfoList>>()
                    mCopyGroups.forEach { block: CarGroupMyBean ->
                        blocks[block] = block.carSimpleListInfoList ?: emptyList()
                    }
                    mOriginalList = blocks
                }
                LinkedHashMap(mOriginalList!!)
            }
            // Lowercase, toneless pinyin with v for ü, used for both group names and car names.
            val format = HanyuPinyinOutputFormat()
            format.toneType = HanyuPinyinToneType.WITHOUT_TONE
            format.vCharType = HanyuPinyinVCharType.WITH_V
            format.caseType = HanyuPinyinCaseType.LOWERCASE
            // Matching runs over each group's full car list from the snapshot, so an earlier search
            // never narrows a later one. Car pinyin is computed only for a non-empty constraint.
            cloneMap.forEach { (model, list) ->
                list.forEach { secondModel ->
                    val outReference = StringBuilder()
                    val hanzi = StringBuilder()
                    if (!constraint.isNullOrEmpty()) {
                        val name = if (secondModel.carAlias.isNullOrEmpty()) {
                            secondModel.carNum
                        } else {
                            StringUtil.contact(secondModel.carNum, "·", secondModel.carAlias)
                        }
                        secondModel.pinYinName = name.setSearchData(hanzi, outReference, format).toString()
                    }
                }

                model.apply {
                    // Group pinyin is rebuilt on every pass, even when the constraint is empty.
                    this.pinYinName = groupName.setSearchData(StringBuilder(), StringBuilder(), format).toString()
                }
            }

            // A group whose name matches keeps its whole car list. Otherwise only its matching
            // cars stay, and a group with none is dropped. For example, a group whose name does
            // not match and whose 3 cars include 1 match is kept with just that car. Matching is a
            // case-insensitive substring test.
            if (constraint != null && constraint.isNotEmpty()) {
                val prefixString = constraint.toString()
                val newValues = LinkedHashMap<CarGroupMyBean, List<CarGroupMyBean.CarSimpleListInfoList>>(cloneMap.size)
                for ((model, list) in cloneMap) {
                    if (model.pinYinName?.contains(prefixString,true) == true) {
                        newValues[model] = list
                    } else {
                        val matchValues = list.filter { secondModel: CarGroupMyBean.CarSimpleListInfoList ->
                            secondModel.pinYinName?.contains(prefixString,true) == true
                        }
                        if (matchValues.isNotEmpty()) {
                            newValues[model] = matchValues
                        }
                    }
                }
                filterResults.values = newValues
                filterResults.count = newValues.size
            } else {
                // A null or empty constraint returns every group in the snapshot with its full car
                // list.
                filterResults.values = cloneMap
                filterResults.count = cloneMap.size
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // The full child lists go back on the shared groups here, on the UI thread, not in the
            // filter's worker thread, so the shown lists never change under the list view.
            mOriginalList?.forEach { (group, list) -> group.carSimpleListInfoList = list }
            val filterValue = results.values as Map<CarGroupMyBean, List<CarGroupMyBean.CarSimpleListInfoList>>
            // carCount is overwritten with the shown list size, so the header count and getTotal
            // follow the search.
            filterValue.forEach { (carGroupBean, valueview) ->
                carGroupBean.carCount = valueview.size
                carGroupBean.carSimpleListInfoList = valueview
            }

            // Only groups present in the result are shown, and the EventBus message is posted
            // before the redraw.
            mCopyGroups = filterValue.keys.toList()
            EventBus.getDefault().post(EventMessage(EventCode.CLICK, "点击确定"))
            notifyDataChanged()
        }
    }
}
