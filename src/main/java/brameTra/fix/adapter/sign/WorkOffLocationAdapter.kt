/*
 * Shows cars grouped by location in a collapsible two-level list, with a selection circle on every
 * group header and car row, plus a pinyin search filter. mCopyGroups is the only list the bindings
 * and counters read. Expand state, group checked flags and per-car isSelected live on the model
 * objects themselves, so each toggling method changes them in place and then sends the matching
 * notify call. A header circle tap reports the group's current checked flag, and updateGroup and
 * allSelect take such a current flag and invert it. Searching snapshots each group's full car list
 * in mOriginalList, and publishResults rebuilds mCopyGroups from the matches.
 */
package brameTra.fix.adapter.sign

import android.content.Context
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.model.SignOutDisableGpsCarListCarInfo
import com.dorrora.scene.model.WorkOffLocationBean
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import brameTra.utils.CarIcon
import net.peldevia.bsms.R
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import org.greenrobot.eventbus.EventBus

/**
 * Description: 考勤-下班设置-位置 adapter
 */
class WorkOffLocationAdapter(private val context: Context) : GroupedRecyclerViewAdapter(context), Filterable {
    private var mListener: IOnGroupSelectClickListener? = null
    /**
     * Snapshot mapping each group to its complete car list. It is built on the first search run
     * and dropped by setData; null means no snapshot exists yet.
     */
    private var mOriginalList: MutableMap<WorkOffLocationBean, List<SignOutDisableGpsCarListCarInfo>>? = null
    /**
     * Groups currently shown, replaced by setData or by each published search result.
     */
    private var mCopyGroups: List<WorkOffLocationBean> = arrayListOf()
    private val mFilter: MySearchFilter by lazy {
        MySearchFilter()
    }

    fun getData() = this.mCopyGroups

    fun setData(groups: List<WorkOffLocationBean>) {
        synchronized(this) {
            // Drops the old snapshot under the same lock performFiltering uses, so the next search
            // rebuilds it from the new groups.
            mOriginalList?.clear()
            mOriginalList = null
        }
        this.mCopyGroups = groups
        notifyDataChanged()
    }

    override fun getGroupCount(): Int {
        return mCopyGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Collapsed groups report no children, which lets expandGroup and collapseGroup animate by
        // inserting or removing the whole child range.
        return if (isExpand(groupPosition)) {
            mCopyGroups[groupPosition].subList?.size ?: 0
        } else 0
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_work_off_location_group
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_work_off_location_child
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val groupAllData = mCopyGroups[groupPosition]
        // Header text is the group name with carCount in parentheses; after a search, carCount
        // equals the number of matching cars.
        holder.setText(R.id.tv_group_car, StringUtil.contact(groupAllData.groupName, "(", groupAllData.carCount.toString(), ")"))
        // Counts cars flagged 1. With 3 of 3 cars selected the header is marked checked here, and
        // this path only ever raises the flag.
        val selectedCount = groupAllData.subList?.count { it.isSelected == 1 } ?: 0
        if (selectedCount != 0 && groupAllData.carCount == selectedCount) {
            groupAllData.isChecked = true
        }

        val ivStatus = holder.get<ImageView>(com.dorrora.carapply.R.id.iv_state)
        if (ivStatus != null) {
            if (groupAllData.isExpand) ivStatus.rotation = 0f
            else ivStatus.rotation = 180f
        }
        holder.get<ImageView>(R.id.img_status).run {
            if (groupAllData.isChecked) {
                setImageResource(R.drawable.ic_circle_selected)
            } else {
                setImageResource(R.drawable.ic_circle_unselected)
            }
            // Passes the checked flag as it stood at bind time; updateGroup reads true as the
            // current all-checked state and clears the group.
            setOnClickListener { mListener?.onGroupSelectClick(groupPosition, groupAllData.isChecked) }
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {

    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val childAllData = mCopyGroups[groupPosition].subList?.get(childPosition)
        // energyLimit values 1 to 3 pick a status label; a null car or any other value leaves the
        // status text empty.
        val status = when (childAllData?.energyLimit) {
            1 -> context.getString(com.dorrora.common.R.string.text_9_6_0_32)
            2 -> context.getString(com.dorrora.common.R.string.text_9_6_0_33)
            3 -> context.getString(com.dorrora.common.R.string.text_9_6_0_34)
            else -> ""
        }
        holder.setText(R.id.tv_car_name, childAllData?.carNum)
                .setText(R.id.tv_status, status)
        if (childAllData?.isSelected == 1) {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_selected)
        } else {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_unselected)
        }
        holder.setImageResource(R.id.img_car, CarIcon.getCarIcon(childAllData?.carIconId ?: 0, 4))
    }

    fun isExpand(groupPosition: Int): Boolean {
        return mCopyGroups[groupPosition].isExpand
    }

    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        mCopyGroups[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            // With animate false the whole list is refreshed rather than only the inserted child
            // rows.
            notifyDataChanged()
        }
    }

    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        mCopyGroups[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    fun updateChildItem(groupPosition: Int, childPosition: Int, isSelected: Int?) {
        val data = mCopyGroups[groupPosition].subList
        // isSelected is the car's current state: 1 becomes 0, and anything else, including null,
        // becomes 1.
        data?.get(childPosition)?.isSelected = if (isSelected == 1) 0 else 1
        notifyChildChanged(groupPosition, childPosition)
        if (!data.isNullOrEmpty()) {
            var isAll = true
            data.forEach {
                // The first car not at 1 marks the group unchecked and ends the method early. Only
                // a full pass with every car at 1 reaches the checked branch below; an empty or
                // null list leaves the flag untouched.
                if (it?.isSelected != 1) {
                    isAll = false
                    mCopyGroups[groupPosition].isChecked = isAll
                    notifyGroupChanged(groupPosition)
                    return
                }
            }
            isAll = true
            mCopyGroups[groupPosition].isChecked = isAll
            notifyGroupChanged(groupPosition)
        }
    }

    fun updateGroup(groupPosition: Int, checkAll: Boolean) {
        val data = mCopyGroups[groupPosition].subList
        // A group with a null or empty car list is left unchanged, including its header flag.
        if (!data.isNullOrEmpty()) {
            data.forEach {
                // checkAll is the group's current checked state, so true sets every car to 0 and
                // false sets every car to 1; the header flag is inverted to match.
                it.isSelected = if (checkAll) 0 else 1
            }
            mCopyGroups[groupPosition].isChecked = !checkAll
            notifyGroupChanged(groupPosition)
        }
    }

    fun setOnGroupSelectClickListener(mListener: IOnGroupSelectClickListener) {
        this.mListener = mListener
    }

    /**
     * Counts only cars in mCopyGroups, so during a search, cars hidden by the filter are not
     * counted.
     */
    fun getSelectNum(): Int {
        var num = 0
        mCopyGroups.forEach {
            val list = it.subList
            list?.forEach { car ->
                if (car.isSelected == 1) {
                    num++
                }
            }
        }
        return num
    }

    /**
     * Sums carCount rather than list sizes. publishResults sets carCount to each shown group's car
     * count, so after a search this is the number of visible cars.
     */
    fun getTotal(): Int {
        var total = 0
        for (i in 0 until mCopyGroups.size) {
            val group = mCopyGroups[i]
            total += group.carCount
        }
        return total
    }

    fun getSelectCarKeyList(): List<String> {
        val list = arrayListOf<String>()
        mCopyGroups.forEach {
            val subList = it.subList
            subList?.forEach { car ->
                if (car.isSelected == 1) {
                    // A selected car with no vkey adds an empty string, so the list length matches
                    // getSelectNum over the same groups.
                    list.add(car.vkey ?: "")
                }
            }
        }
        return list
    }

    fun allSelect(isAllChecked: Boolean) {
        for (i in 0 until mCopyGroups.size) {
            // isAllChecked is the current overall state: true clears every group and car, false
            // selects them all, with a notify for each header and each child row.
            mCopyGroups[i].isChecked = !isAllChecked
            notifyGroupChanged(i)
            val subList = mCopyGroups[i].subList
            if (!subList.isNullOrEmpty()) {
                for (j in 0 until subList.size) {
                    subList[j].isSelected = if (isAllChecked) 0 else 1
                    notifyChildChanged(i, j)
                }
            }
        }
    }

    override fun getFilter(): Filter = mFilter

    inner class MySearchFilter : Filter() {
        /**
         * Filter runs this on a background worker, so the shared group list is read and the
         * snapshot is built inside the adapter lock.
         */
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            val copyMap: MutableMap<WorkOffLocationBean, List<SignOutDisableGpsCarListCarInfo>>
            synchronized(this@WorkOffLocationAdapter) {
                // First search after setData: record each group's full car list, storing null
                // lists as empty, before any filtering shortens them.
                if (mOriginalList == null) {
                    val list: MutableMap<WorkOffLocationBean, List<SignOutDisableGpsCarListCarInfo>> = mutableMapOf()
                    mCopyGroups.forEach {
                        list[it] = it.subList ?: emptyList()
                    }
                    mOriginalList = list
                }
                // Copying the map lets the remaining work run outside the lock; the group and car
                // objects inside it are still shared with the adapter.
                copyMap = mOriginalList!!.toMutableMap()
            }

            val defaultFormat = HanyuPinyinOutputFormat().apply {
                toneType = HanyuPinyinToneType.WITHOUT_TONE
                vCharType = HanyuPinyinVCharType.WITH_V
                caseType = HanyuPinyinCaseType.LOWERCASE
            }
            // 为每条数据添加拼音
            copyMap.forEach { (t, u) ->
                u.forEach {
                    val carState: StringBuilder = StringBuilder()
                    val carNameState: StringBuilder = StringBuilder()
                    // Car pinyin is computed only for a non-empty query, while group pinyin below
                    // is computed on every run. Each call gets freshly created builders.
                    if (!charSequence.isNullOrEmpty()) it.pinYinName = setSearchData(it.carNum ?: "", carState, carNameState, defaultFormat).toString()
                }
                val textBuilder: StringBuilder = StringBuilder()
                val accentBuilder: StringBuilder = StringBuilder()
                t.pinYinName = setSearchData(t.groupName, textBuilder, accentBuilder, defaultFormat).toString()
            }

            // An empty query returns every snapshotted group with its full car list, which is how
            // clearing the search restores the list.
            if (charSequence.isNullOrEmpty()) {
                filterResults.values = copyMap
                filterResults.count = copyMap.size
            } else {
                val editStr: String = charSequence.toString()
                val newMap: MutableMap<WorkOffLocationBean, List<SignOutDisableGpsCarListCarInfo>> = mutableMapOf()
                copyMap.forEach { (t, u) ->
                    val isContain = t.pinYinName != null && t.pinYinName!!.contains(editStr, true)
                    val list: MutableList<SignOutDisableGpsCarListCarInfo> = mutableListOf()
                    // A group whose name matches keeps all its cars. Otherwise only matching cars
                    // are kept, and a group with none is dropped. For example, a query that
                    // matches 2 of 5 cars in a non-matching group yields that group with 2 cars.
                    if (isContain) {
                        newMap[t] = u
                    } else {
                        u.forEach {
                            if (it.pinYinName != null && it.pinYinName!!.contains(editStr, true)) {
                                list.add(it)
                            }
                        }
                        if (list.isNotEmpty()) {
                            newMap[t] = list
                        }
                    }
                }
                filterResults.values = newMap
                filterResults.count = newMap.size
            }
            return filterResults
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            if (filterResults.values != null) {
                val map = filterResults.values as Map<WorkOffLocationBean, List<SignOutDisableGpsCarListCarInfo>>
                // Puts the full child list back on each group, undoing the filtered list stored by
                // the last publishResults.
                synchronized(this@WorkOffLocationAdapter) {
                    mOriginalList?.forEach { (t, u) -> t.subList = u }
                }
                // Matched groups get the filtered list and a carCount equal to its size, for
                // example 2 for a group narrowed from 5 cars.
                map.forEach {
                    it.key.carCount = it.value.size
                    it.key.subList = it.value
                }
                // Groups with no match drop out of mCopyGroups until a later search or setData.
                // Both maps keep insertion order, so the snapshot's group order is preserved.
                this@WorkOffLocationAdapter.mCopyGroups = map.keys.toList()
                // An EventMessage with EventCode.CLICK is posted for every non-null result, before
                // the list refresh.
                EventBus.getDefault().post(EventMessage(EventCode.CLICK, "点击确定"))
                notifyDataChanged()
            }
        }
    }

    /**
     * 分组选择监听器
     */
    interface IOnGroupSelectClickListener {
        fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean)
    }
}
