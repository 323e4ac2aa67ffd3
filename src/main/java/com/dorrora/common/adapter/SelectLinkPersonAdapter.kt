/*
 * Shows users grouped under headers that can expand and collapse, allows one checked child across
 * all groups, and filters by the pinyin of group and user names. setData replaces the groups and
 * discards the filter snapshot. The next filter run rebuilds that snapshot, mapping each group to
 * its full child list. publishResults then restores the full lists, installs the filtered child
 * lists, and keeps only the matching groups in mGroups. Each group's isExpand flag decides whether
 * getChildrenCount reports its children.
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

class SelectLinkPersonAdapter(context: Context) : GroupedRecyclerViewAdapter(context), Filterable {
    /**
     * Null until a filter runs after setData. It is read and written under the filter object's
     * monitor because performFiltering runs off the UI thread.
     */
    private var mOriginalList: MutableMap<SelectUserBean, List<SelectUserBean.SubList>>? = null
    /**
     * The groups on display. After a search this holds only the matching groups, in snapshot
     * order.
     */
    private var mGroups: List<SelectUserBean> = ArrayList()

    fun getData(): List<SelectUserBean> = mGroups

    fun setData(groups: List<SelectUserBean>) {
        this.mGroups = groups
        // Locks the same object that performFiltering locks on. Clearing the snapshot makes the
        // next search start from the new groups.
        synchronized(mFilter) { mOriginalList = null }
        notifyDataChanged()
    }

    override fun getGroupCount(): Int {
        return mGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group reports zero children, so its rows disappear while its subList is
        // kept. A null subList also counts as zero.
        return if (isExpand(groupPosition)) {
            mGroups[groupPosition].subList?.size ?: 0
        } else {
            0
        }
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_select_link_person_group
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_select_link_person_child
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val group = mGroups[groupPosition]
        holder.setText(R.id.tv_group_name, group.authName)
        // Rotation is 0 when expanded and 180 when collapsed. It is skipped if the header layout
        // has no such view.
        val iv = holder.get<ImageView>(R.id.iv_state)
        if (iv != null) {
            if (group.isExpand) {
                iv.rotation = 0f
            } else {
                iv.rotation = 180f
            }
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {

    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        // Assumes subList is non-null, which matches the count getChildrenCount reported for this
        // group.
        val item = mGroups[groupPosition].subList!![childPosition]
        val color = Color.parseColor(if (item.isChecked) "#3794FF" else "#666667")
        holder.setText(R.id.tv_name, item.userName + "  " + item.mobile).setTextColor(R.id.tv_name, color)
    }


    /**
     * 判断组是否展开
     */
    fun isExpand(groupPosition: Int): Boolean {
        return mGroups[groupPosition].isExpand
    }

    /**
     * 展开组
     *
     * @param animate 是否显示动画
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        // The flag must be set before the notification, because the inserted or removed count is
        // read from getChildrenCount.
        mGroups[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 关闭组
     *
     * @param animate 是否显示动画
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        mGroups[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * Gives single selection: every child in every group is unchecked, then the chosen one is
     * checked. If (0,2) was checked, selecting (1,0) leaves only (1,0) checked. Every group must
     * have a non-null subList, or the !! throws.
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int) {
        for (index in mGroups.indices) {
            for (position in 0 until mGroups[index].subList!!.size) {
                mGroups[index].subList!![position].isChecked = false
                notifyChildChanged(index, position)
            }
        }

        val item = mGroups[groupPosition].subList!![childPosition]
        item.isChecked = true
        notifyChildChanged(groupPosition, childPosition)

    }

    override fun getFilter(): Filter {
        return mFilter
    }

    /**
     * Lazy, so getFilter and both synchronized blocks share one instance.
     */
    private val mFilter by lazy {
        MySearchFilter()
    }

    inner class MySearchFilter : Filter() {

        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val results = FilterResults()
            //避免多线程时数据源混乱
            val copyList =
                synchronized(this) {
                    // The source snapshot is built on the first filter after setData, from the
                    // groups present then. Later searches all start from it, keyed in the original
                    // group order.
                    if (mOriginalList == null) {
                        mOriginalList = mutableMapOf()
                        mGroups.forEach {
                            mOriginalList?.set(it, it.subList ?: emptyList())
                        }
                    }

                    // The copy is made while holding the lock, so later changes to the map do not
                    // affect this run. The keys and lists are still the same bean objects, so the
                    // pinyin written below lands on the real beans.
                    LinkedHashMap(mOriginalList!!)
                }

            //多次使用做缓存
            val format = HanyuPinyinOutputFormat()
            format.toneType = HanyuPinyinToneType.WITHOUT_TONE
            format.vCharType = HanyuPinyinVCharType.WITH_V
            format.caseType = HanyuPinyinCaseType.LOWERCASE
            // Fills pinYinName for user and group names through setSearchData, with lowercase
            // letters, no tone marks and v for ü. Group names are always converted.
            copyList.forEach {
                it.value.forEach ware@{ data ->
                    val hasTone = StringBuilder()
                    val noTone = StringBuilder()
                    // With an empty query, child pinyin is left as it was, because every child is
                    // kept anyway.
                    if (charSequence.isNullOrEmpty()) {
                        return@ware
                    }
                    val name = data.userName
                    data.pinYinName =
                        name.setSearchData(hasTone, noTone, format).toString()
                }
                val hasTone = StringBuilder()
                val noTone = StringBuilder()
                it.key.pinYinName = it.key.authName.setSearchData(hasTone, noTone, format).toString()
            }

            //添加搜索功能。根据分组和分组项目的name搜索
            if (charSequence.isNullOrEmpty()) {
                // An empty query passes the whole snapshot through. The count is the number of
                // groups, not children.
                results.values = copyList
                results.count = copyList.size
            } else {
                val result = LinkedHashMap<SelectUserBean, List<SelectUserBean.SubList>>(copyList.size)
                val query = charSequence.toString()
                var items: MutableList<SelectUserBean.SubList>
                copyList.forEach { (key, value) ->
                    // 先根据分组标题判断是否符合搜索条件，若符合则直接添加进去
                    if (key.pinYinName?.contains(query, true) == true) {
                        result[key] = value
                    } else {
                        items = ArrayList()
                        run {
                            value.forEach {
                                if (it.pinYinName?.contains(query, true) == true) {
                                    items.add(it)
                                }
                            }
                        }
                        if (items.isNotEmpty()) {
                            // 如果搜索出的该分组下的数据不为空，则添加进result中
                            result[key] = items
                        }
                    }
                }
                results.values = result
                results.count = result.size
            }
            return results
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // An unchecked cast. performFiltering is expected to return this map type in both
            // branches.
            val result: Map<SelectUserBean, MutableList<SelectUserBean.SubList>> =
                        filterResults.values as Map<SelectUserBean, MutableList<SelectUserBean.SubList>>
            // This restores each group's full child list on the UI thread, replacing any filtered
            // subList set by an earlier search.
            mOriginalList?.forEach { (group, list) -> group.subList = list }
            // Each kept group then gets its filtered child list, and selectCount is set to that
            // list's size. Groups left out of the result keep their full lists but drop out of the
            // display.
            result.forEach {
                it.key.selectCount = it.value.size
                it.key.subList = it.value
            }
            // The order follows the LinkedHashMap, so the original group order is kept. After a
            // search, getData returns only these groups.
            mGroups = result.keys.toList()
            notifyDataChanged()
        }
    }

}
