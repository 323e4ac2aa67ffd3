/*
 * Shows car groups as an expandable grouped RecyclerView list with checkable children, and filters
 * it by a pinyin search. Every count and bind callback reads mGroups, while the expand and check
 * flags live on the beans themselves. MySearchFilter keeps a snapshot, mOriginalList, of each
 * group's full child list. performFiltering computes pinyin names and picks the matches from a
 * copy of that snapshot. publishResults first restores every group's full child list, then narrows
 * the matched groups and makes them the new mGroups. Setting data drops the snapshot, so the next
 * filter starts from the new groups.
 */
package com.dorrora.common.adapter

import android.content.Context
import android.graphics.Color
import android.widget.Filter
import android.widget.Filterable
import com.dorrora.common.R
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.model.CarGroupBean
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import java.util.Locale
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

class CarGroup4Adapter(context: Context) : GroupedRecyclerViewAdapter(context), Filterable {


    /**
     * 获取当前的数据
     */
    var data: List<CarGroupBean>
        get() = mGroups
        set(groups) {
            // The filter snapshot is cleared here, so the next filter run starts from these groups.
            synchronized(this@CarGroup4Adapter) { mOriginalList = null }
            mGroups = groups
            notifyDataChanged()
        }

    /**
     * Groups currently displayed. After a search this holds only the matched groups, and their
     * subList holds only the matched children.
     */
    private var mGroups: List<CarGroupBean> = ArrayList()

    /**
     * Maps each group to its complete child list as it was when first filtered. It stays null
     * until a filter runs and is read and written under the adapter's lock, because filtering runs
     * on a worker thread.
     */
    private var mOriginalList: Map<CarGroupBean, List<CarGroupBean.SubList>>? = null

    private val mFilter: MySearchFilter by lazy {
        MySearchFilter()
    }




    override fun getGroupCount(): Int {
        return mGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group reports zero children even when its subList is not empty, so collapse
        // and expand only change counts.
        return if (isExpand(groupPosition)) {
            mGroups[groupPosition].subList?.size ?: 0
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
        return R.layout.item_car_group
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_car_group_child_4
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val group = mGroups[groupPosition]
        holder.setText(R.id.tv_group_name, group.groupName)
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val childItem = mGroups[groupPosition].subList[childPosition]
        holder.setText(R.id.tv_name, childItem?.groupName)
        holder.setTextColor(
            R.id.tv_name,
            if (childItem.isChecked) Color.parseColor("#3794FF") else Color.parseColor("#213240")
        )
        if (childItem.isChecked) {
            holder.setImageResource(R.id.img_status, R.mipmap.icon_common_select)
        } else {
            holder.setImageResource(R.id.img_status, R.mipmap.icon_common_select_not)
        }

    }

    fun updateChildItem(groupPosition: Int, childPosition: Int, isChecked: Boolean) {
        val childItem = mGroups[groupPosition].subList[childPosition]
        // The stored flag becomes the opposite of the value passed in, so callers pass the child's
        // current state to toggle it.
        childItem.isChecked = !isChecked
        notifyChildChanged(groupPosition, childPosition)
    }

    /**
     * Reads only the displayed mGroups, so after a search, checked children that the filter
     * removed are not returned.
     */
    fun getSelectGroupList(): List<CarGroupBean.SubList> {
        val selectList = mutableListOf<CarGroupBean.SubList>()
        for (group in mGroups) {
            selectList.addAll(group.subList.filter { it.isChecked })
        }
        return selectList
    }


    /**
     * 获取当前分组的收缩状态，收缩/展开。
     */
    fun isExpand(groupPosition: Int): Boolean {
        return mGroups[groupPosition].isExpand
    }

    /**
     * 展开一个分组。
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        // The flag is set before notifying, so getChildrenCount already returns the new count when
        // the inserted range is computed.
        mGroups[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        mGroups[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }


    override fun getFilter(): Filter {
        return mFilter
    }


    /**
     * Implements the search logic; Android's Filter runs performFiltering off the main thread and
     * publishResults on it.
     */
    inner class MySearchFilter : Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()

            // 创建原始数据的副本
            val originalList = synchronized(this@CarGroup4Adapter) {
                if (mOriginalList == null) {
                    // Built from the groups shown at the first search. Groups that are equal as
                    // map keys collapse into one entry, and a null subList is stored as empty.
                    mOriginalList = mGroups.associateWith { it.subList ?: emptyList() }
                }
                // Copies the entries into a fresh LinkedHashMap, so the worker iterates its own
                // map in the original group order.
                mOriginalList!!.toMap(LinkedHashMap())
            }

            // 初始化拼音转换格式
            val format = HanyuPinyinOutputFormat().apply {
                toneType = HanyuPinyinToneType.WITHOUT_TONE
                vCharType = HanyuPinyinVCharType.WITH_V
                caseType = HanyuPinyinCaseType.LOWERCASE
            }

            // 预处理所有数据的拼音
            originalList.forEach { (group, subList) ->
                // 处理子项的拼音
                subList.forEach { child ->
                    val pinYinName = StringBuilder()
                    val inputChar = StringBuilder()
                    // 如果有搜索条件，只需要处理拼音
                    if (!constraint.isNullOrEmpty()) {
                        val dataInfo = child.groupName
                        // Child pinyin is recomputed only when there is a query, since an empty
                        // query keeps every child without matching.
                        child.pinYinName = dataInfo.setSearchData(pinYinName, inputChar, format).toString()
                    }
                }

                // 处理组的拼音
                val pinYinName = StringBuilder()
                val inputChar = StringBuilder()
                // Group names containing this character skip conversion and get a fixed pinyin
                // value.
                if (group.groupName.contains("\u6bee")) {
                    group.pinYinName = "sha\u6bee"
                } else {
                    group.pinYinName = group.groupName.setSearchData(pinYinName, inputChar, format).toString()
                }
            }

            // 搜索过滤
            if (constraint.isNullOrEmpty()) {
                // 无搜索条件时返回完整列表
                filterResults.values = originalList
                // The count is the number of groups, not children, and every group returns with
                // its full child list.
                filterResults.count = originalList.size
            } else {
                val query = constraint.toString()
                val matchedGroups = LinkedHashMap<CarGroupBean, List<CarGroupBean.SubList>>(originalList.size)

                originalList.forEach { (group, subList) ->
                    // 检查组是否匹配
                    val groupMatch = group.pinYinName?.contains(query.lowercase(Locale.ROOT)) == true

                    if (groupMatch) {
                        // 组匹配时，添加完整的组信息
                        matchedGroups[group] = subList
                    } else {
                        // 过滤子项，只保留匹配的项
                        val matchedItems = subList.filter { item ->
                            val itemPinYinName = item.pinYinName
                            // Children match case-insensitively. For example, a group that does
                            // not match itself but has 1 matching child out of 3 is kept with that
                            // 1 child.
                            itemPinYinName?.contains(query, ignoreCase = true) == true
                        }

                        // 只有当有匹配的子项时才添加到结果中
                        if (matchedItems.isNotEmpty()) {
                            // A group with neither a name match nor any matching child is dropped
                            // from the results.
                            matchedGroups[group] = matchedItems
                        }
                    }
                }

                filterResults.values = matchedGroups
                filterResults.count = matchedGroups.size
            }

            return filterResults
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            filterResults.values?.let { values ->
                val results = values as Map<CarGroupBean, List<CarGroupBean.SubList>>

                // 更新子项列表
                synchronized(this@CarGroup4Adapter) { mOriginalList }?.forEach { (group, subList) ->
                    group.subList = subList
                }

                // This runs after the restore, so groups left out of the results keep their full
                // lists, while kept groups get the narrowed list and a carCount equal to its size.
                results.forEach { (group, subList) ->
                    group.carCount = subList.size
                    group.subList = subList
                }

                // Result order follows the snapshot's insertion order, so matched groups keep
                // their original relative order.
                mGroups = results.keys.toList()
                notifyDataChanged()
            }
        }
    }



}
