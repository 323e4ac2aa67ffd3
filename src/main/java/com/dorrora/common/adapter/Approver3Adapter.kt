/*
 * Shows approver groups as a grouped list that can be narrowed by a pinyin search, with checked
 * people drawn in blue. Filtering runs through the Android Filter pair. performFiltering builds
 * pinyin keys and a filtered map of groups to children off the main thread, and publishResults
 * writes each kept group's children back onto its bean and replaces the visible list. Because that
 * write-back overwrites subList, the first filter saves every group with its full child list in
 * mOriginalList. Every later filter starts from that saved copy, and assigning data drops the copy
 * so the next search snapshots the new groups.
 */
package com.dorrora.common.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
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

class Approver3Adapter(context: Context) : GroupedRecyclerViewAdapter(context), Filterable {

    // 用于修改数据
    private var mGroups: List<ApproverBean> = ArrayList()
    /**
     * Maps each group to its full child list in insertion order. It stays null until the first
     * filter runs and is shared between the main thread and the filter thread, so it is only
     * touched under the adapter's lock.
     */
    private var mOriginalList : Map<ApproverBean,List<ApproverBean.SubList>>? = null
    private val mFilter : MySearchFilter by lazy {
        MySearchFilter()
    }

    var data: List<ApproverBean>
        get() = mGroups
        @SuppressLint("NotifyDataSetChanged")
        set(groups) {
            // Clearing the snapshot ties it to the new list; otherwise an empty search would
            // restore groups from the previous data.
            synchronized(this@Approver3Adapter) { mOriginalList = null }
            mGroups = groups
            notifyDataChanged()
        }

    override fun getGroupCount(): Int {
        return mGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Filtered groups hide their children while collapsed, the same as unfiltered ones.
        return if (isExpand(groupPosition)) mGroups[groupPosition].subList?.size ?: 0 else 0
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_approver_group
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_approver_child_3
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val group = mGroups[groupPosition]
        //片区名称
        holder.setText(R.id.tv_group_name, group.authName)
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {}

    @SuppressLint("SetTextI18n")
    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val bean = mGroups[groupPosition].subList!![childPosition]
        holder.setText(R.id.tv_name, "${bean.userName}  ${bean.mobile}")
            .setTextColor(
                R.id.tv_name,
                if (bean.isChecked) Color.parseColor("#3794FF") else Color.parseColor(
                    "#213240"))
    }

    fun isExpand(groupPosition: Int): Boolean {
        return mGroups[groupPosition].isExpand
    }

    /**
     * 展开一个组。
     *
     * @param groupPosition 组的位置。
     * @param animate       展开时是否显示动画。
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        mGroups[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 折叠一个组。
     *
     * @param groupPosition 组的位置。
     * @param animate       折叠时是否显示动画。
     */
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

    /*
  * 自定义Filter类
  */
    inner class MySearchFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {

            val results = FilterResults()
            // 首次过滤时保存原始数据
            val originalTemp = synchronized(this@Approver3Adapter){
                if (mOriginalList == null){
                    // A null subList is stored as an empty list so later passes need no null
                    // checks.
                    mOriginalList = mGroups.map { it to (it.subList ?: emptyList()) }.toMap()
                }
                LinkedHashMap(mOriginalList!!)
            }

            // Keys are lowercase pinyin without tone marks, with ü written as v.
            val format = HanyuPinyinOutputFormat()
            format.toneType = HanyuPinyinToneType.WITHOUT_TONE
            format.vCharType = HanyuPinyinVCharType.WITH_V
            format.caseType = HanyuPinyinCaseType.LOWERCASE
            // Matching reads each group's full child list from the snapshot. Child pinyin keys are
            // only rebuilt when there is a search term, while group keys are always rebuilt.
            originalTemp.forEach { (car,childList) ->
                childList.forEach { child ->
                    val ouTypeText = StringBuilder()
                    val pinyinText = StringBuilder()
                    if (constraint != null && constraint.isNotEmpty()){
                        child.pinYinName = setSearchData(child.userName,ouTypeText,pinyinText,format).toString()
                    }
                }
                val ouTypeText = StringBuilder()
                val pinyinText = StringBuilder()
                car.pinYinName = setSearchData(car.authName,ouTypeText, pinyinText,format).toString()
            }

            // 搜索条件为空时还原
            if (constraint == null || constraint.isEmpty()){
                //群组长度
                results.values = originalTemp
                results.count = originalTemp.size
            }else{
                val matchString = constraint.toString()
                //最终结果
                val finalResult : MutableMap<ApproverBean,List<ApproverBean.SubList>> = LinkedHashMap(originalTemp.size)
                // Matching is a case-insensitive substring test. A group whose key matches keeps
                // all its children; otherwise only matching children stay, and a group with none
                // is dropped. For example, a group of three where one child matches is published
                // with that one child.
                originalTemp.forEach { (car, carListBeans) ->
                    //组名是否符合条件
                    if (car.pinYinName != null && car.pinYinName!!.contains(matchString, true)) {
                        //该组添加到最终结果中
                        finalResult[car] = carListBeans
                    } else {
                        //组名不符合条件，筛选子项
                        val valueList = ArrayList<ApproverBean.SubList>()
                        carListBeans.forEach {csl ->
                            if (csl.pinYinName != null && csl.pinYinName!!.contains(matchString, true)){
                                valueList.add(csl)
                            }
                        }
                        if (valueList.isNotEmpty()){
                            finalResult[car] = valueList
                        }
                    }
                }
                results.values = finalResult
                results.count = finalResult.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // The values are always the group-to-children map built in performFiltering.
            val result = results.values as Map<ApproverBean, List<ApproverBean.SubList>>
            result.forEach { (car,carListBeans) ->
                car.carCount = carListBeans.size
                car.subList = carListBeans
            }
            // Visible groups follow the map's insertion order, which is the order of the original
            // list.
            mGroups = result.keys.toList()
            notifyDataChanged()
        }

    }

}
