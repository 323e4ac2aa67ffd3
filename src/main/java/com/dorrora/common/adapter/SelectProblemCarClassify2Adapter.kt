/*
 * Shows car groups as expandable headers with car rows under them, tracks checked state for each
 * car and each group, and filters the list by a pinyin search text. mCopyGroups is the list that
 * every binding, count and selection method reads. setData replaces it and drops the filter cache.
 * A filter run first snapshots each group with its full car list into mOriginalList, then matches
 * the query against pinyin forms of the group and car names. publishResults puts the full lists
 * back on the shared group objects, writes the matching lists onto the kept groups, and swaps
 * mCopyGroups for those groups in their original order.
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
import com.dorrora.common.model.SelectProblemCarClassify2Bean
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import org.greenrobot.eventbus.EventBus

/**
 * 选择车辆
 */
class SelectProblemCarClassify2Adapter(context: Context) : GroupedRecyclerViewAdapter(context),
    Filterable {

    /**
     * Groups currently shown, in display order. After a filter it holds only the matching groups,
     * and each group's itemList holds only its matching cars.
     */
    private var mCopyGroups: List<SelectProblemCarClassify2Bean> = mutableListOf()

    //lazy 修饰后，直到该变量被首次使用时，才会进行内部的委托实例代码的执行，换句话说，如果该对象一直不曾被使用过，那就不会执行
    private val mFilter: MySearchFilter by lazy { MySearchFilter() }

    //原始数据缓存，过滤时使用
    private var mOriginalList: MutableMap<SelectProblemCarClassify2Bean, List<SelectProblemCarClassify2Bean.ItemList>>? =
        null

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_my_car_group
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_my_car_info
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getGroupCount(): Int {
        return mCopyGroups.size
    }

    /**
     * Collapsed groups report zero children, so expandGroup and collapseGroup only need to flip
     * isExpand and notify. A null itemList also counts as zero.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return if (isExpand(groupPosition)) {
            mCopyGroups[groupPosition].itemList?.size ?: 0
        } else 0
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {

    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {

        val data = mCopyGroups[groupPosition]
        holder.setText(R.id.tv_group_name, data.groupName)
        val ivStatus = holder.get<ImageView>(R.id.iv_state)
        if (ivStatus != null) {
            // The arrow image rests at 0 degrees for an expanded group and is turned 180 degrees
            // when the group is collapsed.
            if (data.isExpand) ivStatus.rotation = 0F else ivStatus.rotation = 180F
        }
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val itemData = mCopyGroups[groupPosition].itemList[childPosition]
        holder.setText(R.id.tv_name, itemData?.title)
        // Checked cars get the first color and all others the second, so a row only shows a new
        // state after notifyChildChanged rebinds it.
        holder.setTextColor(
            R.id.tv_name,
            if (itemData.isChecked) Color.parseColor("#3794FF") else Color.parseColor(
                "#213240"
            )
        )
    }

    fun isExpand(groupPosition: Int): Boolean {
        return mCopyGroups[groupPosition].isExpand
    }

    /**
     * Marking the group expanded makes getChildrenCount report its cars. With animate, only an
     * insertion of that group's children is notified; otherwise the whole list is redrawn.
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        mCopyGroups[groupPosition].isExpand = true
        if (animate) {
            this.notifyChildrenInserted(groupPosition)
        } else {
            this.notifyDataChanged()
        }
    }

    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        mCopyGroups[groupPosition].isExpand = false
        if (animate) {
            this.notifyChildrenRemoved(groupPosition)
        } else {
            this.notifyDataChanged()
        }
    }

    //如果有选择状态，修改内存
    fun updateChildItem(
        groupPosition: Int,
        childPosition: Int,
        isChecked: Boolean
    ) {
        // The child is set to the opposite of the passed state, so callers pass the state the row
        // had before the tap.
        mCopyGroups[groupPosition].itemList[childPosition].isChecked = !isChecked
        notifyChildChanged(groupPosition, childPosition)
        //判断当前分组是不是 全选
        for (i in 0 until mCopyGroups[groupPosition].itemList.size) {
            if (!mCopyGroups[groupPosition].itemList[i].isChecked) {
                mCopyGroups[groupPosition].isChecked = false
                notifyGroupChanged(groupPosition)
                return
            }
        }
        mCopyGroups[groupPosition].isChecked = true
        notifyGroupChanged(groupPosition)
    }

    fun setData(groups: List<SelectProblemCarClassify2Bean>) {
        // Dropping the cache makes the next filter run snapshot the new groups; without this it
        // would keep searching the groups and lists from before this call.
        synchronized(this@SelectProblemCarClassify2Adapter) {
            mOriginalList?.clear()
            mOriginalList = null
        }
        mCopyGroups = groups
        this.notifyDataChanged()
    }

    fun getData(): List<SelectProblemCarClassify2Bean> {
        return mCopyGroups
    }

    override fun getFilter(): Filter {
        return mFilter
    }

    inner class MySearchFilter: Filter() {
        /**
         * Runs on the filter's worker thread and returns a map from each group to the cars to
         * show. The map's insertion order becomes the group order on screen.
         */
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val results = FilterResults()
            //如果原始数据为空，则新建并赋值，否则直接拷贝
            val originalList: MutableMap<SelectProblemCarClassify2Bean, List<SelectProblemCarClassify2Bean.ItemList>>
            synchronized(this) {
                // The snapshot is taken only on the first run after setData, while each itemList
                // is still the full list. Later runs reuse it even though publishResults has since
                // shortened some lists.
                if (mOriginalList == null) {
                    mOriginalList = LinkedHashMap()
                    for (mutableAccessData in mCopyGroups) {
                        mOriginalList!![mutableAccessData] =
                            mutableAccessData.itemList ?: emptyList()
                    }
                }
                originalList = LinkedHashMap<SelectProblemCarClassify2Bean, List<SelectProblemCarClassify2Bean.ItemList>>(
                    mOriginalList!!
                )
            }

            //配置输出格式
            val format =HanyuPinyinOutputFormat()
            format.toneType = HanyuPinyinToneType.WITHOUT_TONE
            format.vCharType = HanyuPinyinVCharType.WITH_V
            format.caseType = HanyuPinyinCaseType.LOWERCASE


            // Pinyin forms are stored on the beans themselves. Each car's pinYinName is refreshed
            // only for a non-empty query, while the group's pinYinName is refreshed on every run.
            for (mutableAccessData in originalList) {
                for (itemList in mutableAccessData.value) {
                    val pinyin = StringBuilder()
                    val first = StringBuilder()
                    if (!(charSequence == null || charSequence.isEmpty())) {//过滤的时候
                        itemList.pinYinName = setSearchData(itemList.title, pinyin,first,format).toString()
                    }
                }
                val pinyin = StringBuilder()
                val first = StringBuilder()
                mutableAccessData.key.pinYinName = setSearchData(mutableAccessData.key.groupName, pinyin,first,format).toString()
            }

            // An empty or null query returns every cached group with its full car list, and count
            // is the number of groups.
            if (charSequence == null || charSequence.isEmpty()) {//为空，全部拷贝，设置个数
                results.values = originalList
                results.count = originalList.size

            } else {
                val prefixString = charSequence.toString()
                val count = originalList.size
                val newValues = LinkedHashMap<SelectProblemCarClassify2Bean, List<SelectProblemCarClassify2Bean.ItemList>>(count)
                for (entry in originalList) {
                    // A group whose pinyin name contains the query, ignoring case, is kept with
                    // all its cars. For example, a group with pinyin name "beijing" and the query
                    // "BEI" keeps every car, whatever the car names are.
                    if (entry.key.pinYinName != null && entry.key.pinYinName!!.toString().contains(prefixString, true)) {
                        newValues[entry.key] = entry.value
                    } else {
                        //对子组 过滤
                        val value = entry.value
                        // Otherwise only the cars whose pinyin name contains the query stay, and a
                        // group with no such car is left out entirely.
                        val matchedValues = value.filter { it.pinYinName != null && it.pinYinName!!.contains(prefixString,true) }

                        if (matchedValues.isNotEmpty()) {
                            //取出父结构体=> 过滤后的数据
                            newValues[entry.key] = matchedValues
                        }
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
            mOriginalList?.forEach { (group, list) -> group.itemList = list }
            //获取拿到的values 一直都是 查询 重新 new了一个变量接收的，所以地址引用一直在变,所以在这里必须重新赋值一次
            val filterList = filterResults.values as Map<SelectProblemCarClassify2Bean, List<SelectProblemCarClassify2Bean.ItemList>>
            for (filtered in filterList) {
                // carCount becomes the number of cars now listed, so getTotal sums only what the
                // filter left visible.
                filtered.key.carCount = filtered.value.size
                filtered.key.itemList = filtered.value
            }
            // Groups dropped by the filter vanish from mCopyGroups but keep their full lists from
            // the restore above.
            mCopyGroups = filterList.keys.toList()
            // A CLICK event goes out through EventBus before the redraw, on every publish,
            // including one for an empty query.
            EventBus.getDefault().post(EventMessage(EventCode.CLICK, "点击确定"))
            notifyDataChanged()
        }

    }

    //选中个数
    fun getSelectNum(): Int{
        // Counts checked cars in the shown lists only, so checked cars hidden by a filter are not
        // counted.
        var selectNum = 0
        mCopyGroups.forEach {
            selectNum += it.itemList.count { item-> item.isChecked }
        }
        return selectNum
    }

    //总数
    fun getTotal(): Int{
        // Sums carCount. publishResults sets carCount after each filter; after setData alone, the
        // beans keep whatever values they came with.
        var total = 0
        mCopyGroups.forEach {
            total += it.carCount
        }
        return total
    }

    //选中的车辆列表
    fun getSelectCarKeyList(): MutableList<String>{
        // Collects the titles of checked shown cars, group by group in display order. A null title
        // becomes an empty string.
        val selectCarKeyList  = mutableListOf<String>()
        mCopyGroups.forEach {
            val selectList = it.itemList.filter { item-> item.isChecked }
            selectCarKeyList.addAll(selectList.map { item-> item.title?:"" })
        }
        return selectCarKeyList
    }

    //全选
    fun allSelect(isAllChecked: Boolean) {
        // Every shown group and car is set to the opposite of isAllChecked, the same toggle rule
        // as updateChildItem. A change notice goes out for each group and each car.
        for (lineIndex in mCopyGroups.indices) {
            mCopyGroups[lineIndex].isChecked = !isAllChecked
            notifyGroupChanged(lineIndex)
            for (spaceIndex in mCopyGroups[lineIndex].itemList.indices) {
                mCopyGroups[lineIndex].itemList[spaceIndex].isChecked = !isAllChecked
                notifyChildChanged(lineIndex, spaceIndex)
            }
        }
    }

}
