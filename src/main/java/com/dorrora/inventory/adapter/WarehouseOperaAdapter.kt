/*
 * Shows groups of AuthReturnList entries, each as a header row with a checkbox and a flow layout
 * of its SubList children, and keeps their 0/1 isSelected flags in step. A group whose id is 0
 * acts as a select-all entry: updateItem can toggle it, and after other changes it is set again
 * from isAllSelect. setData stores both the shown list mCopyGroups and mOriginalList, which maps
 * each group to its full child list. The pinyin search filter reads that map on a worker thread
 * and publishes a narrowed copy back into mCopyGroups and into the groups' subList fields.
 * getSelectCarGroupIds puts the full lists back before it reads the selected child ids.
 */
package com.dorrora.inventory.adapter

import android.content.Context
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.widget.MyFlowLayout
import com.dorrora.inventory.R
import com.dorrora.inventory.model.UserGroupBean
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import java.util.LinkedHashMap
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

/**
 * Rows are headers only: hasHeader is always true, there are no footers, and the child bind method
 * draws nothing, so children appear only through each header's flow layout.
 */
class WarehouseOperaAdapter(
    context: Context
) : GroupedRecyclerViewAdapter(context), Filterable {

    /**
     * Receives header clicks; stays null until setOnActionListener is called, and until then the
     * clicks are ignored.
     */
    private var mListener : ActionListener ?= null

    /**
     * The groups currently shown, in display order; after a search it holds only matching groups,
     * and their subList fields hold only the matching children.
     */
    private var mCopyGroups: List<UserGroupBean.AuthReturnList> = mutableListOf()

    /**
     * The full child list of each group, keyed by the same group objects as mCopyGroups; it is
     * accessed under the adapter's lock because the filter also uses it off the UI thread. It is
     * null until setData or the first search.
     */
    private var mOriginalList : MutableMap<UserGroupBean.AuthReturnList, List<UserGroupBean.AuthReturnList.SubList>> ?= null

    /**
     * One filter is created on first use and reused for every search.
     */
    private val mFilter: MySearchFilter by lazy { MySearchFilter() }

    fun getData(): List<UserGroupBean.AuthReturnList> {
        return mCopyGroups
    }

    fun setData(groups: List<UserGroupBean.AuthReturnList>) {
        // Locked against performFiltering, which builds or copies this same map on its worker
        // thread.
        synchronized(this) {
            mOriginalList?.clear()
            // Groups that compare equal share one map entry; the map keeps insertion order, so
            // searches list groups in the order given here.
            mOriginalList = groups.associateBy({ it }, {it.subList ?: emptyList()}).toMutableMap()
        }
        mCopyGroups = groups
        notifyDataSetChanged()
    }

    /**
     * For the id-0 entry, every group and child takes the opposite of that entry's current flag.
     * For any other group, the group and its children flip. The id-0 entry is then set to 1 only
     * if isAllSelect finds every other group and child selected, and to 0 otherwise.
     */
    fun updateItem(position: Int) {
        val authReturnList = mCopyGroups[position]
        if (mCopyGroups[position].id == 0) {
            if (authReturnList.isSelected == 0) allSelect(1) else allSelect(0)
        } else {
            if (authReturnList.isSelected == 0) currentGroupSelect(position,1) else currentGroupSelect(position,0)
            if (isAllSelect()) { //单个车组全部选择  全部选择设为true
                mCopyGroups.forEachIndexed { index, authReturnList ->
                    if (authReturnList.id == 0) {
                        authReturnList.isSelected = 1
                        notifyItemChanged(index)
                        // This return only ends the current iteration, so every group is still
                        // visited and each id-0 entry is updated.
                        return@forEachIndexed
                    }
                }
            } else { //单个车组非全部选择  全部选择设为false
                mCopyGroups.forEachIndexed { index, authReturnList ->
                    if (authReturnList.id == 0) {
                        authReturnList.isSelected = 0
                        notifyItemChanged(index)
                        return@forEachIndexed
                    }
                }
            }
        }
    }

    /**
     * Writes the same flag to every group, including the id-0 entry, and to every child, then
     * redraws all rows; an empty list does nothing.
     */
    private fun allSelect(isSelect : Int) {
        if (mCopyGroups.isNotEmpty()) {
            mCopyGroups.forEach {
                it.isSelected = isSelect
                it.subList?.forEach { i ->
                    i.isSelected = isSelect
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * The group flag flips from its current value while its children are set to isSelect;
     * updateItem passes the flipped value, so group and children end equal.
     */
    private fun currentGroupSelect(position: Int,isSelect : Int) {
        val authReturnList = mCopyGroups[position]
        if (authReturnList.isSelected == 1)  authReturnList.isSelected = 0
        else authReturnList.isSelected = 1
        //childAll Click
        if (authReturnList.subList?.isNotEmpty() == true) {
            authReturnList.subList?.forEach {
                it.isSelected = isSelect
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Returns true when the list is empty, or when every group other than id 0 and every child of
     * those groups has flag 1; the id-0 entry itself is not checked. The labelled returns leave
     * the whole function from inside the inline forEach.
     */
    fun isAllSelect(): Boolean {
        return if (mCopyGroups.isEmpty()) true
        else {
            mCopyGroups.forEach {
                if (it.id != 0) {
                    if (it.isSelected == 0) {
                        return@isAllSelect false
                    }
                    if (it.subList?.isNotEmpty() == true) {
                        it.subList?.forEach { i ->
                            if (i.isSelected == 0) {
                                return@isAllSelect false
                            }
                        }
                    }
                }
            }
            true
        }
    }

    /**
     * Joins the ids of selected children across all groups with commas, in map order. For example,
     * selected ids 3 and 7 build ",3,7", and dropping the leading comma gives "3,7". With no
     * selection, or no stored map, the result is an empty string.
     */
    fun getSelectCarGroupIds(): String {
        val selectCarGroupIds = StringBuilder()
        val itemExpands = mutableListOf<UserGroupBean.AuthReturnList>()
        if (mOriginalList?.isNotEmpty() == true) {
            // Each group's subList is first reset to its full list, so children hidden by a search
            // still count; the groups keep their full lists afterwards.
            for ((k,v) in mOriginalList!!) {
                k.subList = v
                itemExpands.add(k)
            }
        }
        itemExpands.forEach {
            if(it.subList?.isNotEmpty() == true){
                it.subList?.forEach { s ->
                    if (s.isSelected == 1) {
                        selectCarGroupIds.append(",").append(s.id.toString())
                    }
                }
            }
        }
        var str = selectCarGroupIds.toString()
        if (str.isNotEmpty()) {
            str = str.substring(1, str.length)
        }
        return str
    }

    override fun getGroupCount(): Int {
        return mCopyGroups.size
    }

    /**
     * isExpand is always true, so this is the full child count; those rows bind nothing, because
     * the header's flow layout draws the children.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return if (isExpand(groupPosition)) {
            mCopyGroups[groupPosition].subList?.size ?: 0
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
        return R.layout.item_warehouse_opera
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_warehouse_opera_child
    }

    override fun onBindHeaderViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int
    ) {
        holder.let { h ->
            val authReturnList = mCopyGroups[groupPosition]
            val authName = StringBuilder()
            // A positive userCount is appended in brackets, so name "A" with 5 gives "A(5)";
            // otherwise only the name is shown.
            when(true) {
                (authReturnList.userCount > 0) -> {
                    authName
                        .append(authReturnList.authName)
                        .append("(")
                        .append(authReturnList.userCount)
                        .append(")")
                    h.setText(R.id.tv_text, authName)
                }
                else -> {
                    h.setText(R.id.tv_text,authReturnList.authName)
                }
            }

            // Clicks on the group area only forward this position to the listener; this adapter
            // changes no state for them.
            h.get<LinearLayoutCompat>(R.id.btn_group).setOnClickListener {
                mListener?.onHeadChildClick(groupPosition)
            }

            // The view with id tv_text carries both the label and the check state.
            val btnGroup = h.get<AppCompatCheckBox>(R.id.tv_text)
            btnGroup.isChecked = authReturnList.isSelected == 1

            val flowLayout = h.get<MyFlowLayout>(R.id.flowlayout)
            // A new child adapter is made on every bind and given the group's current subList, so
            // after a search only the matching children show.
            val adapter = WarehouseOperaChildAdapter(null)
            flowLayout.setAdapter(adapter)
            adapter.setNewData(authReturnList.subList)
            // A child tap toggles that child, then sets the group flag and checkbox to whether the
            // child adapter now reports all children selected. After that, each id-0 entry is set
            // again from isAllSelect and redrawn. groupPosition is the one captured at bind time.
            adapter.setOnClicked { groupChildPosition ->
                adapter.updateItem(groupChildPosition)
                val allSelect = adapter.isAllSelect()
                if (!allSelect) {
                    mCopyGroups[groupPosition].isSelected = 0
                    btnGroup.isChecked = false
                } else {
                    mCopyGroups[groupPosition].isSelected = 1
                    btnGroup.isChecked = true
                }
                if (isAllSelect()) { //单个车组全部选择  全部选择设为true
                    mCopyGroups.forEachIndexed { index, item ->
                        if (item.id == 0) {
                            item.isSelected = 1
                            notifyItemChanged(index)
                        }
                    }
                } else { //单个车组非全部选择  全部选择设为false
                    mCopyGroups.forEachIndexed { index, item ->
                        if (item.id == 0) {
                            item.isSelected = 0
                            notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    override fun onBindFooterViewHolder(
        holder: BaseViewHolder?,
        groupPosition: Int
    ) {}

    /**
     * Empty because children are drawn by each header's flow layout.
     */
    override fun onBindChildViewHolder(
        holder: BaseViewHolder?,
        groupPosition: Int,
        childPosition: Int
    ) {}

    /**
     * Always true, so every group shows all its children.
     */
    fun isExpand(groupPosition: Int):Boolean {
        return true
    }

    interface ActionListener {
        fun onHeadChildClick(groupPosition: Int)
    }

    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    override fun getFilter(): Filter {
        return mFilter
    }

    /**
     * performFiltering runs on the Filter's worker thread and publishResults on the UI thread.
     */
    inner class MySearchFilter : Filter(){

        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filterResults = FilterResults()

            // If setData never ran, the map is built from the shown groups; it is then copied
            // under the lock, so a later setData doesn't change the map being read.
            val currentList = synchronized(this@WarehouseOperaAdapter) {
                if (mOriginalList == null) {
                    mOriginalList = mCopyGroups.associateBy({ it }, {it.subList ?: emptyList()}).toMutableMap()
                }
                LinkedHashMap(mOriginalList!!)
            }

            // Pinyin output is lowercase, without tone marks, and writes ü as v.
            val format = HanyuPinyinOutputFormat()
            format.toneType = HanyuPinyinToneType.WITHOUT_TONE
            format.vCharType = HanyuPinyinVCharType.WITH_V
            format.caseType = HanyuPinyinCaseType.LOWERCASE

            currentList.forEach {
                val subItem = it.value
                // Pinyin for the children is only computed when the query is non-empty, while the
                // group's own pinyin is always recomputed.
                subItem.forEach  i@{ listBean ->
                    if (!charSequence.isNullOrEmpty()) {
                        listBean.pinYinName = listBean.authName.setSearchData(StringBuilder(), StringBuilder(),format).toString()
                    }
                }
                it.key.pinYinName = it.key.authName.setSearchData(StringBuilder(), StringBuilder(),format).toString()
            }

            // An empty or null query returns all groups with their full child lists.
            if (charSequence.isNullOrEmpty()) {
                filterResults.values = currentList
                filterResults.count = currentList.size
            } else {
                val queryString = charSequence.toString()
                val subList = LinkedHashMap<UserGroupBean.AuthReturnList, List<UserGroupBean.AuthReturnList.SubList>>(currentList.size)
                val iterator = currentList.iterator()
                while (iterator.hasNext()) {
                    val (key, value) = iterator.next()
                    val childList = mutableListOf<UserGroupBean.AuthReturnList.SubList>()
                    // A group whose pinyin contains the query (ignoring case) keeps all its
                    // children. Otherwise only matching children are kept, and the group is
                    // dropped when none match. For example, a non-matching group with two of five
                    // children matching is kept with just those two.
                    if (key.pinYinName?.contains(queryString,ignoreCase = true) == true) {
                        subList[key] = value
                    } else {
                        for (carInfo in value) {
                            if (carInfo.pinYinName?.contains(queryString,ignoreCase = true) == true) {
                                childList.add(carInfo)
                            }
                        }
                        if (childList.isNotEmpty()) {
                            subList[key] = childList
                        }
                    }
                }

                filterResults.values = subList
                // count is the number of groups, not children.
                filterResults.count = subList.size
            }
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // The full child lists go back on the shared groups here, on the UI thread, not in the
            // filter's worker thread, so the shown lists never change under the list view.
            mOriginalList?.forEach { (group, list) -> group.subList = list }
            filterResults.values?.let {
                val groupList = it as Map<UserGroupBean.AuthReturnList, List<UserGroupBean.AuthReturnList.SubList>>
                // selectCount becomes the number of children shown, and the map's key order
                // becomes the new order of shown groups.
                groupList.forEach {
                    it.key.selectCount = it.value.size
                    it.key.subList = it.value
                }
                mCopyGroups = groupList.keys.toList()
                notifyDataSetChanged()
            }
        }
    }

}
