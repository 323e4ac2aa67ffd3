/*
 * Shows permission groups as a grouped list whose header rows each hold a checkbox and a flow
 * layout of that group's children, and keeps a 0/1 selection flag on every group and child, with
 * any group whose id is 0 acting as a select-all entry. setData stores the groups both as the
 * shown list mCopyGroups and as a map from each group to its full children, mOriginalList, which
 * the search filter reads and restores from. Taps go through updateItem or the header's child
 * adapter callback: each updates flags and then re-syncs the id-0 entry from isAllSelect.
 * getSelectCarGroupIds reads the full map, so selections hidden by a search still count.
 */
package brameTra.fix.ui.adapter

import android.content.Context
import android.widget.Filter
import android.widget.Filterable

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.LinearLayoutCompat

import com.dorrora.common.ext.setSearchData
import com.dorrora.common.widget.MyFlowLayout
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

import brameTra.fix.model.SubCategoryDetailBean

import net.peldevia.bsms.R
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

/**
 * 分组-权限
 */
class PermissionGroupAdapter(context: Context) : GroupedRecyclerViewAdapter(context), Filterable {

    /**
     * Groups currently shown. setData assigns the caller's list here and publishResults replaces
     * it with the filtered groups, so the positions used by updateItem and the bind methods index
     * into this list.
     */
    private var mCopyGroups: List<SubCategoryDetailBean.AuthReturnList> = mutableListOf()

    /**
     * After a search this holds only the matching groups, each with its subList narrowed to the
     * matching children.
     */
    fun getData(): List<SubCategoryDetailBean.AuthReturnList> {
        return mCopyGroups
    }

    /**
     * Stays null until setOnActionListener is called, and header taps do nothing until then.
     */
    private var mListener: ActionListener? = null

    // 原始的数据，过滤后的数据用的mOriginalList
    private var mOriginalList: MutableMap<SubCategoryDetailBean.AuthReturnList, List<SubCategoryDetailBean.AuthReturnList.SubList>>? =
        null

    fun setData(groups: List<SubCategoryDetailBean.AuthReturnList>) {
        // Takes the same adapter lock as performFiltering, so a filter pass never copies a
        // half-built map.
        synchronized(this) {
            mOriginalList?.clear()
            // LinkedHashMap keeps the input order, and filter results follow that order. A null
            // subList is stored as an empty list.
            mOriginalList = groups.associateByTo(LinkedHashMap(), { it }, { it.subList ?: listOf() })
        }
        // The caller's list and group objects are kept here, not copies.
        mCopyGroups = groups
        notifyDataSetChanged()
    }

    /**
     * On the id-0 entry, every group and child gets the opposite of that entry's flag. On any
     * other group, that group and its children are flipped, and the id-0 entry becomes 1 only if
     * every other group and child is selected. Example: with All(id 0), A and B, where B is
     * already selected and A is not, tapping A selects A and its children, so All becomes 1.
     */
    fun updateItem(position: Int) {
        val tgroup = mCopyGroups[position]
        if (mCopyGroups[position].id==0){
            //全部
            if (tgroup.isSelected == 0){
                allSelect(1)
            }else{
                allSelect(0)
            }
        }else {
            if (tgroup.isSelected == 0){
                // Passes the inverse of the group's current flag, which is also the flag
                // currentGroupSelect gives the group, so the group and its children end up
                // agreeing.
                currentGroupSelect(position,1)
            }else{
                currentGroupSelect(position,0)
            }

            if (isAllSelect()) {
                //全部
                for (i in 0..<mCopyGroups.size) {
                    val group = mCopyGroups[i]
                    if (group.id==0) {
                        group.isSelected = 1
                        notifyItemChanged(i)
                    }
                }
            } else {
                for (i in 0..<mCopyGroups.size) {
                    val group = mCopyGroups[i]
                    if (group.id==0) {
                        group.isSelected = 0
                        notifyItemChanged(i)
                    }
                }

            }
        }
    }

    /**
     * Writes the same flag to every group, including id-0 ones, and to every child, then redraws
     * the whole list. An empty list returns without a refresh.
     */
    private fun allSelect(isSelect:Int){
        if (mCopyGroups.isEmpty()) {
            return
        }
        for (tgroup in mCopyGroups) {
            tgroup.isSelected = isSelect
            tgroup.subList?.let { children ->
                if (children.isNotEmpty()) {
                    for (data in children) {
                        data.isSelected = isSelect
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * The group's own flag is flipped from its current value, not taken from isSelect, while its
     * children take isSelect. The list is redrawn only when the group has children.
     */
    private fun currentGroupSelect(position: Int,isSelect: Int) {
        val tgroup = mCopyGroups[position]

        if (tgroup.isSelected == 1) {
            tgroup.isSelected = 0
        } else {
            tgroup.isSelected = 1
        }
        tgroup.subList?.let { children ->
            if (children.isNotEmpty()) {
                for (data in children) {
                    data.isSelected = isSelect
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Groups with id 0 are skipped, so the select-all entry never blocks itself. The first
     * unselected group or child returns false, and an empty list counts as all selected.
     */
    fun isAllSelect(): Boolean {
        if (mCopyGroups.isEmpty()) {
            return true
        }
        for (tgroup in mCopyGroups) {
            if (tgroup.id != 0) {
                if (tgroup.isSelected == 0) {
                    return false
                }
                tgroup.subList?.let { children ->
                    if (children.isNotEmpty()) {
                        for (data in children) {
                            if (data.isSelected == 0) {
                                return false
                            }
                        }
                    }
                }
            }
        }
        return true

    }

    /**
     * Reads mOriginalList rather than the shown list. It returns an empty string when nothing is
     * selected, or when neither setData nor a filter pass has built the map.
     */
    fun getSelectCarGroupIds(): String {
        val mTempGroups = mutableListOf<SubCategoryDetailBean.AuthReturnList>()
        mOriginalList?.let { list ->
            if (list.isNotEmpty()) {
                for ((key, value) in list) {
                    // Puts each group's full child list back on the group, undoing any narrowing
                    // left by a search.
                    key.subList = value
                    mTempGroups.add(key)
                }
            }
        }
        val sb = StringBuilder()
        for (tgroup in mTempGroups) {
            tgroup.subList?.let { children ->
                if (children.isNotEmpty()) {
                    for (data in children) {
                        if (data.isSelected == 1) {
                            sb.append(",").append(data.id)
                        }
                    }
                }
            }
        }
        // Each id is written with a leading comma, which substring(1) drops: selected child ids 3
        // and 7 give ",3,7" and then "3,7".
        return if (sb.isNotEmpty()) sb.substring(1) else ""
    }

    override fun getGroupCount(): Int {
        return mCopyGroups.size
    }

    /**
     * Because isExpand always returns true, this is the size of the group's current subList, or 0
     * when it is null.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return if (isExpand(groupPosition)) {
            mCopyGroups[groupPosition].subList?.size ?: 0
        } else 0
    }

    /**
     * 默认展开
     *
     * @param groupPosition group position
     * @return true mean expand
     */
    fun isExpand(groupPosition: Int): Boolean {
        return true
    }

    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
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

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val tabData = mCopyGroups[groupPosition]
        // A positive userCount is appended in parentheses, so authName Admin with userCount 3
        // shows Admin(3). Zero or less shows the name alone.
        if (tabData.userCount > 0) {
            holder.setText(com.dorrora.scene.R.id.tv_text, "${tabData.authName}(${tabData.userCount})")
        } else {
            holder.setText(com.dorrora.scene.R.id.tv_text, tabData.authName)
        }

        holder.get<LinearLayoutCompat>(R.id.btn_group).setOnClickListener {
            mListener?.onHeadChildClick(groupPosition)
        }
        // The checkbox is looked up by the same view id that received the label text.
        val cb_all = holder.get<AppCompatCheckBox>(com.dorrora.scene.R.id.tv_text)
        cb_all.isChecked = tabData.isSelected == 1
        val flowLayout = holder.get<MyFlowLayout>(R.id.flowlayout)
        // A new child adapter is built on every bind and given the group's current subList, so
        // after a search it shows only the matching children.
        val adapter = PermissionGroupChildAdapter(null)
        flowLayout.adapter = adapter
        adapter.setNewData(tabData.subList)
        // After the tapped child is updated, the group's flag follows whether all of its children
        // are selected. Then the id-0 entries follow whether every group is selected, the same way
        // updateItem does it.
        adapter.setOnClicked {
            adapter.updateItem(it)
            //判断当前这个分组是不是全部选择
            val isAllSelect = adapter.isAllSelect()
            if (!isAllSelect) {
                mCopyGroups[groupPosition].isSelected = 0
                cb_all.isChecked = false
            } else {
                mCopyGroups[groupPosition].isSelected = 1
                cb_all.isChecked = true
            }

            if (this@PermissionGroupAdapter.isAllSelect()) {
                //全部
                for (i in 0..<mCopyGroups.size) {
                    val group = mCopyGroups[i]
                    if (group.id==0) {
                        group.isSelected = 1
                        notifyItemChanged(i)
                    }
                }
            } else {
                for (i in 0..<mCopyGroups.size) {
                    val group = mCopyGroups[i]
                    if (group.id==0) {
                        group.isSelected = 0
                        notifyItemChanged(i)
                    }
                }

            }

        }

    }

    /**
     * Built on the first getFilter call and reused for every later search.
     */
    private val mFilter by lazy {
        MySearchFilter()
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

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }


    /**
     * performFiltering runs on the Filter's worker thread and only builds a result map. The filter
     * writes subList and mCopyGroups only in publishResults, which runs on the UI thread.
     */
    inner class MySearchFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val result = FilterResults()
            //synchronized通常是用在解决某方法或某代码块的原子性，并发访问
            //可以解决一部分“ConcurrentModificationException”的异常
            val groups: Map<SubCategoryDetailBean.AuthReturnList, List<SubCategoryDetailBean.AuthReturnList.SubList>>
            synchronized(this@PermissionGroupAdapter) {

                // If no setData call has built the map, it is built here from the shown groups,
                // taking a null subList as empty.
                if (mOriginalList == null) {
                    val map = mutableMapOf<SubCategoryDetailBean.AuthReturnList, List<SubCategoryDetailBean.AuthReturnList.SubList>>()
                    for (tg in mCopyGroups) {
                        map[tg] = tg.subList ?: listOf()
                    }
                    mOriginalList = map
                }
                // The copy lets the rest of the pass iterate outside the lock while setData
                // replaces the map.
                groups = mOriginalList!!.toMutableMap()
            }
            val format = HanyuPinyinOutputFormat()
            format.toneType = HanyuPinyinToneType.WITHOUT_TONE
            format.vCharType = HanyuPinyinVCharType.WITH_V
            format.caseType = HanyuPinyinCaseType.LOWERCASE
            for ((key, value) in groups) {
                for (data in value) {
                    val pinyinString =  StringBuilder()
                    val firstPinyinString = StringBuilder()
                    // Child pinyin names are computed only when there is a query. Group pinyin
                    // names are computed on every pass.
                    if (charSequence.isNullOrEmpty()){
                        continue
                    }else{
                        data.pinYinName = setSearchData(data.authName, pinyinString, firstPinyinString,format).toString()
                    }

                }
                val pinyinString =  StringBuilder()
                val firstPinyinString = StringBuilder()
                key.pinYinName = setSearchData(key.authName, pinyinString, firstPinyinString,format).toString()
            }

            if (charSequence.isNullOrEmpty()) {

                result.values = groups
                result.count = groups.size
            } else {
                val key = charSequence.toString()
                val tempGroups = mutableMapOf<SubCategoryDetailBean.AuthReturnList, List<SubCategoryDetailBean.AuthReturnList.SubList>>()
                for ((k, v) in groups) {
                    // Matching is a case-insensitive substring test on pinyin names. A matching
                    // group keeps all of its children.
                    if (!k.pinYinName.isNullOrEmpty() && k.pinYinName.contains(key, true)) {
                        tempGroups[k] = v
                    } else {
                        // Otherwise only matching children are kept, and a group with none is
                        // dropped. Example: group G, which does not match, with child A matching
                        // and child B not, comes back as G with [A].
                        val children = v.filter { data ->
                            !data.pinYinName.isNullOrEmpty() && data.pinYinName.contains(key, true)
                        }
                        if (children.isNotEmpty()) {
                            tempGroups[k] = children
                        }
                    }
                }
                result.values = tempGroups
                // The count is the number of groups, not children.
                result.count = tempGroups.size
            }
            return result
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // The full child lists go back on the shared groups here, on the UI thread, not in the
            // filter's worker thread, so the shown lists never change under the list view.
            mOriginalList?.forEach { (group, list) -> group.subList = list }
            // If the result has no values, mCopyGroups stays as it was, but its groups still get
            // their full child lists back.
            if (filterResults.values != null) {
                val groups =
                    filterResults.values as Map<SubCategoryDetailBean.AuthReturnList, List<SubCategoryDetailBean.AuthReturnList.SubList>>
                for ((k, v) in groups) {
                    // selectCount becomes the number of children now shown in that group.
                    k.selectCount = v.size
                    k.subList = v
                }
                mCopyGroups = groups.keys.toList()
                notifyDataSetChanged()
            }
        }

    }

    /**
     * The owner implements this to handle taps on a header's btn_group area. It receives the
     * group's position in the shown list.
     */
    interface ActionListener {
        fun onHeadChildClick(groupPosition: Int)
    }


}
