/*
 * Shows driver groups as an expandable grouped list, with one header per group and one row per
 * driver, and filters them by text typed against pinyin forms of group and driver names. mGroups
 * is what the list renders. The filter keeps a snapshot of every group's full driver list in
 * mOriginalList and builds a filtered map on a worker thread. On publish it restores all full
 * lists, then writes the filtered lists back into the same group objects. setData replaces the
 * list and drops the snapshot, so the next filter snapshots the new data.
 */
package com.dorrora.common.adapter

import android.content.Context
import android.graphics.Color
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import com.dorrora.common.R
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.model.DriverGroupBean
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

/**
 * 司机分组列表适配器，支持按拼音搜索
 */
class DriverAdapter(context: Context) : GroupedRecyclerViewAdapter(context), Filterable {

    /**
     * Groups currently rendered. After filtering this holds only the groups that matched, which
     * are the same objects held as keys in mOriginalList.
     */
    private var mGroups: List<DriverGroupBean> = mutableListOf()


    override fun getGroupCount() = mGroups.size

    /**
     * A collapsed group reports zero children, which is how collapsing hides its rows. A null
     * subList also counts as zero.
     */
    override fun getChildrenCount(groupPosition: Int) =
        if (isExpand(groupPosition)) mGroups[groupPosition].subList?.size ?: 0 else 0

    override fun hasHeader(groupPosition: Int) = true

    override fun hasFooter(groupPosition: Int) = false

    override fun getHeaderLayout(viewType: Int) = R.layout.item_common_driver_group_4

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int) = R.layout.item_driver_info_4

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val entity = mGroups[groupPosition]
        holder.setText(R.id.tv_group_name, entity.authName)
        holder.get<ImageView>(R.id.iv_state)?.run {
            this.rotation = if (entity.isExpand) {
                90f
            } else {
                270f
            }
        }
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        // getChildrenCount returns 0 for a null subList, so a child row is only bound when the
        // list exists.
        val entity = mGroups[groupPosition].subList!![childPosition]
        holder.setText(R.id.tv_name, entity.userName + "  " + entity.mobile)
        // Both branches set a color because a recycled holder keeps its last color.
        if (entity.isChecked) {
            holder.setTextColor(R.id.tv_name, Color.parseColor("#3794FF"))
        } else {
            holder.setTextColor(R.id.tv_name, Color.parseColor("#000000"))
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {

    }

    /**
     * 分组是否展开
     */
    fun isExpand(groupPosition: Int): Boolean {
        val expandable = mGroups[groupPosition]
        return expandable.isExpand
    }

    /**
     * 展开指定分组
     *
     * @param animate 是否显示动画
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        val expandable = mGroups[groupPosition]
        // The flag is set before notifying because getChildrenCount reads it when the list
        // recounts rows.
        expandable.isExpand = true
        if (animate) {
            // The animated path notifies only this group's children as inserted; otherwise the
            // whole list is refreshed.
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 设置分组对应项折叠
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        val expandable = mGroups[groupPosition]
        expandable.isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 修改整个列表
     */
    fun setData(groups: List<DriverGroupBean>) {
        // The filter backup in mOriginalList is cleared here, so the next filter call takes a
        // new snapshot.
        synchronized(this) { mOriginalList = null }
        mGroups = groups
        notifyDataChanged()
    }

    /**
     * 获取内部数据
     */
    fun getData(): List<DriverGroupBean> {
        return mGroups
    }

    private val mFilter by lazy { MySearchFilter() }
    override fun getFilter(): Filter {
        return mFilter
    }

    /**
     * Snapshot of each group's full driver list, keyed by the group object and kept in original
     * order. It is null until the first filter after setData. It is read and written under the
     * adapter's lock because performFiltering runs off the main thread.
     */
    private var mOriginalList: Map<DriverGroupBean, List<DriverGroupBean.SubList>>? = null

    inner class MySearchFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val result = FilterResults()
            // The snapshot is built once from mGroups and then copied, so the loop below works on
            // its own map outside the lock and groups keep their original order.
            val orgMap = synchronized(this@DriverAdapter) {
                if (mOriginalList == null) {
                    //复制一份列表备份
                    val backupMap = mutableMapOf<DriverGroupBean, List<DriverGroupBean.SubList>>()
                    mGroups.forEach {
                        // A null subList is stored as an empty list.
                        backupMap[it] = it.subList ?: listOf()
                    }
                    mOriginalList = backupMap
                }
                LinkedHashMap(mOriginalList!!)
            }

            val pinyinFormat = HanyuPinyinOutputFormat().also {
                it.toneType = HanyuPinyinToneType.WITHOUT_TONE
                it.vCharType = HanyuPinyinVCharType.WITH_V
                it.caseType = HanyuPinyinCaseType.LOWERCASE
            }
            for ((group, subList) in orgMap) {
                //填充拼音数据
                subList.forEach {
                    // With an empty query every driver is kept anyway, so driver pinyin is
                    // skipped. Group pinyin is still computed below.
                    if (charSequence.isNullOrEmpty()) return@forEach // 过滤条件为空，不计算拼音
                    val pinyinStr = StringBuilder()
                    val textStr = StringBuilder()
                    it.pinYinName = it.userName.setSearchData(pinyinStr, textStr, pinyinFormat).toString()
                }

                val pinyinStr = StringBuilder()
                val textStr = StringBuilder()
                group.pinYinName = group.authName.setSearchData(pinyinStr, textStr, pinyinFormat).toString()
            }
            // An empty or null query returns the whole snapshot.
            if (charSequence.isNullOrEmpty()) {
                result.values = orgMap
                result.count = orgMap.size
            } else {
                val chatStr = charSequence.toString()
                val newMap = LinkedHashMap<DriverGroupBean, List<DriverGroupBean.SubList>>(orgMap.size)
                for ((group, subList) in orgMap) {
                    // A group whose name matches keeps all of its drivers. Otherwise only drivers
                    // whose pinyin contains the query, ignoring case, stay, and a group with none
                    // left is dropped. Example: with query "li", a non-matching group with drivers
                    // "lisi" and "wangwu" is kept with just "lisi".
                    if (group.pinYinName?.contains(chatStr, true) == true) {
                        newMap[group] = subList
                    } else {
                        val newList = mutableListOf<DriverGroupBean.SubList>()
                        for (item in subList) {
                            if (item.pinYinName?.contains(chatStr, true) == true) {
                                newList.add(item)
                            }
                        }
                        if (newList.isNotEmpty()) {
                            newMap[group] = newList
                        }
                    }
                }
                result.values = newMap
                result.count = newMap.size
            }
            return result
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
            // First every backed-up group gets its full list back, so groups missing from this
            // result are whole again for a later, wider filter.
            synchronized(this@DriverAdapter) { mOriginalList }?.forEach { (group, subList) ->
                group.subList = subList
            }
            val resultMap = filterResults.values as Map<DriverGroupBean, List<DriverGroupBean.SubList>>
            resultMap.forEach { (group, subList) ->
                group.carCount = subList.size //重新赋值
                group.subList = subList
            }
            // The map's key order, taken from the snapshot, sets the order of the shown groups.
            mGroups = resultMap.keys.toList()
            notifyDataChanged()
        }
    }

    /**
     * 更新Item状态颜色
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int) {
        // 设置全员不选中
        for (group in 0 until mGroups.size) {
            // Every group's subList must be non-null here. All drivers in all groups, expanded or
            // not, are unchecked and notified before the chosen one is checked, so only one driver
            // is highlighted at a time.
            for (child in 0 until mGroups[group].subList!!.size) {
                mGroups[group].subList!![child].isChecked = false
                notifyChildChanged(group, child)
            }
        }

        val item = mGroups[groupPosition].subList!![childPosition]
        item.isChecked = true
        notifyChildChanged(groupPosition, childPosition)
    }
}
