/*
 * Shows permission groups, each with a header whose flow layout lists that group's children, and
 * keeps 0/1 selection flags on groups and children, with a pinyin-based search filter.
 * mOriginalList maps each group to its full child list, while mCopyGroups holds the groups now
 * shown, whose subList may be narrowed by a search. Setting data fills both. The filter copies
 * mOriginalList on a worker thread, and publishResults puts narrowed lists onto the same group
 * objects, so selection flags survive searching. A group with id 0 acts as a select-all row, and
 * updateItem, header clicks and child clicks keep its flag in step with the rest.
 */
package com.dorrora.maintain.adapter

import android.content.Context
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.widget.MyFlowLayout
import com.dorrora.maintain.R
import com.dorrora.maintain.modei.MaintainProjectDetailBean.AuthReturnList
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

class MaintainProjectGroupAdapter(context: Context) :
    GroupedRecyclerViewAdapter(context), Filterable {


    //初始化数据
    private var mOriginalList: MutableMap<AuthReturnList, List<AuthReturnList.SubList>>? = null

    //当前集合数据
    private var mCopyGroups: List<AuthReturnList> = arrayListOf()


     private val mFilter: MySearchFilter by lazy { MySearchFilter() }

    var data: List<AuthReturnList>
        get() {
            return mCopyGroups
        }
        set(groups) {
            // The lock is shared with MySearchFilter.performFiltering, which reads mOriginalList
            // on a filter worker thread, so the map is not swapped while the filter copies it.
            synchronized(this) {
                mOriginalList?.clear()
                var hashMap = LinkedHashMap<AuthReturnList, List<AuthReturnList.SubList>>()
                groups.forEach {
                    // A null child list is stored as an empty list so the filter and
                    // getSelectCarGroupIds can iterate every value.
                    hashMap[it] = it.subList ?: listOf()
                }
                mOriginalList = hashMap
            }
            mCopyGroups = groups
            notifyDataSetChanged()
        }


    /**
     * 修改数据选中
     */
    fun updateItem(position: Int) {
        // Flags are 0 or 1. Toggling the id-0 group sets every group and child to the opposite of
        // its flag. Toggling another group flips it and its children, then sets the id-0 group to
        // 1 only if isAllSelect now holds. Example: with groups A and B fully selected, clearing A
        // sets the id-0 group to 0.
        val item = mCopyGroups[position]
        val b = mCopyGroups[position].id == 0
        if (b) {
            if (item.isSelected == 0) {
                allSelect(1)
            } else {
                allSelect(0)
            }
        } else {
            //当前组选择
            if (item.isSelected == 0) {
                currentGroupSelect(position, 1)
            } else {
                currentGroupSelect(position, 0)

            }
            //判断是否全部选中
            if (isAllSelect()) {
                // Only rows of id-0 groups are refreshed here; other groups were refreshed by
                // currentGroupSelect when they have children.
                for (index in 0 until  mCopyGroups.size) {
                    if (mCopyGroups[index].id == 0) {
                        mCopyGroups[index].isSelected = 1
                        notifyItemChanged(index)
                    }
                }
            } else {
                for (index in 0 until  mCopyGroups.size) {
                    if (mCopyGroups[index].id == 0) {
                        mCopyGroups[index].isSelected = 0
                        notifyItemChanged(index)
                    }
                }
            }
        }

    }

    /**
     * Writes the same flag onto every shown group and its current children. During a search only
     * the narrowed child lists are touched, so hidden children keep their flags. Does nothing on
     * an empty list.
     */
    private fun allSelect(isSelect: Int) {
        //全选或者全部不选
        if (mCopyGroups.isNotEmpty()) {
            mCopyGroups.forEach {
                it.isSelected = isSelect
                if (it.subList != null && it.subList?.isNotEmpty() == true) {
                    it.subList?.forEach { sub ->
                        sub.isSelected = isSelect
                    }
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * The group's own flag is flipped from its current value, while its children get isSelect.
     * updateItem passes the opposite of the current flag, so both end in the same state. The
     * refresh is only issued when the group has children.
     */
    private fun currentGroupSelect(position: Int, isSelect: Int) {
        //全选或者全部不选
        val item = mCopyGroups[position]
        if (mCopyGroups[position].isSelected == 1) {
            item.isSelected = 0
        } else {
            item.isSelected = 1
        }
        if (item.subList != null && item.subList?.isNotEmpty() == true) {
            item.subList?.forEach { sub ->
                sub.isSelected = isSelect
            }
            notifyDataSetChanged()
        }
    }


    /**
     * 是否全部选中
     */
    fun isAllSelect(): Boolean {
        // An empty list counts as all selected. Groups with id 0 are skipped so the select-all row
        // does not affect its own state; any other group or child with flag 0 gives false. Only
        // the shown, possibly narrowed, lists are checked.
        if (mCopyGroups.isEmpty()) {
            return true
        }
        mCopyGroups.forEach {
            if (it.id != 0) {
                if (it.isSelected == 0) {
                    return false
                }
                if (it.subList?.isNotEmpty() == true) {
                    it.subList?.forEach { sub ->
                        if (sub.isSelected == 0) {
                            return false
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * 获取选中子项的编号，以逗号分隔
     */
    fun getSelectCarGroupIds(): String {
        // Each group's subList is first reset to its full list from mOriginalList, so children
        // hidden by a search still count when selected. Example: selected child ids 3 and 7 build
        // ",3,7", and the leading comma is cut to give "3,7"; with none selected the result is
        // empty.
        val mGroups = ArrayList<AuthReturnList>()
        if (mOriginalList?.isNotEmpty() == true) {
            mOriginalList?.forEach { (t, u) ->
                val value: List<AuthReturnList.SubList> = u
                t.subList = value
                mGroups.add(t)
            }
        }
        val groupIds = StringBuilder()
        mGroups.forEach {
            if (it.subList != null && it.subList?.isNotEmpty() == true) {
                it.subList?.forEach { subItem ->
                    if (subItem.isSelected == 1) {
                        groupIds.append(",").append(subItem.id)
                    }
                }
            }
        }
        val ids = groupIds.toString()
        return if (ids.isNotEmpty()) {
            ids.substring(1)
        } else ""
    }


    override fun getGroupCount(): Int {
        return mCopyGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // isExpand always returns true, so every group reports its current child list size, or 0
        // when subList is null.
        return if (isExpand(groupPosition)) {
            mCopyGroups[groupPosition].subList?.size ?: 0
        } else 0
    }

    /**
     * Every group gets a header built from item_maintain_opera, and no group has a footer.
     */
    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_maintain_opera
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_maintain_opera_child
    }


    private var mListener: ActionListener? = null

    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    override fun onBindHeaderViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int
    ) {
        val bean = mCopyGroups[groupPosition]

        // Example: a userCount of 5 shows the name followed by "(5)"; a count of 0 or less shows
        // the name alone.
        if (bean.userCount > 0) {
            holder.setText(
                R.id.tv_text,
                bean.authName + "(" + bean.userCount + ")"
            )
        } else {
            holder.setText(
                R.id.tv_text,
                bean.authName
            )
        }

        // Clicking the header row only reports groupPosition to the listener; no flag is changed
        // here.
        holder.get<LinearLayoutCompat>(R.id.btn_group)
            .setOnClickListener {
                //全选  点击事件
                mListener?.onHeadChildClick(groupPosition)
            }
        val mHeaderItemCB =
            holder.get<AppCompatCheckBox>(R.id.tv_text)
        // The tv_text view is a checkbox whose text is the group label and whose check state
        // mirrors the group flag.
        mHeaderItemCB.isChecked = bean.isSelected == 1

        val mMyFlowLayout = holder.get<MyFlowLayout>(R.id.flowlayout)
        // A new child adapter is made on every bind and given the group's current subList, which
        // is the narrowed list during a search.
        val mFlowLayoutAdapter = MaintainProjectGroupChildAdapter(null)
        mMyFlowLayout.setAdapter(mFlowLayoutAdapter)
        mFlowLayoutAdapter.setNewData(bean.subList)
        mFlowLayoutAdapter.setOnClicked { int ->
            //全选 不全选
            mFlowLayoutAdapter.updateItem(int)
            // After the child toggle, the group flag follows whether the child adapter reports all
            // children selected, and the header checkbox is set directly instead of rebinding the
            // row.
            val selectAll: Boolean = mFlowLayoutAdapter.isAllSelect()
            if (!selectAll) {
                mCopyGroups[groupPosition].isSelected = 0
                mHeaderItemCB.isChecked = false
            } else {
                mCopyGroups[groupPosition].isSelected = 1
                mHeaderItemCB.isChecked = true
            }
            // The id-0 select-all rows are then refreshed from isAllSelect, as in updateItem.
            if (isAllSelect()) {
                for (index in 0 until  mCopyGroups.size) {
                    if (mCopyGroups[index].id == 0) {
                        mCopyGroups[index].isSelected = 1
                        notifyItemChanged(index)
                    }
                }
            } else {
                for (index in 0 until mCopyGroups.size) {
                    if (mCopyGroups[index].id == 0) {
                        mCopyGroups[index].isSelected = 0
                        notifyItemChanged(index)
                    }
                }
            }
        }
    }

    override fun onBindFooterViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int
    ) {
    }

    fun isExpand(groupPosition: Int): Boolean {
        return true
    }

    override fun getFilter(): Filter {
        return mFilter

    }

    override fun onBindChildViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int
    ) {
    }

    /**
     * Receives the position of a header row whose btn_group was clicked.
     */
    interface ActionListener {
        //全选点击
        fun onHeadChildClick(groupPosition: Int)
    }


    /**
     * performFiltering runs on the Filter worker thread and publishResults on the UI thread; the
     * result map shares its group and child objects with mOriginalList.
     */
    inner class MySearchFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val result = FilterResults()
            val source: LinkedHashMap<AuthReturnList, List<AuthReturnList.SubList>> =
                synchronized(this@MaintainProjectGroupAdapter) {
                    if (mOriginalList == null) {
                        val hashMap = LinkedHashMap<AuthReturnList, List<AuthReturnList.SubList>>()
                        mCopyGroups.forEach {
                            hashMap[it] = it.subList ?: listOf()
                        }
                        mOriginalList = hashMap
                    }
                    LinkedHashMap(mOriginalList!!)
                }
            // Pinyin output is lowercase, without tone marks, with ü written as v.
            val format = HanyuPinyinOutputFormat()
            format.toneType = HanyuPinyinToneType.WITHOUT_TONE
            format.vCharType = HanyuPinyinVCharType.WITH_V
            format.caseType = HanyuPinyinCaseType.LOWERCASE
            source.forEach { source1 ->
                val value = source1.value
                value.forEach {
                    // Child names get a pinYinName only for a non-empty query, while group names
                    // always get one.
                    if (!charSequence.isNullOrEmpty()) {
                        setSearchData(it.authName, StringBuilder(), java.lang.StringBuilder(), format)
                            .apply {
                                it.pinYinName = toString()
                            }
                    }
                }
                source1.key.pinYinName =
                    setSearchData(source1.key.authName, StringBuilder(), java.lang.StringBuilder(), format)
                        .toString()

            }
            val filterList: MutableMap<AuthReturnList, List<AuthReturnList.SubList>>
            // An empty or null query publishes every group with its full child list.
            if (charSequence.isNullOrEmpty()) {
                result.values = source
                result.count = source.size
            } else {
                // 执行过滤操作
                val filterString = charSequence.toString()
                filterList = LinkedHashMap(source.size)
                for (entry in source.entries) {
                    val key = entry.key
                    val value = entry.value
                    var filterableString = key.pinYinName

                    // A group whose pinYinName contains the query, ignoring case, keeps all its
                    // children. Otherwise only matching children are kept, and a group with none
                    // is dropped. Example: query "li" keeps a matching group whole, or a
                    // non-matching group with just its matching children.
                    if (filterableString != null && filterableString.contains(
                            filterString,
                            ignoreCase = true
                        )
                    ) {
                        filterList[key] = value
                        continue
                    }
                    val builder =
                        java.util.ArrayList<AuthReturnList.SubList>()
                    value.forEach {
                        filterableString = it.pinYinName
                        if (filterableString != null && filterableString!!.contains(
                                filterString,
                                ignoreCase = true
                            )
                        ) {
                            builder.add(it)
                        }
                    }
                    if (builder.isNotEmpty()) {
                        filterList[key] = builder
                    }
                }
                result.values = filterList
                result.count = filterList.size
            }
            return result
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
            // The full child lists go back on the shared groups here, on the UI thread, not in the
            // filter's worker thread, so the shown lists never change under the list view.
            mOriginalList?.forEach { (group, list) -> group.subList = list }
            // Values are the map built in performFiltering. selectCount becomes the number of
            // children shown for each group, and the shown groups keep the map's order.
            filterResults.values?.run {
                val entryList= this as Map<AuthReturnList, List<AuthReturnList.SubList>>
                entryList.forEach { entry ->
                    val key = entry.key
                    val value = entry.value
                    key.selectCount=value.size
                    key.subList = value
                }
                mCopyGroups = entryList.keys.toList()

               notifyDataSetChanged()
            }
        }
    }
}
