/*
 * Shows permission groups as a grouped, expandable list and filters them by a pinyin search of
 * group and child names. Assigning data replaces the group list and drops the cached snapshot. The
 * filter then snapshots each group's full child list and computes pinyin names on a worker thread.
 * publishResults rewrites each bean's subList and selectCount and replaces mGroups with the
 * matching groups. Expansion state lives in each bean's isExpand flag, so header and child counts
 * read straight from beans that the adapter mutates in place, and the setter and the filter lock
 * on the same MySearchFilter instance.
 */
package com.dorrora.common.adapter

import android.content.Context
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

class PermissionsAdapter(context: Context) :
    GroupedRecyclerViewAdapter(context),
    Filterable {

    /**
     * Filled from mGroups on the first filter pass and cleared whenever data is assigned, so the
     * next filter takes a fresh snapshot of the newly assigned lists.
     */
    private var mOriginalList: Map<PermissionBean, List<PermissionBean.SubList>>? =
        null//原始数据，用来存放缓存以，存放转成拼音并且特殊符号过滤后的数据
    /**
     * The getter returns whatever list is currently displayed, so after a non-empty search it
     * holds only the matching groups.
     */
    var data: List<PermissionBean>
        get() = mGroups
        set(value) {
            mGroups = value
            // Locks the filter instance, which is the same object performFiltering locks as this,
            // so a snapshot being built is not cleared halfway; touching mFilter here also creates
            // it lazily.
            synchronized(mFilter) {
                mOriginalList = null
            }
            notifyDataChanged()
        }

    /**
     * Starts empty, so every count is zero until data is assigned.
     */
    private var mGroups: List<PermissionBean> = ArrayList()

    override fun getGroupCount(): Int {
        return mGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Collapsed groups and groups with a null subList report no children, so only their header
        // row is laid out.
        return if (isExpand(groupPosition)) {
            mGroups[groupPosition].subList?.size ?: 0
        } else {
            0
        }
    }

    /**
     * Every group shows a header and never a footer, so the footer layout of 0 and the empty
     * footer binder are never reached.
     */
    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_permissions_group
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_permissions_child
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val permissionBean: PermissionBean = mGroups[groupPosition]
        holder.setText(R.id.tv_group_name, permissionBean.groupName)
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {

    }

    override fun onBindChildViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int,
    ) {
        // The !! relies on getChildrenCount returning 0 for a null subList, so no child position
        // exists for such a group.
        val beanSub = mGroups[groupPosition].subList!![childPosition]
        // With deviceNum 0 only the name is shown; with deviceNum 3 the text becomes the name
        // followed by the string resource formatted with 3, in parentheses.
        if (beanSub.deviceNum == 0) {
            holder.setText(R.id.tv_name, beanSub.groupName)
        } else {
            holder.setText(
                R.id.tv_name,
                beanSub.groupName + "(" + mContext.getString(R.string.text_9_0_0_1199,
                    beanSub.deviceNum) + ")"
            )
        }

    }

    fun isExpand(groupPosition: Int): Boolean {
        return mGroups[groupPosition].isExpand
    }

    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        // The flag is set before notifying so the library reads the new child count; animate
        // inserts only this group's child rows, otherwise the whole list is rebound.
        mGroups[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        // Clearing the flag first makes getChildrenCount return 0; animate removes only this
        // group's child rows, otherwise the whole list is rebound.
        mGroups[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }
    /**
     * One lazy instance serves every getFilter call and doubles as the lock shared with the data
     * setter.
     */
    private val mFilter: MySearchFilter by lazy {
        MySearchFilter()
    }


    override fun getFilter(): Filter {
        return mFilter
    }

    inner class MySearchFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // The snapshot is built from mGroups only when none is cached, then copied so the
            // loops below never alter the cache, though the copy still shares the bean objects and
            // child lists. mutableMapOf and toMutableMap keep insertion order, so results keep the
            // original group order.
            val map = synchronized(this) {
                if (mOriginalList == null) {
                    val map2 =
                        mutableMapOf<PermissionBean, List<PermissionBean.SubList>>()//原始数据，用来存放缓存以，存放转成拼音并且特殊符号过滤后的数据
                    for (perBean in mGroups) {
                        // A null subList is stored as an empty list so later loops can iterate
                        // every value; groups that are equal as map keys share one entry.
                        map2[perBean] = perBean.subList ?: emptyList<PermissionBean.SubList>()

                    }
                    mOriginalList = map2
                }

                mOriginalList!!.toMutableMap()
            }
            // Pinyin output without tone marks, with ü written as v and in lowercase.
            var format = HanyuPinyinOutputFormat()
            format.toneType = HanyuPinyinToneType.WITHOUT_TONE
            format.vCharType = HanyuPinyinVCharType.WITH_V
            format.caseType = HanyuPinyinCaseType.LOWERCASE

            for (key in map.keys) {
                val value = map[key]
                for (sub in value!!) {
                    val builder = StringBuilder()
                    var endflagBuild = StringBuilder()
                    // Child pinyin is computed only for a non-empty search, while the group pinyin
                    // below is computed on every pass; each call gets fresh builders.
                    if (constraint != null && constraint.isNotEmpty()) {
                        val schBefore = sub.groupName
                         sub.pinYinName = setSearchData(schBefore, builder, endflagBuild, format).toString()

                    }
                }
                val builder = StringBuilder()
                var endflagBuild = StringBuilder()
                val permissionBean: PermissionBean = key
                val schBefore = permissionBean.groupName
                permissionBean.pinYinName = setSearchData(schBefore, builder, endflagBuild, format).toString()

            }

            // A null or empty search returns the whole snapshot, and count is the number of
            // groups, not children.
            if (constraint == null || constraint.isEmpty()) {
                filterResults.values = map
                filterResults.count = map.size
            } else {
                val fixBeanList = map
                val conStr = constraint.toString()
                val mGroups2 = mutableMapOf<PermissionBean, List<PermissionBean.SubList>>()
                for (key in fixBeanList.keys) {
                    val bean = key
                    val value = fixBeanList[key]
                    // A group whose pinyin contains the search text, ignoring case, keeps all its
                    // children; otherwise only matching children are kept and the group is dropped
                    // if none match. For example, searching ab against a non-matching group where
                    // one of two children matches yields that group with one child. A null
                    // pinYinName never matches.
                    if (bean.pinYinName?.contains(conStr, ignoreCase = true) == true) {
                        mGroups2[bean] = value as List<PermissionBean.SubList>
                    } else {
                        var fixList = mutableListOf<PermissionBean.SubList>()
                        for (sub in value!!) {
                            if (sub.pinYinName?.contains(conStr, ignoreCase = true) == true) {
                                fixList.add(sub)
                            }
                        }
                        if (fixList.isNotEmpty()) {
                            mGroups2[bean] = fixList
                        }
                    }
                }

                filterResults.values = mGroups2
                filterResults.count = mGroups2.size
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence, filterResults: FilterResults) {
            val fixBeanList = filterResults.values as Map<PermissionBean, List<PermissionBean.SubList>>
            // Restores the full child list, since an earlier publishResults overwrote subList with
            // the previous filtered result.
            mOriginalList?.forEach { (bean, list) -> bean.subList = list }
            // Matched groups then get their filtered list and selectCount becomes its size, such
            // as 1 when one child matched; groups not matched keep the restored full list but drop
            // out of mGroups.
            for (key in fixBeanList.keys) {
                key.selectCount = fixBeanList[key]?.size ?: 0
                key.subList = fixBeanList[key]
            }
            mGroups = fixBeanList.keys.toList()

            notifyDataChanged()
        }
    }
}
