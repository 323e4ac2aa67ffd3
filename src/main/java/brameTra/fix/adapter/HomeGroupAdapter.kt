/*
 * Shows vehicle groups in a grouped RecyclerView whose group headers hold a checkbox and a flow
 * layout of sub-items, and keeps 0/1 selection flags on both groups and sub-items. setData stores
 * the list as the visible groups and also as a map from each group to its full sub-list, which the
 * search filter uses as its unfiltered source. Filtering builds pinyin names and keeps groups
 * whose own name or sub-item names match. publishResults restores every group's full sub-list from
 * the map before assigning the filtered lists, so each filter starts from complete data. Groups
 * with id 0 act as select-all entries whose flag is recomputed after each change.
 */
package brameTra.fix.adapter

import android.content.Context
import android.widget.Filter
import android.widget.Filterable

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.LinearLayoutCompat

import com.dorrora.common.ext.setSearchData
import com.dorrora.common.widget.MyFlowLayout
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

import brameTra.fix.model.HomeGroupBean

import net.peldevia.bsms.R
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

/**
 * 类描述：车辆选择适配器
 */
class HomeGroupAdapter(context: Context) : GroupedRecyclerViewAdapter(context), Filterable {
    //原始数据
    private var mOriginalList: MutableMap<HomeGroupBean, List<HomeGroupBean.SubList>>? = null

    //复制原始数据 分组列表进行增删改查操作
    private var mCopyGroups: List<HomeGroupBean> = ArrayList()

    /**
     * Told only when a header's group button is clicked; the host decides what to do with the
     * position.
     */
    private var mListener: ActionListener? = null


    fun setOnActionListener(listener: ActionListener) {
        mListener = listener
    }

    /**
     * Every group counts as expanded, so getChildrenCount always reports the group's current
     * sub-list size.
     */
    fun isExpand(groupPosition: Int): Boolean {
        return true
    }

    override fun getFilter(): Filter {
        return mFilter
    }

    override fun getGroupCount(): Int {
        return mCopyGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        if (!isExpand(groupPosition)) {
            return 0
        }
        // Null sub-lists count as zero children.
        val item = mCopyGroups[groupPosition]
        return if (item.subList != null) item.subList!!.size else 0
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_home_filter
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_user_group_car_child
    }

    /**
     * Sub-items are drawn inside the header's flow layout. Example: groupName "A" with carCount 3
     * shows "A(3)"; with carCount 0 only "A" is shown.
     */
    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val data = mCopyGroups[groupPosition]
        if (data.carCount > 0) {
            holder.setText(com.dorrora.scene.R.id.tv_text, data.groupName + "(" + data.carCount + ")")
        } else {
            holder.setText(com.dorrora.scene.R.id.tv_text, data.groupName)
        }
        //组列表展开点击事件
        val btnGroup = holder.get<LinearLayoutCompat>(R.id.btn_group)
        btnGroup.setOnClickListener { mListener?.onHeadChildClick(groupPosition) }
        val tvText = holder.get<AppCompatCheckBox>(com.dorrora.scene.R.id.tv_text)
        tvText.isChecked = (data.isSelected == 1)
        //子列表车辆活动点击事件
        val recyclerView = holder.get<MyFlowLayout>(R.id.flowlayout)
        // A new flow adapter is made on every bind. Its click callback toggles the tapped
        // sub-item, then sets the group flag and checkbox to 1 only if every sub-item in it is now
        // selected.
        val childAdapter = MainFlowLayoutAdapter(null)
        recyclerView.setAdapter(childAdapter)
        childAdapter.setNewData(data.subList)
        childAdapter.setOnClicked { position ->
            childAdapter.updateItem(position)
            val allSelect = childAdapter.isAllSelect()
            if (!allSelect) {
                mCopyGroups[groupPosition].isSelected = 0
                tvText.isChecked = false
            } else {
                mCopyGroups[groupPosition].isSelected = 1
                tvText.isChecked = true
            }
            // After a group changes, each id 0 group's flag is set from isAllSelect and that group
            // is refreshed, keeping select-all in step with the other groups.
            if (isAllSelect()) {
                for (index in 0 until mCopyGroups.size) {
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

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {}

    override fun onBindChildViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int
    ) {
    }

    fun getData(): List<HomeGroupBean> {
        return mCopyGroups
    }

    fun setData(list: List<HomeGroupBean>) {
        // Locked on the adapter, the same lock performFiltering takes on its worker thread, so the
        // map is never read while half built.
        synchronized(this) {
            if (mOriginalList != null) {
                mOriginalList!!.clear()
            }
            //对原始数据进行复制 组列表增删改查操作
            val data = mutableMapOf<HomeGroupBean, List<HomeGroupBean.SubList>>()
            // Groups are map keys by object, and a null sub-list is stored as an empty list so the
            // filter can iterate it.
            for (item in list) {
                val subList = item.subList ?: emptyList()
                data[item] = subList
            }
            mOriginalList = data
            // Only the reference to the caller's list is kept, so later flag changes and filtering
            // write into the caller's group objects.
            mCopyGroups = list
        }
        notifyDataSetChanged()
    }

    /**
     * Handles a header tap. For an id 0 group the new flag is applied to all groups and sub-items;
     * otherwise only this group and its sub-items flip, and then the select-all groups are
     * recomputed.
     */
    fun updateItem(parentPosition: Int) {
        val groupItem = mCopyGroups[parentPosition]
        val id = mCopyGroups[parentPosition].id
        if (id == 0) {
            if (groupItem.isSelected == 0) {
                allSelect(1)
            } else {
                allSelect(0)
            }
        } else {
            if (groupItem.isSelected == 0) {
                currentGroupSelect(parentPosition, 1)
            } else {
                currentGroupSelect(parentPosition, 0)
            }
            if (isAllSelect()) {
                for (position in 0 until mCopyGroups.size) {
                    if (mCopyGroups[position].id == 0) {
                        mCopyGroups[position].isSelected = 1
                        notifyItemChanged(position)
                    }
                }
            } else {
                for (position in 0 until mCopyGroups.size) {
                    if (mCopyGroups[position].id == 0) {
                        mCopyGroups[position].isSelected = 0
                        notifyItemChanged(position)
                    }
                }
            }
        }
    }

    /**
     * 将所有分组及其子项的选中状态设为isSelect
     */
    private fun allSelect(isSelect: Int) {
        // With no groups nothing is changed and no refresh is sent.
        if (mCopyGroups.isEmpty()) {
            return
        }
        for (item in mCopyGroups) {
            item.isSelected = isSelect
            if (item.subList == null || item.subList!!.isEmpty()) {
                continue
            }
            for (childItem in item.subList!!) {
                childItem.isSelected = isSelect
            }
        }
        notifyDataSetChanged()
    }

    /**
     * 切换当前组的选中状态，并将组内子项的选中状态设为isSelect
     */
    private fun currentGroupSelect(position: Int, isSelect: Int) {
        // The group flag always flips, whatever isSelect is; updateItem passes the flipped value,
        // so a group at 0 becomes 1 and its sub-items are set to 1.
        val item = mCopyGroups[position]
        if (item.isSelected == 1) {
            item.isSelected = 0
        } else {
            item.isSelected = 1
        }
        // A group without sub-items returns here, before any refresh is sent.
        if (item.subList == null || item.subList!!.isEmpty()) {
            return
        }
        for (childItem in item.subList!!) {
            childItem.isSelected = isSelect
        }
        notifyDataSetChanged()
    }

    fun isAllSelect(): Boolean {
        // An empty list counts as all selected. Groups with id 0 are skipped; any other group or
        // sub-item at 0 gives false. Only visible groups and their current, possibly filtered,
        // sub-lists are checked.
        if (mCopyGroups.isEmpty()) {
            return true
        }
        for (item in mCopyGroups) {
            if (item.id == 0) {
                continue
            }
            if (item.isSelected == 0) {
                return false
            }
            if (item.subList == null || item.subList!!.isEmpty()) {
                continue
            }
            for (childItem in item.subList!!) {
                if (childItem.isSelected == 0) {
                    return false
                }
            }
        }
        return true
    }



    /**
     * @return 选中的子项id，以逗号分隔
     */
    fun getSelectCarGroupIds(): String {
        val filter: MutableList<HomeGroupBean> = ArrayList()
        // Each group's full sub-list is put back from the map first, so sub-items hidden by the
        // current filter are still counted.
        if (mOriginalList != null && mOriginalList!!.isNotEmpty()) {
            for ((key, value) in mOriginalList!!) {
                key.subList = value
                filter.add(key)
            }
        }
        val allIds = StringBuilder()
        for (item in filter) {
            if (item.subList == null || item.subList!!.isEmpty()) {
                continue
            }
            for (sublist in item.subList!!) {
                if (sublist.isSelected == 1) {
                    // Each id gets a leading comma that is cut off below. Example: selected ids 5
                    // and 9 build ",5,9" and return "5,9"; with no selection the result is "".
                    allIds.append(",").append(sublist.id)
                }
            }
        }
        var result = ""
        if (allIds.toString().isNotEmpty()) {
            result = allIds.toString().substring(1)
        }
        return result
    }

    interface ActionListener {
        fun onHeadChildClick(groupPosition: Int)
    }

    inner class MySearchFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // If setData was never called, the map is built from the visible groups. It is copied
            // into a LinkedHashMap under the lock, so the filtering loop is unaffected by a later
            // setData.
            val temp = synchronized(this@HomeGroupAdapter) {
                var data = mOriginalList
                if (data == null) {
                    data = mutableMapOf()
                    for (item in mCopyGroups) {
                        val subList = item.subList ?: emptyList()
                        data[item] = subList
                    }
                    mOriginalList = data
                }
                LinkedHashMap(data)
            }
            val outputFormat = HanyuPinyinOutputFormat()
            //设置拼音的语调
            outputFormat.toneType = HanyuPinyinToneType.WITHOUT_TONE
            //设置拼音的格式
            outputFormat.vCharType = HanyuPinyinVCharType.WITH_V
            //设置拼音的大小写
            outputFormat.caseType = HanyuPinyinCaseType.LOWERCASE
            //将所有车辆的名称生成拼音
            for (item in temp.entries) {
                val key = item.key
                val value = item.value
                // Sub-item pinyin is only built for a non-empty query, while the group's pinyin is
                // built every time.
                for (childItem in value) {
                    if (charSequence != null && charSequence.isNotEmpty()) {
                        childItem.pinYinName =
                            setSearchData(childItem.groupName, StringBuilder(), StringBuilder(), outputFormat).toString()
                    }
                }
                // Group names containing the escaped character get a fixed pinyin string instead
                // of the setSearchData result.
                key.pinYinName =
                    if (key.groupName.contains("\u6bee")) "sha\u6bee" else setSearchData(
                        key.groupName,
                        StringBuilder(),
                        StringBuilder(),
                        outputFormat
                    ).toString()
            }
            // An empty or null query returns every group with its full sub-list.
            if (charSequence == null || charSequence.isEmpty()) {
                filterResults.values = temp
                filterResults.count = temp.size
            } else {
                val prefixString = charSequence.toString()
                val result = LinkedHashMap<HomeGroupBean, List<HomeGroupBean.SubList>>(temp.size)
                for ((key, value) in temp) {
                    // Matching ignores case. A group whose pinyin contains the query keeps all its
                    // sub-items; otherwise only matching sub-items are kept, and a group with none
                    // is dropped.
                    if (key.pinYinName?.contains(prefixString, ignoreCase = true) == true) {
                        result[key] = value
                    } else {
                        val filterData = value.filter {
                            return@filter it.pinYinName?.contains(prefixString, ignoreCase = true) == true
                        }
                        if (filterData.isNotEmpty()) result[key] = filterData
                    }
                }
                filterResults.values = result
                filterResults.count = result.size
            }
            return filterResults
        }

        /**
         * Runs on the UI thread. A null result leaves the current display unchanged.
         */
        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            if (filterResults.values != null) {
                @Suppress("UNCHECKED_CAST")
                val filterList = filterResults.values as Map<HomeGroupBean, List<HomeGroupBean.SubList>>
                synchronized(this@HomeGroupAdapter) {
                    // Full sub-lists are restored from the map first, so groups dropped by this
                    // filter do not keep a shorter list from an earlier search.
                    mOriginalList?.forEach { (k, v) -> k.subList = v }
                }
                for ((key, value) in filterList) {
                    // selectCount becomes the number of sub-items shown for that group after
                    // filtering.
                    key.selectCount = value.size
                    key.subList = value
                }
                // The visible groups become the result's keys in the map's order.
                mCopyGroups = filterList.keys.toList()
                notifyDataSetChanged()
            }
            
        }
    }

    /**
     * A single filter instance is created on first use and reused for every getFilter call.
     */
    private val mFilter: MySearchFilter by lazy { MySearchFilter() }
}
