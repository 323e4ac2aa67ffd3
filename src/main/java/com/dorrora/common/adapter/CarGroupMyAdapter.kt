/*
 * Shows vehicle groups as an expandable grouped list, lets the user select individual vehicles,
 * and searches groups and plate numbers through a pinyin-aware filter. mCopyGroups holds the
 * groups currently shown, and every count, bind and selection method reads it. The filter replaces
 * it with the groups that match. On the first filter run after setData, the filter snapshots each
 * group with its full child list into mOriginalList. publishResults puts those full lists back on
 * the shared beans before narrowing them again, so each search starts from the snapshot. setData
 * discards the snapshot.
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
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import org.greenrobot.eventbus.EventBus

@Suppress("UNCHECKED_CAST")
class CarGroupMyAdapter(context: Context) : GroupedRecyclerViewAdapter(context), Filterable {
    /**
     * Maps each group bean to its unfiltered child list, and stays null until the first filter run
     * after setData. It is read and written only while holding the adapter's monitor, because
     * Filter runs performFiltering off the main thread.
     */
    private var mOriginalList: MutableMap<CarGroupMyBean, List<CarGroupMyBean.CarSimpleListInfoList>>? = null
    /**
     * The groups currently displayed, possibly a filtered subset. These bean objects are the same
     * ones used as keys in mOriginalList, so publishResults changes their child lists in place.
     */
    private var mCopyGroups: List<CarGroupMyBean> = mutableListOf()

    fun getData(): List<CarGroupMyBean> {
       return mCopyGroups
    }

    fun setData(groups: List<CarGroupMyBean>) {
        synchronized(this) {
            // Dropping the snapshot makes the next filter run rebuild it from the new groups
            // instead of restoring child lists onto the old beans.
            mOriginalList?.clear()
            mOriginalList = null
        }
        mCopyGroups = groups
        notifyDataChanged()
    }

    override fun getGroupCount(): Int = mCopyGroups.size

    /**
     * A collapsed group reports zero children, so the expansion flag alone decides whether child
     * rows exist. A null child list also counts as zero.
     */
    override fun getChildrenCount(groupPosition: Int): Int =
        if (isExpand(groupPosition)) mCopyGroups[groupPosition].carSimpleListInfoList?.size ?: 0 else 0

    override fun hasHeader(groupPosition: Int): Boolean = true

    override fun hasFooter(groupPosition: Int): Boolean = false

    override fun getHeaderLayout(viewType: Int): Int = R.layout.item_my_car_group

    override fun getFooterLayout(viewType: Int): Int = 0

    override fun getChildLayout(viewType: Int): Int = R.layout.item_my_car_info

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val bean = mCopyGroups[groupPosition]
        holder.setText(R.id.tv_group_name, bean.groupName)
        holder.get<ImageView>(R.id.iv_state)?.apply {
            if (bean.isExpand) rotation = 0f else rotation = 180f
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {}

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val bean = mCopyGroups[groupPosition].carSimpleListInfoList[childPosition]
        holder.setText(R.id.tv_name, bean?.carNum)
        holder.setTextColor(R.id.tv_name, if (bean.isChecked) Color.parseColor("#3794FF") else Color.parseColor("#213240"))
    }

    fun isExpand(groupPosition: Int): Boolean = mCopyGroups[groupPosition].isExpand

    /**
     * When animate is set, the library is told only about the children inserted for this group;
     * otherwise the whole list is rebound.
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
     * 折叠群组
     *
     * @param groupPosition 群组位置
     * @param animate       是否需要动画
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
     * isChecked is the child's state before the tap, and the child is set to its negation. The
     * group then counts as checked only if no child is left unchecked. For example, children
     * [true, false] after the toggle give stringId 1, so the group becomes unchecked. An empty
     * child list leaves stringId at -1, so the group becomes checked.
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int, isChecked: Boolean) {
        mCopyGroups[groupPosition].carSimpleListInfoList[childPosition].isChecked = !isChecked
        notifyChildChanged(groupPosition, childPosition)
        var stringId = -1
        val carSimpleListInfoList = mCopyGroups[groupPosition].carSimpleListInfoList
        for (s in carSimpleListInfoList.indices) {
            if (!carSimpleListInfoList[s].isChecked) {
                stringId = s
                break
            }
        }
        mCopyGroups[groupPosition].isChecked = stringId == -1
        notifyGroupChanged(groupPosition)
    }

    /**
     * 选中车牌
     */
    fun getSelectNum(): Int {
        // Counts only the children currently attached to the shown groups. During a search,
        // publishResults has narrowed those lists, so vehicles hidden by the search are not
        // counted.
        var num = 0
        for (group in mCopyGroups) {
            //选中车辆
            num += group.carSimpleListInfoList.count { it.isChecked }
        }
        return num
    }

    /**
     * carCount is overwritten by publishResults with the number of matching children, so after a
     * search this total reflects the filtered rows, not the full fleet.
     */
    fun getTotal(): Int {
        var total = 0
        for (i in mCopyGroups.indices) {
            total += mCopyGroups[i].carCount
        }
        return total

    }


    /**
     * 选中车牌
     */
    fun getSelectCarKeyList(): List<String> {
        // A missing vkey becomes an empty string, so the result has one entry per checked visible
        // child.
        return mCopyGroups.flatMap { group ->
            group.carSimpleListInfoList
                .filter { it.isChecked }
                .map { it.vkey ?: "" }
        }
    }

    /**
     * 全选
     */
    fun allSelect(isAllChecked: Boolean) {
        // isAllChecked is the current state; every shown group and child is set to its opposite
        // and rebound one by one.
        for (i in mCopyGroups.indices) {
            mCopyGroups[i].isChecked = !isAllChecked
            notifyGroupChanged(i)
            for (j in mCopyGroups[i].carSimpleListInfoList.indices) {
                mCopyGroups[i].carSimpleListInfoList[j].isChecked = !isAllChecked
                notifyChildChanged(i, j)
            }
        }

    }

    /**
     * Lazily creates a single filter, so getFilter returns the same instance on every call.
     */
    private val mFilter: MySearchFilter by lazy { MySearchFilter() }

    override fun getFilter(): Filter {
        return mFilter
    }


    inner class MySearchFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            var copyMap: MutableMap<CarGroupMyBean, List<CarGroupMyBean.CarSimpleListInfoList>>
            // 1. 获取拷贝数据（同步）
            synchronized(this@CarGroupMyAdapter) {
                // The snapshot is built from mCopyGroups only when absent, so right after setData
                // it captures the unfiltered groups.
                if (mOriginalList == null) {
                    mOriginalList = mCopyGroups.associateWithTo(LinkedHashMap()) { it.carSimpleListInfoList ?: emptyList() }
                }
                // Iterating a copy outside the lock means a concurrent setData clearing
                // mOriginalList does not disturb this run.
                copyMap = LinkedHashMap(mOriginalList!!)
            }
            
            // 初始化拼音格式并处理数据
            val format = HanyuPinyinOutputFormat().apply {
                this.toneType = HanyuPinyinToneType.WITHOUT_TONE
                this.vCharType = HanyuPinyinVCharType.WITH_V
                this.caseType = HanyuPinyinCaseType.LOWERCASE
            }
            
            // 处理数据项，添加拼音（子项仅在有过滤条件时添加）
            copyMap.forEach { (group, children) ->
                children.forEach { info ->
                    val lowerSearch = StringBuilder()
                    val resultBuilder = StringBuilder()
                    // Child pinyin is computed only when there is a keyword, while group pinyin is
                    // recomputed on every run.
                    if (!charSequence.isNullOrEmpty()) {
                        info.pinYinName =
                            info.carNum.setSearchData(lowerSearch, resultBuilder, format).toString()
                    }
                }
                
                val lowerSearch = StringBuilder()
                val resultBuilder = StringBuilder()
                group.pinYinName = group.groupName.setSearchData(lowerSearch, resultBuilder, format).toString()
            }

            // 2. 处理过滤
            when {
                // 无过滤条件：返回所有数据
                charSequence.isNullOrEmpty() -> {
                    // An empty keyword returns every snapshotted group with its full children,
                    // which undoes any earlier narrowing.
                    filterResults.values = copyMap
                    filterResults.count = copyMap.size
                }
                // 正常过滤逻辑
                else -> {
                    val keyword = charSequence.toString()
                    // With keyword "ab", a group whose pinyin name contains "ab" (ignoring case)
                    // keeps all its children. Any other group keeps only the children whose pinyin
                    // contains "ab", and is dropped if none match. The count is the number of kept
                    // groups.
                    val filteredMap = copyMap.mapNotNull { (group, children) ->
                        val groupMatch = group.pinYinName?.contains(keyword, true) == true
                        val filteredChildren = if (groupMatch) {
                            children // 群组匹配则保留所有子项
                        } else {
                            children.filter {
                                it.pinYinName?.contains(keyword, true) == true
                            } // 仅保留匹配的子项
                        }
                        // 群组匹配时保留该群组，否则仅保留有匹配子项的群组
                        if (groupMatch || filteredChildren.isNotEmpty()) group to filteredChildren else null
                    }.toMap()

                    filterResults.values = filteredMap
                    filterResults.count = filteredMap.size
                }
            }

            return filterResults
        }

        override fun publishResults(
            charSequence: CharSequence,
            filterResults: FilterResults
        ) {
            // This cast is unchecked, which is what the class-level suppression covers.
            val filteredList = filterResults.values as Map<CarGroupMyBean, List<CarGroupMyBean.CarSimpleListInfoList>>
            // Restores the full child list on the shared beans, undoing the narrowing applied
            // by the previous publishResults.
            synchronized(this@CarGroupMyAdapter) {
                mOriginalList?.forEach { (group, children) -> group.carSimpleListInfoList = children }
            }
            filteredList.forEach { (group, children) ->
                group.carCount = children.size
                group.carSimpleListInfoList = children
            }
            mCopyGroups = filteredList.keys.toList()
            // Posts a CLICK event after each published filter result, before the list is rebound.
            EventBus.getDefault().post(EventMessage(EventCode.CLICK, "点击确定"))
            notifyDataChanged()
        }
    }
}
