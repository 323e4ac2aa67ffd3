/*
 * Backs a grouped list where each group header shows a name and an expand arrow, and each child
 * row shows a car number coloured by its checked flag. Expansion, checking and search all change
 * the group and child beans in place, so the view always reflects their current fields. The `data`
 * setter replaces the shown groups and drops `mOriginalList`. The first search after that copies
 * every group's full child list into `mOriginalList`. `publishResults` then puts the full lists
 * back before narrowing each matched group's `subList` and `carCount`, so each search starts from
 * the complete data.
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
import com.dorrora.common.model.CarGroup6Bean
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import org.greenrobot.eventbus.EventBus

class CarGroup6Adapter(context: Context) : GroupedRecyclerViewAdapter(context) ,Filterable{

    /**
     * Groups currently shown. After a search it holds only the matched groups, which are the same
     * bean objects with `subList` and `carCount` overwritten.
     */
    private var mCopyGroups: List<CarGroup6Bean> = ArrayList()

    /**
     * Full child list of each group, keyed by the group bean, in insertion order. Null means no
     * copy has been taken yet; the filter builds it on first use and it lasts until `data` is set
     * again.
     */
    private var mOriginalList: MutableMap<CarGroup6Bean, List<CarGroup6Bean.SubList>>? = null

    var data: List<CarGroup6Bean>
        get() {
            return mCopyGroups
        }
        set(groups) {
            // Locks on the adapter, as the filter's worker thread does while building the copy, so
            // a search cannot read the map while it is being cleared.
            synchronized(this) {
                if (null != mOriginalList) {
                    mOriginalList?.clear()
                    mOriginalList = null
                }
            }
            mCopyGroups = groups
            notifyDataChanged()
        }


    override fun getGroupCount(): Int {
        return mCopyGroups!!.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group reports zero children, so only its header row is laid out.
        return if (isExpand(groupPosition)) {
            val subList = mCopyGroups!![groupPosition].subList
            subList?.size ?: 0
        } else {
            0
        }
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_my_car_group
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_my_car_info
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val group = mCopyGroups!![groupPosition]
        holder.setText(R.id.tv_group_name, group.groupName)
        val view = holder.get<ImageView>(R.id.iv_state)
        view?.let {
            // The arrow rests at 0 degrees when the group is open and is turned 180 degrees when
            // it is closed.
            if (group.isExpand) {
                view.rotation = 0f
            } else {
                view.rotation = 180f
            }
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val group = mCopyGroups!![groupPosition]
        val child = group.subList!![childPosition]
        holder.setText(R.id.tv_name, child?.carNum)
        holder.setTextColor(R.id.tv_name, if (child!!.isChecked) Color.parseColor("#3794FF") else Color.parseColor("#213240"))

    }

    fun isExpand(groupPosition: Int): Boolean {
        return mCopyGroups!![groupPosition].isExpand
    }

    /**
     * The flag must be set before the insert notice, because `getChildrenCount` reads it to report
     * the new rows.
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        mCopyGroups!![groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        mCopyGroups!![groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * `isChecked` is the child's old state, and the child takes its inverse. The group is then
     * checked only if all its children are. For example, children [true, false, true] after the
     * toggle stop the loop at index 1 and uncheck the group. A group with an empty list becomes
     * checked.
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int, isChecked: Boolean) {
        mCopyGroups!![groupPosition].subList!![childPosition].isChecked = !isChecked
        notifyChildChanged(groupPosition, childPosition)
        var isGroupCheck = true
        val size = mCopyGroups!![groupPosition].subList!!.size
        for (i in 0 until size) {
            val checked = mCopyGroups!![groupPosition].subList!![i].isChecked
            if (!checked) {
                isGroupCheck = checked
                mCopyGroups!![groupPosition].isChecked = isGroupCheck
                notifyGroupChanged(groupPosition)
                return
            }
        }
        mCopyGroups!![groupPosition].isChecked = isGroupCheck
        notifyGroupChanged(groupPosition)
    }

    /**
     * Counts checked children in the shown lists only, so after a search, children hidden by it
     * are not counted. Every shown group needs a non-null `subList`.
     */
    fun getSelectNum(): Int {
        var num = 0
        for (groupBean in mCopyGroups) {
            num += groupBean.subList!!.count { it.isChecked }
        }
        return num
    }

    /**
     * Sums `carCount`, which `publishResults` overwrites with the shown child count. A group with
     * 5 cars narrowed to 2 matches therefore adds 2 after a search.
     */
    fun getTotal(): Int {
        var total = 0
        val size1 = mCopyGroups!!.size
        for (i in 0 until size1) {
            total += mCopyGroups!![i].carCount
        }
        return total
    }

    fun getSelectCarKeyList(): List<String> {
        return mutableListOf<String>().apply {
            mCopyGroups.forEach {
                it.subList!!.forEach {child->
                    if (child!!.isChecked){
                        // A missing key is added as an empty string, so the list length always
                        // equals `getSelectNum()`.
                        add(child.vkey?:"")
                    }
                }
            }
        }
    }

    ///全选
    fun allSelect(isAllChecked: Boolean) {
        // `isAllChecked` is the current state, and every shown group and child is set to its
        // inverse, one notify call per row.
        val size = mCopyGroups!!.size
        for (i in 0 until size) {
            val groupBean = mCopyGroups!![i]
            mCopyGroups!![i].isChecked = !isAllChecked
            notifyGroupChanged(i)
            val size1 = groupBean.subList!!.size
            for (j in 0 until size1) {
                mCopyGroups!![i].subList!![j].isChecked = !isAllChecked
                notifyChildChanged(i, j)
            }
        }
    }

    /**
     * Always hands back the same lazily created filter instance.
     */
    override fun getFilter(): Filter {
        return mFilter
    }

    private val mFilter: MySearchFilter by lazy {
        MySearchFilter()
    }
    inner class MySearchFilter :Filter(){
        /**
         * Runs on the filter's worker thread. It takes the full-list copy under the adapter lock
         * and then works on its own map copy, so a concurrent `data` set cannot clear the map
         * mid-loop.
         */
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val results = FilterResults()
            val map: MutableMap<CarGroup6Bean, List<CarGroup6Bean.SubList>>
            synchronized(this@CarGroup6Adapter) {
                // Built only once per data set, and before any `publishResults` narrows `subList`,
                // so later searches still match against every child. A null `subList` is stored as
                // an empty list.
                if (mOriginalList == null) {
                    mOriginalList = LinkedHashMap()
                    for (bean in mCopyGroups) {
                        val list = if (bean.subList == null) {
                            ArrayList()
                        } else {
                            bean.subList!!
                        }
                        mOriginalList!![bean]=list
                    }
                }
                map = LinkedHashMap(mOriginalList!!)
            }


            // Pinyin without tone marks, ü written as v, and lower case.
            val outputFormat = HanyuPinyinOutputFormat().apply {
                toneType = HanyuPinyinToneType.WITHOUT_TONE
                vCharType = HanyuPinyinVCharType.WITH_V
                caseType = HanyuPinyinCaseType.LOWERCASE
            }
            for ((key1, value1) in map) {
                for (item in value1) {
                    val resultSb = StringBuilder()
                    val latinSb = StringBuilder()
                    // Child pinyin is recomputed only for a non-empty query, while group pinyin is
                    // recomputed every time.
                    if (!charSequence.isNullOrEmpty()) {
                        item.pinYinName =
                            item.carNum.setSearchData(resultSb, latinSb, outputFormat).toString()
                    }
                }
                val resultSb = StringBuilder()
                val latinSb = StringBuilder()
                key1.pinYinName = key1.groupName.setSearchData(resultSb, latinSb, outputFormat).toString()
            }
            // An empty query returns every group with its full list, which restores the unfiltered
            // view.
            if (charSequence.isNullOrEmpty()) {
                results.values = map
                results.count = map.size
            } else {
                val filterStr = charSequence.toString()
                val newValues = LinkedHashMap<CarGroup6Bean, List<CarGroup6Bean.SubList>>(
                    map.size
                )
                // A case-insensitive match on the group's pinyin keeps its whole child list.
                // Otherwise only the matching children are kept, and groups with none are dropped.
                // For example, with query "ab", a group whose children are "ab1" and "cd" keeps
                // just "ab1".
                for ((key1, value1) in map) {
                    if (key1.pinYinName?.contains(filterStr, true) == true) {
                        newValues[key1] = value1
                        continue
                    }
                    val newList=ArrayList<CarGroup6Bean.SubList>()
                    value1.forEach {
                        if (it.pinYinName?.contains(filterStr, true)==true){
                            newList.add(it)
                        }
                    }
                    if (newList.isNotEmpty()){
                        newValues[key1] = newList
                    }
                }
                results.values = newValues
                results.count = newValues.size
            }
            return results
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // The full child lists go back on the shared groups here, on the UI thread, not in the
            // filter's worker thread, so the shown lists never change under the list view.
            mOriginalList?.forEach { (group, list) -> group.subList = list }
            // Because the full lists were put back first, groups absent from the result still hold
            // their complete children.
            val filterList = filterResults.values as Map<CarGroup6Bean, List<CarGroup6Bean.SubList>>
            for ((key, value) in filterList) {
                // `carCount` becomes the number of children now shown for the group.
                key.carCount = value.size
                key.subList=value
            }
            mCopyGroups = filterList.keys.toList()
            // The event is posted after each search result, before the list is redrawn.
            EventBus.getDefault().post(EventMessage(EventCode.CLICK, "点击确定"))
            notifyDataChanged()
        }
    }
}
