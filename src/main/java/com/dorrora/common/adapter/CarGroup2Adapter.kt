/*
 * Shows car groups as a collapsible grouped list: headers carry the group name, and child rows
 * carry their name in a colour that marks checked state. A text search narrows the list. Assigning
 * data replaces the groups and clears the snapshot. The first performFiltering afterwards stores
 * each group with its full child list in that snapshot. Queries are matched against name keys
 * produced by setSearchData. publishResults first restores the full lists on the shared beans,
 * then trims each kept group to its matches and makes those groups visible. The expand flag lives
 * on each bean, so opened groups stay open across searches.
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
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

class CarGroup2Adapter(context: Context?) : GroupedRecyclerViewAdapter(context), Filterable {

    /**
     * Snapshot of every group with its full child list. The first filtering after data is set
     * fills it, and later queries reuse it, so each search starts from the complete set.
     */
    private var mOriginalList: Map<CarGroupBean, List<CarGroupBean.SubList>>? = null

    /**
     * The groups currently shown. After a search, this holds only the matched groups, each with
     * its subList narrowed.
     */
    private var mGroups: List<CarGroupBean> = ArrayList()

    var data: List<CarGroupBean>
        get() = mGroups
        set(value) {
            mGroups=value
            // The snapshot is cleared under the same lock that performFiltering takes, so a
            // running filter sees either the old map or null.
            synchronized(this@CarGroup2Adapter) { mOriginalList = null }
            notifyDataChanged()
        }

    override fun getGroupCount(): Int = mGroups.size

    /**
     * A collapsed group reports zero children, so only its header is laid out.
     */
    override fun getChildrenCount(groupPosition: Int): Int = if (isExpand(groupPosition)) {
        mGroups[groupPosition].subList?.size ?: 0
    } else {
        0
    }

    override fun hasFooter(groupPosition: Int): Boolean = false

    override fun hasHeader(groupPosition: Int): Boolean = true

    override fun getFooterLayout(viewType: Int): Int = 0

    override fun getHeaderLayout(viewType: Int): Int = R.layout.item_car_group

    override fun getChildLayout(viewType: Int): Int = R.layout.item_car_group_child

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val group = mGroups[groupPosition]
        holder.setText(R.id.tv_group_name, group.groupName)
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    override fun onBindChildViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int
    ) {
        // childPosition indexes the possibly narrowed subList, not the full list in the snapshot.
        val child = mGroups[groupPosition].subList[childPosition]
        holder.setText(R.id.tv_name, child?.groupName)
        // Checked children are drawn in the first colour and all others in the second.
        holder.setTextColor(R.id.tv_name,if(child.isChecked) Color.parseColor("#3794FF") else Color.parseColor("#213240"))
    }

    fun isExpand(groupPosition: Int): Boolean = mGroups[groupPosition].isExpand

    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        // The flag is set first, because the notify calls read the child count again through
        // isExpand.
        mGroups[groupPosition].isExpand = true
        if (animate)
            notifyChildrenInserted(groupPosition)
        else
            notifyDataChanged()
    }

    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        mGroups[groupPosition].isExpand = false
        if (animate)
            notifyChildrenRemoved(groupPosition)
        else
            notifyDataChanged()
    }

    override fun getFilter(): Filter {
        return mFilter
    }

    private val mFilter by lazy {
        MySearchFilter()
    }

    inner class MySearchFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            val groupsMap: Map<CarGroupBean, List<CarGroupBean.SubList>>
            synchronized(this@CarGroup2Adapter) {
                if (mOriginalList == null) {
                    // The beans stored here are the objects mGroups holds. They keep their
                    // identity as map keys, which lets publishResults write the full list back
                    // onto them.
                    mOriginalList = mGroups.associateWithTo(mutableMapOf<CarGroupBean, List<CarGroupBean.SubList>>()) { it.subList ?: emptyList() }
                }
                // The copy lets the key building below run without holding the lock.
                groupsMap = LinkedHashMap(mOriginalList!!)
            }
            // 创建转换输出工具
            val outputFormat = HanyuPinyinOutputFormat()
            outputFormat.toneType = HanyuPinyinToneType.WITHOUT_TONE    // 不带音标
            outputFormat.vCharType = HanyuPinyinVCharType.WITH_V          // v显示为v
            outputFormat.caseType = HanyuPinyinCaseType.LOWERCASE       // 全小写
            groupsMap.forEach { (group, value) ->
                value.forEach { child ->
                    val spellsBuilder = StringBuilder()
                    val stringBuilder = StringBuilder()
                    // Child keys are computed only for a non-empty query. Group keys are computed
                    // every time.
                    if (!constraint.isNullOrEmpty()) {
                        val nick = child.groupName
                        child.pinYinName = nick.setSearchData(spellsBuilder,stringBuilder,outputFormat).toString()
                    }
                }
                val spellsBuilder = StringBuilder()
                val stringBuilder = StringBuilder()
                // A group name containing this character gets the fixed key shown instead of the
                // converted one.
                val groupSpells = if(group.groupName.contains("毮")){
                    "sha毮"
                }else{
                    val groupNickName = group.groupName
                    groupNickName.setSearchData(spellsBuilder,stringBuilder,outputFormat).toString()
                }
                group.pinYinName = groupSpells
            }

            // A null or empty query returns every group with its unfiltered children.
            if (constraint.isNullOrEmpty()) {
                results.values = groupsMap
                results.count = groupsMap.size
            } else {
                val filterContent = constraint.toString()
                val filteredGroupsMap = LinkedHashMap<CarGroupBean, List<CarGroupBean.SubList>>(groupsMap.size)
                groupsMap.forEach { (group, value) ->
                    // 保留分组内所有item的条件是组名可以被搜索
                    if (group.pinYinName?.contains(filterContent.lowercase()) == true) {
                        filteredGroupsMap[group] = value
                    } else {
                        val filteredItems = value.filter {
                            // 子分组名称可以被搜索或拼音字首可以被搜索
                            it.pinYinName?.contains(filterContent, true) == true
                        }
                        // Groups with no matching child and no matching name are left out.
                        if (filteredItems.isNotEmpty()) {
                            filteredGroupsMap[group] = filteredItems
                        }
                    }
                }
                results.values = filteredGroupsMap
                results.count = filteredGroupsMap.size
            }

            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // A null result leaves the current list and beans unchanged.
            if(results.values!=null){
                val groupsMap = results.values as Map<CarGroupBean, List<CarGroupBean.SubList>>
                // Puts the full child list back on every shared bean, since an earlier
                // publishResults left the narrowed list there.
                synchronized(this@CarGroup2Adapter) { mOriginalList }?.forEach { (g, l) -> g.subList = l }
                // Example: group A has children p and q, group B has r, and the query matches only
                // q. mGroups becomes [A], A.subList is [q] and A.carCount is 1. Clearing the query
                // restores p and q to A and r to B.
                mGroups = groupsMap.map {
                    it.key.apply {
                        carCount = it.value.size
                        subList = it.value
                    }
                }
                notifyDataChanged()

            }

        }
    }
}
