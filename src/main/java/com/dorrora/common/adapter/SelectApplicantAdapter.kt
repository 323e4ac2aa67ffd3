/*
 * Shows applicants as a grouped list, with an expandable header for each group and one row for
 * each user beneath it, and filters that list by a typed keyword. Filtering runs through
 * MySearchFilter. On its first pass it snapshots every group's full sub list into mOriginalList,
 * computes a match key for each group and user with a pinyin output format, and returns the
 * matching groups with the children to show. publishResults then writes those children back onto
 * the same group objects and replaces mGroups, so each result is built from the snapshot and not
 * from the previous result. setData swaps in new groups and drops the snapshot under the same lock
 * the filter uses.
 */
package com.dorrora.common.adapter

import android.content.Context
import android.graphics.Color
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import com.dorrora.common.R
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.model.SelectUserBean
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

class SelectApplicantAdapter(context: Context) : GroupedRecyclerViewAdapter(context), Filterable {

    /**
     * Groups currently shown. After a filter pass this holds only the groups the filter kept, in
     * their original order.
     */
    private var mGroups: List<SelectUserBean> = ArrayList()
    /**
     * Snapshot of every group and its full sub list. It is built on the first filter pass after
     * creation or setData, from mGroups as they are at that time. setData clears it.
     */
    private var mOriginalList: MutableMap<SelectUserBean, List<SelectUserBean.SubList>>? = null

    /**
     * Created once on first use, so performFiltering, publishResults and setData all lock this one
     * filter instance.
     */
    private val mFilter: MySearchFilter by lazy {
        MySearchFilter()
    }

    inner class MySearchFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filterResults = FilterResults()

            // Locks the filter itself, the same object setData locks when it clears mOriginalList,
            // so building the snapshot and clearing it do not interleave.
            var map = synchronized(this) {
                if (mOriginalList == null) {
                    mOriginalList = mutableMapOf()
                    mGroups.forEach { groupBean ->
                        val list = groupBean.subList ?: emptyList()
                        mOriginalList!![groupBean] = list
                    }
                }
                // Works on a copy so the snapshot itself is never changed here. mutableMapOf and
                // toMutableMap keep insertion order, so groups stay in the order mGroups had.
                mOriginalList!!.toMutableMap()
            }

            // 拼音匹配
            val format = HanyuPinyinOutputFormat()
            format.toneType = HanyuPinyinToneType.WITHOUT_TONE
            format.vCharType = HanyuPinyinVCharType.WITH_V
            format.caseType = HanyuPinyinCaseType.LOWERCASE

            // User keys are recomputed only when a keyword is given, while group keys are
            // recomputed on every pass. With an empty keyword no matching follows, so stale user
            // keys are never read.
            map.forEach { (groupBean, list) ->
                list.forEach {
                    val sbFilter = StringBuilder()
                    val sbFilter2 = StringBuilder()
                    if (!charSequence.isNullOrEmpty()) {
                        // The string result of setSearchData for the user name, built with the
                        // toneless lowercase format, becomes the key that the keyword is matched
                        // against.
                        it.pinYinName = setSearchData(it.userName, sbFilter, sbFilter2, format).toString()
                    }
                }

                val sbFilter = StringBuilder()
                val sbFilter2 = StringBuilder()
                groupBean.pinYinName = setSearchData(groupBean.authName, sbFilter, sbFilter2, format).toString()
            }

            // With a null or empty keyword the full copy is returned unchanged, which restores
            // every group and all its users.
            if (!charSequence.isNullOrEmpty()) {
                val keyword = charSequence.toString()
                val newMap = mutableMapOf<SelectUserBean, List<SelectUserBean.SubList>>()
                // A group whose key contains the keyword, ignoring case, keeps its full list.
                // Otherwise only its matching users are kept, and the group is dropped if none
                // match. For example, with keyword "zh", a group whose key lacks it but which has
                // two users, one matching, is left with that one user.
                map.forEach { (groupBean, list) ->
                    if (groupBean.pinYinName != null && groupBean.pinYinName!!.contains(keyword, true)) {
                        newMap[groupBean] = list
                    } else {
                        val newList = mutableListOf<SelectUserBean.SubList>()
                        list.forEach {
                            if (it.pinYinName != null && it.pinYinName!!.contains(keyword, true)) {
                                newList.add(it)
                            }
                        }
                        if (newList.isNotEmpty()) {
                            newMap[groupBean] = newList
                        }
                    }
                }
                map = newMap
            }

            filterResults.values = map
            // count is the number of groups, not of users.
            filterResults.count = map.size

            return filterResults
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // Unchecked cast that relies on performFiltering always storing this map type in
            // values.
            val map = filterResults.values as Map<SelectUserBean, List<SelectUserBean.SubList>>
            // Puts the full sub list back on every group, because the previous pass left the
            // filtered list there.
            synchronized(this) {
                // mOriginalList is null here if setData ran after the pass started, and then no
                // lists are restored.
                mOriginalList?.forEach { (groupBean, list) -> groupBean.subList = list }
            }
            // selectCount becomes the number of users now shown in the group, so it shrinks while
            // a keyword is active.
            map.forEach { (groupBean, list) ->
                groupBean.selectCount = list.size
                groupBean.subList = list
            }
            // Groups with no match drop out of the adapter until a later pass brings them back.
            mGroups = map.keys.toList()
            notifyDataChanged()
        }
    }

    override fun getFilter(): Filter {
        return mFilter
    }

    /**
     * 获取分组数量
     */
    override fun getGroupCount(): Int {
        return mGroups.size
    }

    /**
     * 获取指定分组中的子项的数量，分组折叠时为0
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group reports no children, so only its header is laid out.
        if (isExpand(groupPosition)) {
            return mGroups[groupPosition].subList?.size ?: 0
        }
        return 0
    }

    /**
     * 是否显示指定分组的Header
     */
    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    /**
     * 是否显示指定分组的Footer
     * 注意 ：一个group即使不显示Header，如果显示Footer,则在被折叠后仍然会显示Footer，可根据getChildrenCount()的值判断group是否折叠
     */
    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    /**
     * 获取指定的Group中Header种类的布局资源
     *
     * @param viewType 布局类型 getHeaderViewType()返回值
     * @return 布局资源Id
     */
    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_select_applicant_group
    }

    /**
     * 获取指定的Group中Footer种类的布局资源
     *
     * @param viewType 布局类型 getFooterViewType()返回值
     * @return 布局资源Id
     */
    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    /**
     * 获取指定的Group中子项种类的布局资源
     *
     * @param viewType 布局类型 getChildViewType()返回值
     * @return 布局资源Id
     */
    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_select_applicant_child
    }

    /**
     * 绑定指定的Group中Header的数据
     */
    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val group = mGroups[groupPosition]
        holder.setText(R.id.tv_group_name, group.authName)
        // The arrow is upright for an expanded group and turned 180 degrees for a collapsed one.
        val view: ImageView? = holder.get(R.id.iv_state)
        if (view != null) {
            if (group.isExpand) {
                view.rotation = 0f
            } else {
                view.rotation = 180f
            }
        }
    }

    /**
     * 绑定指定的Group中Footer的数据
     */
    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {

    }

    /**
     * 绑定指定的Group和Child中子项中的数据
     */
    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        // Indexes subList directly, so positions must refer to the current mGroups, which may be
        // filtered.
        val user = mGroups[groupPosition].subList[childPosition]
        holder.setText(R.id.tv_name, user.userName + "  " + user.mobile)
        holder.setTextColor(
            R.id.tv_name, if (user.isChecked) {
                Color.parseColor("#3794FF")
            } else {
                Color.parseColor("#213240")
            }
        )
    }

    /**
     * 判断指定的组是否处于展开状态
     *
     * @param groupPosition 组的索引
     * @return 如果返回true，说明此组处于展开状态，其他为折叠状态。
     */
    fun isExpand(groupPosition: Int): Boolean {
        return mGroups[groupPosition].isExpand
    }

    /**
     * 展开指定的分组。
     *
     * @param groupPosition 组的索引
     * @param animate    是否开启动画
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        // The flag is set before notifying because getChildrenCount reads it to know how many rows
        // now exist.
        mGroups[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 折叠指定的分组
     *
     * @param groupPosition 组的索引
     * @param animate    是否开启动画
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        // The flag is set before notifying so getChildrenCount already returns 0 when the refresh
        // runs.
        mGroups[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 设置单选
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int) {
        // Single choice across groups: every user in every group in mGroups is unchecked and its
        // row refreshed, then only the given user is checked.
        mGroups.forEachIndexed { pos1, groupBean ->
            groupBean.subList.forEachIndexed { pos2, subListBean ->
                subListBean.isChecked = false
                notifyChildChanged(pos1, pos2)
            }
        }
        mGroups[groupPosition].subList[childPosition].isChecked = true
        notifyChildChanged(groupPosition, childPosition)
    }

    /**
     * 设置数据并刷新列表
     */
    fun setData(groups: List<SelectUserBean>) {
        // The list is kept by reference, and filtering later writes subList, selectCount and
        // pinYinName onto these same group objects.
        mGroups = groups
        synchronized(mFilter) {
            // Clearing the snapshot makes the next filter pass rebuild it from the new groups.
            mOriginalList = null
        }
        notifyDataChanged()
    }

    /**
     * 获取列表数据
     */
    fun getData() = mGroups
}
