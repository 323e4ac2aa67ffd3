/*
 * Drives a grouped RecyclerView of selectable groups, where each group header shows its children
 * as chips in a flow layout. The list can also be narrowed by a pinyin-based text filter. setData
 * keeps the full group-to-children mapping in mOriginalList and the displayed groups in
 * mCopyGroups. The filter reads the first, replaces the second and rewrites each shown group's
 * subList to its matching children. Selection lives in the beans' isSelected flags, and any group
 * with id 0 is kept in step as a select-all row after each toggle. getSelectCarGroupIds puts the
 * full child lists back before collecting ids, so children hidden by the filter still count.
 */
package brameTra.fix.adapter.ticket.label

import android.content.Context
import android.widget.Filter
import android.widget.Filterable

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.LinearLayoutCompat

import com.dorrora.common.ext.setSearchData
import com.dorrora.common.widget.MyFlowLayout
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

import brameTra.fix.model.TicketLabelDetailAdvanceBean

import net.peldevia.bsms.R
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

/**
 * Implements Filterable so callers can run getFilter().filter(query); the published result
 * replaces the shown groups.
 */
class TicketLabelDetailAdvanceAdapter(context: Context) :
    GroupedRecyclerViewAdapter(context),Filterable {
    /**
     * Full child list of every group, keyed in setData order; null until setData or the first
     * filter run. The filter overwrites each group's subList, so this map is where the unfiltered
     * children survive.
     */
    private var mOriginalList :MutableMap<TicketLabelDetailAdvanceBean.AuthReturnList,List<TicketLabelDetailAdvanceBean.AuthReturnList.SubList>>? = null
    /**
     * Groups currently shown: the whole list after setData, or the keys of the last filter result.
     * Every groupPosition in this class indexes into this list.
     */
    private var mCopyGroups: List<TicketLabelDetailAdvanceBean.AuthReturnList> = ArrayList()

    private val mFilter: MySearchFilter by lazy { MySearchFilter() }
    private var mListener: ActionListener? = null

    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    fun setData(groups: List<TicketLabelDetailAdvanceBean.AuthReturnList>) {
        // Locked against performFiltering, which reads or lazily builds mOriginalList on the
        // filter's worker thread.
        synchronized(this){
            mOriginalList?.clear()
            // Null child lists become empty ones so the filter can iterate without checks; groups
            // equal under the bean's equals share one map entry.
            mOriginalList = groups.associateWithTo(LinkedHashMap<TicketLabelDetailAdvanceBean.AuthReturnList, List<TicketLabelDetailAdvanceBean.AuthReturnList.SubList>>()) { it.subList?: emptyList<TicketLabelDetailAdvanceBean.AuthReturnList.SubList>() }
        }
        mCopyGroups = groups
        notifyDataSetChanged()
    }

    fun getData(): List<TicketLabelDetailAdvanceBean.AuthReturnList> {
        return mCopyGroups
    }

    /**
     * A group with id 0 acts as a select-all row: tapping it sets every group and child to the
     * opposite of its own flag. Any other group flips itself and its children, then each id-0 row
     * is set from isAllSelect, e.g. checking the last unchecked group also checks the id-0 row.
     */
    fun updateItem(position: Int) {
        val bean = mCopyGroups[position]
        if (mCopyGroups[position].id == 0) {
            if (bean.isSelected == 0) {
                allSelect(1)
            } else {
                allSelect(0)
            }
        } else {
            if (bean.isSelected == 0) {
                currentGroupSelect(position,1)
            } else {
                currentGroupSelect(position,0)
            }
            if (isAllSelect()) {
                mCopyGroups.forEachIndexed { index, it ->
                    if (it.id == 0) {
                        it.isSelected = 1
                        notifyItemChanged(index)
                    }
                }
            } else {
                mCopyGroups.forEachIndexed { index, it ->
                    if (it.id == 0) {
                        it.isSelected = 0
                        notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Writes the flag to every shown group, id-0 rows included, and to their current children,
     * then redraws once. Children hidden by an active filter keep their old flags.
     */
    private fun allSelect(isSelected:Int) {
        if (mCopyGroups.isNotEmpty()) {
            mCopyGroups.forEach { g ->
                g.isSelected = isSelected
                g.subList?.let {
                    if (it.isNotEmpty()) {
                        it.forEach {
                            it.isSelected = isSelected
                        }
                    }
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * The group's own flag is flipped whatever isSelected says, while its children get isSelected.
     * updateItem passes the opposite of the current flag, so both end up equal. A redraw is only
     * requested when the group has children.
     */
    private fun currentGroupSelect(position: Int,isSelected:Int) {
        mCopyGroups[position].let {
            if (it.isSelected == 1) {
                it.isSelected = 0
            } else {
                it.isSelected = 1
            }
            it.subList?.let {
                if (it.isNotEmpty()) {
                    it.forEach {
                        it.isSelected = isSelected
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Skips id-0 rows and returns false at the first other shown group or shown child whose flag
     * is 0. An empty list counts as all selected.
     */
    fun isAllSelect(): Boolean {
        if (mCopyGroups.isEmpty()) {
            return true
        } else {
            mCopyGroups.forEach {
                if (it.id != 0) {
                    if (it.isSelected == 0) {
                        return false
                    } else {
                        it.subList?.let {
                            if (it.isNotEmpty()) {
                                it.forEach {
                                    if (it.isSelected == 0) {
                                        return false
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return true
        }
    }

    /**
     * Returns the selected child ids of all groups, in setData order, joined with commas, e.g.
     * selected ids 3 and 7 give "3,7". If nothing is selected or setData was never called, the
     * result is an empty string.
     */
    fun getSelectCarGroupIds(): String {
        val temp = ArrayList<TicketLabelDetailAdvanceBean.AuthReturnList>()
        //恢复到原来的列表
        if (mOriginalList?.isNotEmpty() == true){
            // Putting each full list back on its group also leaves the shown groups holding
            // unfiltered lists until the filter publishes again.
            mOriginalList!!.forEach {
                it.key.subList = it.value
                temp.add(it.key)
            }
        }

        val builder = StringBuilder()
        temp.forEach { g ->
            g.subList?.let {
                if (it.isNotEmpty()) {
                    it.forEach {
                        if (it.isSelected == 1) {
                            builder.append(",").append(it.id)
                        }
                    }
                }
            }
        }
        // Each id is appended after a comma, so the first character is dropped.
        return if(builder.toString().isNotEmpty()) builder.toString().substring(1) else ""
    }

    /**
     * Counts only children in the shown groups' current lists, so with a filter active it can be
     * lower than the number of ids getSelectCarGroupIds returns.
     */
    fun getSelectNums(): Int {
        var count = 0
        mCopyGroups.forEach { g ->
            g.subList?.let {
                it.forEach {
                    if (it.isSelected == 1) {
                        ++count
                    }
                }
            }
        }
        return count
    }



    override fun getFilter(): Filter {
        return mFilter
    }

    override fun getGroupCount(): Int {
        return mCopyGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // isExpand always returns true, so this is the size of the group's current subList, or 0
        // when it is null.
        return if (isExpand(groupPosition)) mCopyGroups[groupPosition].subList?.size ?: 0 else 0
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    fun isExpand(groupPosition: Int): Boolean {
        return true
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_group_car_detail_2
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_user_group_car_child
    }

    /**
     * Children are drawn here through the header's flow layout; onBindChildViewHolder binds
     * nothing.
     */
    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val bean = mCopyGroups[groupPosition]
        // With userCount 5 the label reads name(5); zero or less shows the name alone.
        if (bean.userCount > 0) {
            holder.setText(com.dorrora.scene.R.id.tv_text, bean.authName + "(" + bean.userCount + ")")
        } else {
            holder.setText(com.dorrora.scene.R.id.tv_text, bean.authName)
        }
        val headLayout = holder.get<LinearLayoutCompat>(R.id.btn_group)
        headLayout.setOnClickListener {
            mListener?.onHeadChildClick(groupPosition)
        }
        // The same view id gets the label text above and the checked state here.
        val boxSelect = holder.get<AppCompatCheckBox>(com.dorrora.scene.R.id.tv_text)
        boxSelect.isChecked = bean.isSelected == 1
        val myFlowLayout = holder.get<MyFlowLayout>(R.id.flowlayout)
        // A new child adapter is made on every bind over the group's current subList, so it shows
        // only the filtered children while a filter is active.
        val adapter       = TicketLabelDetailAdvanceChildAdapter(null)
        myFlowLayout.adapter = adapter
        adapter.setNewData(bean.subList)
        // After the child adapter toggles the tapped child, the group's flag follows whether all
        // its children are now selected. The id-0 rows then follow isAllSelect, and only after
        // that is the listener told.
        adapter.setOnClicked { position ->
            adapter.updateItem(position)
            if (!adapter.isAllSelect()) {
                mCopyGroups[groupPosition].isSelected = 0
                boxSelect.isChecked = false
            } else {
                mCopyGroups[groupPosition].isSelected = 1
                boxSelect.isChecked = true
            }
            if (isAllSelect()) {
                mCopyGroups.forEachIndexed { index, it ->
                    if (it.id == 0) {
                        it.isSelected = 1
                        notifyItemChanged(index)
                    }
                }
            } else {
                mCopyGroups.forEachIndexed { index, it ->
                    if (it.id == 0) {
                        it.isSelected = 0
                        notifyItemChanged(index)
                    }
                }
            }
            mListener?.onChildItemClick(groupPosition,position)
        }
    }

    override fun onBindChildViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int
    ) {

    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    interface ActionListener {
        /**
         * @param groupPosition 车组位置
         */
        fun onHeadChildClick(groupPosition: Int)

        /**
         * 车辆item点击事件
         *
         * @param groupPosition 车组位置
         * @param childPosition 车辆位置
         */
        fun onChildItemClick(groupPosition: Int, childPosition: Int)
    }


    /**
     * performFiltering runs off the main thread and publishResults on it, as Android's Filter
     * does. They share mOriginalList, which the worker copies under the adapter lock.
     */
    inner class MySearchFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            val keys: Map<TicketLabelDetailAdvanceBean.AuthReturnList, List<TicketLabelDetailAdvanceBean.AuthReturnList.SubList>> = synchronized(this@TicketLabelDetailAdvanceAdapter) {
                // The copy keeps a later setData, which clears mOriginalList, from emptying this
                // snapshot. If setData was never called, the map is built from the shown groups
                // and stored as the original.
                LinkedHashMap(mOriginalList ?: mCopyGroups.associateWithTo(LinkedHashMap<TicketLabelDetailAdvanceBean.AuthReturnList, List<TicketLabelDetailAdvanceBean.AuthReturnList.SubList>>()) { it.subList ?: emptyList() }.also { mOriginalList = it })
            }
            //改用拼音搜索
            //汉字转换成拼音
            val hanyuPinyinOutputFormat = HanyuPinyinOutputFormat()
            hanyuPinyinOutputFormat.toneType = HanyuPinyinToneType.WITHOUT_TONE //输出不带声调
            hanyuPinyinOutputFormat.vCharType = HanyuPinyinVCharType.WITH_V //ü转换
            hanyuPinyinOutputFormat.caseType = HanyuPinyinCaseType.LOWERCASE //输出小写
            val chinese = StringBuilder()
            val pinyin = StringBuilder()
            // Each child's pinYinName is rebuilt only when there is a query, while each group's is
            // rebuilt every time. chinese and pinyin are shared buffers passed to setSearchData,
            // so they are cleared before every call.
            keys.forEach { (key, list) ->
                list.apply {
                    forEach {
                        chinese.setLength(0)
                        pinyin.setLength(0)
                        if (constraint.isNullOrEmpty()) {
                            // Leaves only this child's lambda, so the loop moves on to the next
                            // child.
                            return@forEach
                        }
                        it.pinYinName =
                            setSearchData(
                                it.authName!!,
                                chinese,
                                pinyin,
                                hanyuPinyinOutputFormat
                            ).toString()
                    }
                }
                chinese.setLength(0)
                pinyin.setLength(0)
                key.pinYinName = if (key.authName!!.contains("\u6bee")) "sha\u6bee" else setSearchData(key.authName, chinese, pinyin, hanyuPinyinOutputFormat).toString()
            }
            // With no query, every group comes back with its full child list.
            if (constraint.isNullOrEmpty()) {
                results.values = keys
                results.count = keys.size
            } else {
                val prefix = constraint.toString()
                val filteredAssets: MutableMap<TicketLabelDetailAdvanceBean.AuthReturnList, List<TicketLabelDetailAdvanceBean.AuthReturnList.SubList>> = LinkedHashMap(keys.size)
                // A group whose key matches keeps all its children; otherwise it keeps only its
                // matching children and is dropped when none match. Matching is a case-insensitive
                // substring test, e.g. query "AB" matches a key containing "abc".
                keys.forEach {
                    val keyPinyinName = it.key.pinYinName
                    if (keyPinyinName != null && keyPinyinName.contains(prefix, true)) {
                        filteredAssets[it.key] = it.value
                    } else {
                        val filterData = ArrayList<TicketLabelDetailAdvanceBean.AuthReturnList.SubList>()
                        for (subFilter in it.value) {
                            if (subFilter.pinYinName != null && subFilter.pinYinName!!.contains(prefix, true)) {
                                filterData.add(subFilter)
                            }
                        }
                        if (filterData.isNotEmpty()) {
                            filteredAssets[it.key] = filterData
                        }
                    }
                }
                results.values = filteredAssets
                results.count = filteredAssets.size
            }
            return results
        }

        /**
         * Receives the worker's LinkedHashMap, whose insertion order keeps the groups in setData
         * order.
         */
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            if (results.values != null) {
                @Suppress("UNCHECKED_CAST")
                val map: Map<TicketLabelDetailAdvanceBean.AuthReturnList,List<TicketLabelDetailAdvanceBean.AuthReturnList.SubList>> = results.values
                        as Map<TicketLabelDetailAdvanceBean.AuthReturnList, List<TicketLabelDetailAdvanceBean.AuthReturnList.SubList>>
                // This puts the full child list back on every group, so a group matched by its
                // own name keeps all its children.
                mOriginalList?.forEach {
                    it.key.subList = it.value
                }
                map.forEach {
                    // selectCount becomes the number of children shown, e.g. 2 when only two of
                    // the group's children matched the query.
                    it.key.selectCount = it.value.size
                    it.key.subList = it.value
                }
                // Groups with no match drop out of the shown list but keep their children and
                // flags in mOriginalList.
                mCopyGroups = map.keys.toList()
                notifyDataSetChanged()
            }
        }
    }
}
