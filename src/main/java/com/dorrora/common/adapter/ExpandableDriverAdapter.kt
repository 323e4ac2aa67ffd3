/*
 * Shows driver groups as collapsible headers with their drivers as child rows, and filters both by
 * a pinyin search string. Rows are read from mGroups, whose beans carry their own isExpand and
 * isChecked flags, so expanding, collapsing and checking change those beans and then notify the
 * grouped adapter. A search runs through MySearchFilter: performFiltering snapshots every group's
 * full child list, fills pinYinName and builds a reduced map; publishResults writes the kept child
 * lists back onto the groups and makes them the new mGroups. setData replaces the groups and drops
 * the snapshot, so the next search rebuilds it.
 */
package com.dorrora.common.adapter

import android.content.Context
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import com.dorrora.common.R
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.model.DriverGroupBean
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

class ExpandableDriverAdapter(context: Context) : GroupedRecyclerViewAdapter(context), Filterable{

    /**
     * Snapshot of every group with its full child list. It is built on the first filter pass and
     * rebuilt after setData, so filtering searches the latest data.
     */
    private var mOriginalList: MutableMap<DriverGroupBean, List<DriverGroupBean.SubList>>? = null

    private var mGroups: List<DriverGroupBean> = mutableListOf()
    /**
     * Receives calendar button taps from child rows; while null, taps do nothing.
     */
    private var mListener: ActionListener? = null

    private val mFilter: MySearchFilter by lazy {
        MySearchFilter()
    }

    fun getData(): List<DriverGroupBean> {
        return mGroups
    }

    fun setData(groups: List<DriverGroupBean>) {
        this.mGroups = groups
        // Locks the same filter object that performFiltering locks, so clearing the snapshot
        // cannot interleave with a filter pass that is reading or building it.
        synchronized(mFilter) { mOriginalList = null }
        notifyDataChanged()
    }

    fun setOnActionListener(listener: ActionListener?){
        this.mListener = listener
    }

    override fun getGroupCount(): Int {
        return mGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group reports no children and a null subList counts as empty, so
        // onBindChildViewHolder only runs for groups with a non-null list.
        return if (isExpand(groupPosition)) {
            mGroups[groupPosition].subList?.size ?: 0
        } else 0
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_common_driver_group
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {

        val groupEntity = mGroups[groupPosition]
        holder.setText(R.id.tv_group_name, groupEntity.authName)

        val iv = holder.get<ImageView>(R.id.iv_state)
        // The arrow stays at 0 degrees when the group is expanded and is turned 180 degrees when
        // it is collapsed.
        iv?.let {
            if (groupEntity.isExpand) {
                it.rotation = 0f
            } else {
                it.rotation = 180f
            }
        }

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
        return R.layout.item_driver_info
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val entity = mGroups[groupPosition].subList!![childPosition]
        holder.setText(R.id.tv_name, entity.userName+"  "+entity.mobile)

        // The listener is set again on every bind, so a recycled row reports the driver it now
        // shows, not the one it showed before.
        holder.itemView.findViewById<TextView>(R.id.btn_calendar).setOnClickListener {
            mListener?.onCalendarClick(entity)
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
        // The flag is set before notifying because the adapter reads the new child count through
        // getChildrenCount, which checks isExpand.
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

    interface ActionListener {
        fun onCalendarClick(entity: DriverGroupBean.SubList)
    }

    /**
     * Single selection: every child in every group is cleared, then the given one is checked. A
     * group with a null subList is treated as empty.
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int) {
        // For two groups of three and two drivers, this clears all five children and sends five
        // change notices, then one more for the checked child, so at most one child stays checked
        // across the whole list.
        for (i in 0 until mGroups.size){
            for (j in 0 until (mGroups[i].subList?.size ?: 0)){
                mGroups[i].subList!![j].isChecked = false
                notifyChildChanged(i, j)
            }
        }
        // The target group must have a non-null subList that holds childPosition.
        val subList = mGroups[groupPosition].subList!![childPosition]
        subList.isChecked = true
        notifyChildChanged(groupPosition, childPosition)
    }

    override fun getFilter(): Filter {
        return mFilter
    }

    inner class MySearchFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // synchronized(this) locks the filter instance, the same object setData locks; the
            // snapshot is built from the current mGroups, with a null subList stored as an empty
            // list.
            val originalList = synchronized(this) { //加锁保证线程安全
                if (mOriginalList == null) {
                    mOriginalList = mGroups.associateWithTo(LinkedHashMap()) {
                        it.subList ?: listOf()
                    }
                }
                // Only the map is copied. The group objects are shared with mGroups, and their
                // pinYinName is changed below.
                LinkedHashMap(mOriginalList!!) //复制一份防止污染
            }

            val format = HanyuPinyinOutputFormat().apply {
                toneType = HanyuPinyinToneType.WITHOUT_TONE
                vCharType = HanyuPinyinVCharType.WITH_V
                caseType = HanyuPinyinCaseType.LOWERCASE
            }

            // Every group gets a pinYinName on each pass, but children are converted only for a
            // non-empty query, the only case in which they are compared.
            for ((key, value) in originalList) {
                value.forEach {
                    if (!charSequence.isNullOrEmpty()) {
                        val sbPinyin = StringBuilder()
                        val sbFirstPinyin = StringBuilder()
                        val pinyinName = setSearchData(it.userName, sbPinyin, sbFirstPinyin, format).toString()
                        it.pinYinName = pinyinName
                    }
                }

                val sbPinyin = StringBuilder()
                val sbFirstPinyin = StringBuilder()
                val pinyinName = setSearchData(key.authName, sbPinyin, sbFirstPinyin, format).toString()
                key.pinYinName = pinyinName
            }

            // An empty or null query returns every group with its full child list; count is the
            // number of groups, not children.
            if (charSequence.isNullOrEmpty()) {
                filterResults.apply {
                    values = originalList
                    count = originalList.size
                }
            } else {
                val filterString = charSequence.toString()

                /** 保持 groupEntity 引用不变 */
                val resultList = LinkedHashMap<DriverGroupBean, List<DriverGroupBean.SubList>>(originalList.size)
                // A group whose pinyin name contains the query keeps all its children; otherwise
                // it keeps only the matching children and is dropped when none match. For example,
                // a group of five drivers with no name match and two matching drivers enters the
                // result with those two.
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
            // The keys are the same group objects as in the snapshot, and both maps are
            // LinkedHashMaps, so the groups keep their snapshot order.
            val resultMap = filterResults.values as MutableMap<DriverGroupBean, List<DriverGroupBean.SubList>>
            val options = mutableListOf<DriverGroupBean>()
            // Setting subList back to the snapshot list undoes any trimmed list that an earlier
            // publishResults left on the group. It runs here, on the UI thread, not in the
            // filter's worker thread, so the shown lists never change under the list view.
            mOriginalList?.forEach { (group, list) -> group.subList = list }

            for ((key, value) in resultMap) {
                key.carCount = value.size  //更新数量
                key.subList = value  //更新子项数据
            }

            options += resultMap.keys

            // mGroups now holds only the kept groups, so the positions used by expandGroup,
            // updateChildItem and the bind methods index this filtered list until setData or
            // another search.
            mGroups = options
            notifyDataChanged()
        }
    }
}
