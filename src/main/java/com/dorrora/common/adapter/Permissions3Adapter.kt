/*
 * Shows permission groups as collapsible headers with their entries as child rows, and filters
 * both by a pinyin search. Expansion state lives in each PermissionBean's isExpand flag, and each
 * child's isChecked picks its text colour when bound. MySearchFilter snapshots every group's full
 * child list on its worker thread, fills pinYinName and picks the matching groups and children.
 * publishResults then writes the kept child lists and their sizes onto the groups and makes those
 * groups the new mGroups. setData replaces the groups and clears the snapshot.
 */
package com.dorrora.common.adapter

import android.content.Context
import android.graphics.Color
import android.widget.Filter
import android.widget.Filterable
import com.dorrora.common.R
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.model.PermissionBean
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

/**
 *  @title:  权限列表
 */
class Permissions3Adapter(context: Context) : GroupedRecyclerViewAdapter(context), Filterable{

    /**
     * Snapshot of every group with its full child list, taken on the first filter pass after
     * construction or after setData, which clears it.
     */
    private var mOriginalList: MutableMap<PermissionBean, List<PermissionBean.SubList>>? = null

    private var mGroups: List<PermissionBean> = mutableListOf()

    private val mFilter: MySearchFilter by lazy {
        MySearchFilter()
    }

    fun getData(): List<PermissionBean> {
        return mGroups
    }

    fun setData(groups: List<PermissionBean>) {
        this.mGroups = groups
        // This is the same lock that performFiltering takes, so the snapshot is not cleared while
        // a filter pass is reading or building it.
        synchronized(mFilter) {
            mOriginalList = null
        }
        notifyDataChanged()
    }

    override fun getGroupCount(): Int {
        return mGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Collapsed groups and null subLists report zero children, so child binding only runs for
        // groups with a non-null list.
        return if (isExpand(groupPosition)) {
            mGroups[groupPosition].subList?.size ?: 0
        } else 0
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_permissions_group
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {

        val groupEntity = mGroups[groupPosition]
        holder.setText(R.id.tv_group_name, groupEntity.groupName)
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {

    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_permissions_child
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val entity = mGroups[groupPosition].subList!![childPosition]

        holder.setTextColor(R.id.tv_name, if (entity.isChecked) Color.parseColor("#3794FF") else Color.parseColor("#666667"))

        // A deviceNum of 0 shows the bare name; any other value appends text_9_0_0_1199 formatted
        // with deviceNum inside parentheses, so deviceNum 3 shows groupName followed by that
        // string built with 3.
        if (entity.deviceNum == 0){
            holder.setText(R.id.tv_name, entity.groupName)
        }else{
            holder.setText(R.id.tv_name, entity.groupName + "(" + mContext.getString(com.dorrora.common.R.string.text_9_0_0_1199, entity.deviceNum) + ")")
        }
    }

    /**
     * 判断分组是否处于展开状态。
     */
    fun isExpand(groupPosition: Int): Boolean {
        return mGroups[groupPosition].isExpand
    }

    /**
     * 展开一个分组的子项。
     * animate:是否需要动画。
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        // The flag is set before notifying so that getChildrenCount already returns the group's
        // full child count when the adapter inserts the rows.
        mGroups[groupPosition].isExpand = (true)
        if (animate) {
            //局部刷新，带动画
            notifyChildrenInserted(groupPosition)
        } else {
            //刷新全部
            notifyDataChanged()
        }
    }

    /**
     * 折叠一个分组的子项。
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        mGroups[groupPosition].isExpand = (false)
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    override fun getFilter(): Filter {
        return mFilter
    }

    inner class MySearchFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // Locks the filter object shared with setData. The snapshot comes from the current
            // mGroups with null subLists stored as empty lists, and each pass works on a copy of
            // the map whose group objects are still shared.
            val originalList = synchronized(this) { //加锁保证线程安全
                if (mOriginalList == null) {
                    mOriginalList = mGroups.associateWithTo(LinkedHashMap()) {
                        it.subList ?: listOf()
                    }
                }
                LinkedHashMap(mOriginalList!!) //复制一份防止污染
            }

            val format = HanyuPinyinOutputFormat().apply {
                toneType = HanyuPinyinToneType.WITHOUT_TONE
                vCharType = HanyuPinyinVCharType.WITH_V
                caseType = HanyuPinyinCaseType.LOWERCASE
            }

            // Filter passes read child lists from the snapshot, not from each group's current
            // subList. Every group's pinYinName is refreshed on each pass, while children are
            // converted only for a non-empty query.
            for ((key, value) in originalList) {
                value.forEach {
                    if (!charSequence.isNullOrEmpty()) {
                        val sbPinyin = StringBuilder()
                        val sbFirstPinyin = StringBuilder()
                        val pinyinName = setSearchData(it.groupName, sbPinyin, sbFirstPinyin, format).toString()
                        it.pinYinName = pinyinName
                    }
                }
                val sbPinyin = StringBuilder()
                val sbFirstPinyin = StringBuilder()
                val pinyinName = setSearchData(key.groupName, sbPinyin, sbFirstPinyin, format).toString()
                key.pinYinName = pinyinName
                // The full child list that a previous publishResults replaced with the filtered
                // one is restored in publishResults, on the UI thread.
            }

            // count is the number of groups in the result, not the number of children.
            if (charSequence.isNullOrEmpty()) {
                filterResults.apply {
                    values = originalList
                    count = originalList.size
                }
            } else {
                val filterString = charSequence.toString()

                /** 保持 groupEntity 引用不变 */
                val resultList = LinkedHashMap<PermissionBean, List<PermissionBean.SubList>>(originalList.size)
                // A group whose pinyin name matches keeps all its entries; otherwise it keeps only
                // the matching entries and is dropped when none match. For example, a query that
                // matches three of a group's four entries but not its name leaves the group with
                // three entries and selectCount 3.
                for ((key, value) in originalList) {
                    // 判断 group 的名称搜索条件是否匹配
                    if (key.pinYinName?.contains(filterString, ignoreCase = true) == true) {
                        resultList[key] = value
                        continue
                    }

                    value.filter { it.pinYinName?.contains(filterString, ignoreCase = true) == true }
                        .takeIf { it.isNotEmpty() }
                        ?.let { filteredList ->
                            resultList[key] = filteredList
                        }
                }

                filterResults.apply {
                    values = resultList
                    count = resultList.size
                }
            }
            return filterResults
        }

        /**
         * 搜索结果回调
         */
        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // The keys are the shared group objects, and the LinkedHashMap keeps the snapshot's
            // group order.
            val resultMap = filterResults.values as MutableMap<PermissionBean, List<PermissionBean.SubList>>
            val options = mutableListOf<PermissionBean>()

            for ((key, value) in resultMap) {
                key.selectCount = value.size  //更新数量
                key.subList = value  //更新子项数据
            }

            options += resultMap.keys

            // The positions passed to isExpand, expandGroup, collapseGroup and the bind methods
            // now index this filtered list until setData or the next search.
            mGroups = options
            notifyDataChanged()
        }
    }

}
