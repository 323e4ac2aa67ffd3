/*
 * Shows approver groups as a collapsible grouped list with one header per group and one row per
 * child, and narrows that list with a text search. The data setter replaces the groups and clears
 * the search snapshot. The first performFiltering after that copies each group with its full child
 * list into the snapshot. It then matches the query against name keys built by setSearchData.
 * publishResults puts the full lists back on the beans, then gives each kept group only its
 * matches and shows those groups. Expansion state is stored on the beans, so it survives searches.
 */
package com.dorrora.common.adapter

import android.content.Context
import android.widget.Filter
import android.widget.Filterable
import com.dorrora.common.R
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.model.ApproverBean
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

class ApproverAdapter(context: Context) : GroupedRecyclerViewAdapter(context), Filterable {

    /**
     * Maps each group bean to its complete child list. Null means the next filter must rebuild it
     * from mGroups. Access goes through the adapter's monitor because Filter runs performFiltering
     * on a worker thread.
     */
    private var mOriginalList: Map<ApproverBean, List<ApproverBean.SubList>>? = null

    private var mGroups: List<ApproverBean> = ArrayList()

    var data: List<ApproverBean>
        get() = mGroups
        set(value) {
            synchronized(this) {
                // Cleared so the next search rebuilds from the new groups instead of the previous
                // data.
                mOriginalList = null
            }
            mGroups=value
            notifyDataChanged()
        }


    override fun getGroupCount(): Int = mGroups.size

    /**
     * A collapsed group reports no children, so only its header row is laid out.
     */
    override fun getChildrenCount(groupPosition: Int): Int = if (isExpand(groupPosition)) {
        mGroups[groupPosition].subList?.size ?: 0
    } else {
        0
    }

    override fun hasFooter(groupPosition: Int): Boolean = false

    override fun hasHeader(groupPosition: Int): Boolean = true

    override fun getFooterLayout(viewType: Int): Int = 0

    override fun getHeaderLayout(viewType: Int): Int = R.layout.item_approver_group

    override fun getChildLayout(viewType: Int): Int = R.layout.item_approver_child

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val group = mGroups[groupPosition]
        holder.setText(R.id.tv_group_name, group.authName)
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    override fun onBindChildViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int
    ) {
        // Reads subList, which after a search holds only the matched children.
        val child = mGroups[groupPosition].subList[childPosition]
        holder.setText(R.id.tv_name, "${child.userName}  ${child.mobile}")
    }

    fun isExpand(groupPosition: Int): Boolean = mGroups[groupPosition].isExpand

    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        // The flag must be set before notifying, because the notify calls read getChildrenCount
        // again.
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
            val groupsMap: Map<ApproverBean, List<ApproverBean.SubList>>
            synchronized(this@ApproverAdapter) {
                if (mOriginalList == null) {
                    // Built once per data set. The keys are the same bean objects that mGroups
                    // holds, so publishResults can trim their subList and still restore the full
                    // list from this map.
                    mOriginalList = mGroups.associateWithTo(mutableMapOf<ApproverBean, List<ApproverBean.SubList>>()) { it.subList ?: emptyList() }
                }
                // The snapshot is copied so the conversion loops below run outside the lock.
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
                    // Child keys are rebuilt only when there is a query. Group keys below are
                    // rebuilt on every call.
                    if (!constraint.isNullOrEmpty()) {
                        val nick = child.userName
                        child.pinYinName = nick.setSearchData(spellsBuilder,stringBuilder,outputFormat).toString()
                    }
                }
                val spellsBuilder = StringBuilder()
                val stringBuilder = StringBuilder()
                val groupNickName = group.authName
                val groupSpells = groupNickName.setSearchData(spellsBuilder,stringBuilder,outputFormat).toString()
                group.pinYinName = groupSpells
            }

            // A null or empty query keeps every group with all its children.
            if (constraint.isNullOrEmpty()) {
                results.values = groupsMap
                results.count = groupsMap.size
            } else {
                val filterContent = constraint.toString()
                val filteredGroupsMap = LinkedHashMap<ApproverBean, List<ApproverBean.SubList>>(groupsMap.size)
                groupsMap.forEach { (group, value) ->
                    // 保留分组内所有item的条件是组名可以被搜索
                    if (group.pinYinName?.contains(filterContent, true) == true) {
                        filteredGroupsMap[group] = value
                    } else {
                        val filteredItems = value.filter {
                            // 联系人可以被搜索或拼音字首可以被搜索
                            it.pinYinName?.contains(filterContent, true) == true
                        }
                        // A group whose name and children all fail to match is dropped from the
                        // result.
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
            val groupsMap = results.values as Map<ApproverBean, List<ApproverBean.SubList>>
            // Puts the full child list back on every shared bean, since an earlier publish left
            // the narrowed list there.
            mOriginalList?.forEach { (group, list) -> group.subList = list }
            // Each kept bean gets its matched list and its count. Example: group A has children x
            // and y, group B has z, and the query matches only x. mGroups becomes [A], A.subList
            // is [x] and A.carCount is 1. An empty query afterwards restores x and y to A and z to
            // B.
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
