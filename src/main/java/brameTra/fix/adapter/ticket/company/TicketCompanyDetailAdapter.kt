package brameTra.fix.adapter.ticket.company

import android.content.Context
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.widget.MyFlowLayout
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import brameTra.fix.model.TicketCompanyDetailBean.AuthReturnList
import brameTra.fix.model.TicketCompanyDetailBean.AuthReturnList.SubList
import net.peldevia.bsms.R
import net.peldevia.bsms.R.layout
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

/**
 * desc   :工单公司选择适配器
 */
class TicketCompanyDetailAdapter(context: Context) :
    GroupedRecyclerViewAdapter(context), Filterable {
    //原始数据集合
    private var mOriginalList: MutableMap<AuthReturnList,
            List<AuthReturnList.SubList>>? = null
    /**
     * Groups currently shown. After a search it holds only the matching groups, with each subList
     * trimmed to the matching children. mOriginalList keeps every group mapped to its full child
     * list.
     */
    private var mCopyGroups: List<AuthReturnList> = mutableListOf()
    private var mListener: ActionListener? = null
    /**
     * Lets the host react to taps on a header's btn_group area. Only the group position is passed.
     */
    interface ActionListener {
        fun onHeadChildClick(groupPosition: Int)//点击头部
    }

    /**
     * Returns the visible list, which may be filtered, rather than the full set held in
     * mOriginalList.
     */
    fun getData(): List<AuthReturnList> {
        return mCopyGroups
    }

    /**
     * Rebuilds the full group-to-children map under the adapter lock, the same lock
     * performFiltering takes, so a running filter copies either the old map or the new one. A
     * group with a null subList maps to an empty list.
     */
    fun setData(groups: List<AuthReturnList>) {
        synchronized(this) {
            if (mOriginalList != null) {
                mOriginalList!!.clear()
            }
            mOriginalList = groups.map {
                Pair(it, it.subList ?: emptyList())
            }.toMap(mutableMapOf())
        }
        mCopyGroups = groups
        notifyDataSetChanged()
    }


    /**
     * Toggles the header at position. The row with id 0 is the "all" row: toggling it gives every
     * group and child its new state. Any other group flips itself and its children, and then the
     * id-0 row is set from isAllSelect. Example: with groups [all, A, B] where only B is
     * unselected, tapping B selects B and its children, isAllSelect becomes true, and row 0 gets
     * isSelected 1.
     */
    fun updateItem(position: Int){
        val authReturnList = mCopyGroups[position]
        val id = mCopyGroups[position].id
        if (id == 0) {
            if (authReturnList.isSelected == 0) {
                allSelect(1)
            } else {
                allSelect(0)
            }
        } else {
            if (authReturnList.isSelected == 0) {
                currentGroupSelect(position, 1)
            } else {
                currentGroupSelect(position, 0)
            }
            if (isAllSelect()) {
                for (i in mCopyGroups.indices) {
                    if (mCopyGroups[i].id == 0) {
                        mCopyGroups[i].isSelected = 1
                        notifyItemChanged(i)
                    }
                }
            } else {
                for (i in mCopyGroups.indices) {
                    if (mCopyGroups[i].id == 0) {
                        mCopyGroups[i].isSelected = 0
                        notifyItemChanged(i)
                    }
                }
            }
        }
    }
    //点击了全部
    private fun allSelect(isSelect: Int) {
        // Applies the same value to every group, including the id-0 row, and to each child, then
        // redraws all rows at once. Does nothing when the list is empty.
        if (mCopyGroups.isNotEmpty()) {
            for (carGroup in mCopyGroups) {
                carGroup.isSelected = isSelect
                if (!carGroup.subList.isNullOrEmpty()) {
                    for (subList in carGroup.subList) {
                        subList.isSelected = isSelect
                    }
                }
            }
            notifyDataSetChanged()
        }
    }
    //点击父组分组
    private fun currentGroupSelect(position: Int, isSelect: Int) {
        // The group's own flag is flipped from its current value, while its children are set to
        // isSelect. updateItem passes the opposite of the current flag, so both end up with the
        // same value. notifyDataSetChanged is called only when the group has children.
        val authReturnList = mCopyGroups[position]
        if (authReturnList.isSelected == 1) {
            mCopyGroups[position].isSelected = 0
        } else {
            mCopyGroups[position].isSelected = 1
        }
        if (!authReturnList.subList.isNullOrEmpty()) {
            val subList = authReturnList.subList
            for (listCar in subList) {
                listCar.isSelected = isSelect
            }
            notifyDataSetChanged()
        }
    }
    //是否选中了全部
    fun isAllSelect(): Boolean {
        // Skips the id-0 row and returns false at the first other group or child that is
        // unselected. An empty list counts as all selected. It checks mCopyGroups, so after a
        // search only the groups and children still shown are considered.
        if (mCopyGroups.isEmpty()) {
            return true
        }
        for (carGroup in mCopyGroups) {
            if (carGroup.id != 0) {
                if (carGroup.isSelected == 0) {
                    return false
                }
                if (!carGroup.subList.isNullOrEmpty()) {
                    for (subList in carGroup.subList) {
                        if (subList.isSelected == 0) {
                            return false
                        }
                    }
                }
            }
        }
        return true
    }
    //获取选中子项的id，以逗号分隔
    fun getSelectCarGroupIds(): String {
        // Reads mOriginalList rather than the visible list, so selections hidden by the current
        // search still count. Each key's subList is first reset to its full list, which also
        // undoes any trimming from filtering.
        val deviceGroups: MutableList<AuthReturnList> = ArrayList()
        if (mOriginalList != null && mOriginalList?.isNotEmpty() == true) {
            for ((key, value) in mOriginalList!!) {
                key.subList = value
                deviceGroups.add(key)
            }
        }
        val sb = StringBuilder()
        for (deviceGroup in deviceGroups) {
            if (deviceGroup.subList.isNullOrEmpty()) {
                continue
            }
            for (subList in deviceGroup.subList) {
                if (subList.isSelected==1) {
                    // Every id is written with a leading comma, and the first comma is cut off
                    // below. Example: selected ids 3 and 7 give ",3,7" and then "3,7". With
                    // nothing selected the result is an empty string.
                    sb.append(",").append(subList.id)
                }
            }
        }
        val texts = sb.toString()
        return if (texts.isNotEmpty()) {
            texts.substring(1)
        } else {
            ""
        }
    }

    /**
     * Always returns the same lazily created MySearchFilter.
     */
    override fun getFilter(): Filter {
        return mFilter
    }

    /**
     * Groups are always expanded. Children are drawn in the header's flow layout, so
     * getChildrenCount creates no separate child rows.
     */
    fun isExpand(groupPosition: Int): Boolean {
        return true
    }

    override fun getGroupCount(): Int {
        return mCopyGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int = 0
    override fun getHeaderLayout(viewType: Int): Int = layout.item_group_car_detail_2
    override fun getChildLayout(viewType: Int): Int = layout.item_user_group_car_child

    /**
     * 0 is never used as a layout because hasFooter returns false for every group.
     */
    override fun getFooterLayout(viewType: Int): Int = 0

    override fun hasHeader(groupPosition: Int): Boolean = true

    override fun hasFooter(groupPosition: Int): Boolean = false

    override fun onBindHeaderViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int
    ) {
        // Shows userCount in brackets only when it is positive. For example, name "A" with a count
        // of 5 gives "A(5)", and a count of 0 gives just "A".
        val authReturnList = mCopyGroups[groupPosition]
        if (authReturnList.userCount > 0) {
            holder.setText(
                com.dorrora.scene.R.id.tv_text,
                authReturnList.authName + "(" + authReturnList.userCount + ")"
            )
        } else {
            holder.setText(
                com.dorrora.scene.R.id.tv_text,
                authReturnList.authName
            )
        }
        // The click passes the groupPosition this header was bound with.
        holder.get<LinearLayoutCompat>(R.id.btn_group)
            .setOnClickListener { mListener?.onHeadChildClick(groupPosition) }
        // tv_text is fetched as the checkbox, so the label set above and the checked state live on
        // the same widget.
        val cb_group = holder.get<AppCompatCheckBox>(com.dorrora.scene.R.id.tv_text)
        cb_group.isChecked = authReturnList.isSelected == 1
        // A new child adapter is made on every bind and given the group's current subList. After a
        // search, that subList holds only the matching children.
        val adapter= TicketCompanyDetailChildAdapter(null).also {
            val flowLayout = holder.get<MyFlowLayout>(R.id.flowlayout)
            flowLayout.adapter = it
            it.setNewData(authReturnList.subList)
            // After the child adapter's updateItem runs, the group's flag follows that adapter's
            // isAllSelect. The id-0 row then follows this adapter's isAllSelect over the visible
            // groups, which mirrors the sync in updateItem.
            it.setOnClicked { position ->
                it.updateItem(position)
                val allSelect: Boolean = it.isAllSelect()
                if (!allSelect) {
                    mCopyGroups[groupPosition].isSelected = 0
                    cb_group.isChecked = false
                } else {
                    mCopyGroups[groupPosition].isSelected = 1
                    cb_group.isChecked = true
                }
                if (isAllSelect()) {
                    for (i in mCopyGroups.indices) {
                        if (mCopyGroups[i].id == 0) {
                            mCopyGroups[i].isSelected = 1
                            notifyItemChanged(i)
                        }
                    }
                } else {
                    for (i in mCopyGroups.indices) {
                        if (mCopyGroups[i].id == 0) {
                            mCopyGroups[i].isSelected = 0
                            notifyItemChanged(i)
                        }
                    }
                }
            }
        }
    }

    /**
     * Left empty because getChildrenCount returns 0, so no child rows are ever bound.
     */
    override fun onBindChildViewHolder(
        holder: BaseViewHolder, groupPosition: Int, childPosition: Int
    ) {
    }

   override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    private val mFilter by lazy { MySearchFilter() }

    /**
     * Matches the query against pinyin search keys in performFiltering. publishResults then swaps
     * the visible groups and their child lists.
     */
    inner class MySearchFilter : Filter() {
        override fun performFiltering(prefix: CharSequence?): FilterResults {
            val results = FilterResults()
            val originalLocalItems: Map<AuthReturnList, List<SubList>>
            // Copies the map under the adapter lock so the loops below run without holding it. If
            // setData was never called, the map is first built from the visible groups. The keys
            // in the copy are the same group objects.
            synchronized(this@TicketCompanyDetailAdapter) {
                if (mOriginalList == null) {
                    mOriginalList = mCopyGroups.map {
                        Pair(it, it.subList ?: emptyList())
                    }.toMap(mutableMapOf())
                }
                originalLocalItems = mOriginalList!!.toMutableMap()
            }
            // Pinyin output is lowercase and without tones, and ü is written as v.
            val format = HanyuPinyinOutputFormat().apply {
                toneType = HanyuPinyinToneType.WITHOUT_TONE //不加音调
                vCharType = HanyuPinyinVCharType.WITH_V
                caseType = HanyuPinyinCaseType.LOWERCASE //小写
            }

            // Stores a pinYinName on each group and, only when there is a query, on each child,
            // using setSearchData. The values are written onto the shared group and child objects.
            originalLocalItems.forEach {
                it.value.forEach { subItem ->
                    val cn = StringBuilder()
                    val hy = StringBuilder()
                    if (prefix.isNullOrEmpty().not()) {
                        subItem.pinYinName = setSearchData(subItem.authName, cn, hy, format).toString()
                    }
                }
                //名称
                val cn = StringBuilder()
                val hy = StringBuilder()
                // A group name containing this character gets the fixed key "sha毮" instead of a
                // converted one.
                if (it.key.authName.contains("毮")) {
                    it.key.pinYinName = "sha毮"
                } else {
                    it.key.pinYinName = setSearchData(
                        it.key.authName, cn, hy, format
                    ).toString()
                }
            }
            // A null or empty query returns every group with its full child list.
            if (prefix.isNullOrEmpty()) {
                results.values = originalLocalItems
                results.count = originalLocalItems.size
            } else {
                val prefixString = prefix.toString()
                val tempValues: MutableMap<AuthReturnList, List<SubList>> =
                    mutableMapOf<AuthReturnList, List<SubList>>()
                // A group whose key contains the query keeps all of its children. Otherwise the
                // group is kept only if some children match, and then it carries just those
                // children. Matching is case-insensitive. Example: for query "zh", a non-matching
                // group whose children have keys "zhangsan" and "lisi" is kept with only
                // "zhangsan".
                for ((key, value1) in originalLocalItems) {
                    if (key.pinYinName?.contains(prefixString, true) == true) {
                        tempValues[key] = value1
                    } else {
                        val subItems=value1.filter {
                            it.pinYinName?.contains(prefixString, true) == true
                        }
                        if (subItems.isNotEmpty()){
                            tempValues[key] = subItems
                        }
                    }
                }
                results.values = tempValues
                // The count is the number of groups, not the number of children.
                results.count = tempValues.size
            }
            return results
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            if (filterResults.values != null) {
                val localData = filterResults.values as Map<AuthReturnList, List<SubList>>
                // Puts the full child lists back on the UI thread, undoing any trimming left by
                // the previous search.
                mOriginalList?.forEach { (group, list) -> group.subList = list }
                // Each remaining group then gets its filtered children, and selectCount is set to
                // how many of them are shown.
                localData.forEach {
                    it.key.selectCount=it.value.size
                    it.key.subList=it.value
                }
                // The groups keep the order of the result map's keys. Both maps are built with
                // mutableMapOf, which preserves insertion order, so this is the original group
                // order.
                mCopyGroups = localData.keys.toList()
                notifyDataSetChanged()
            }
        }
    }
}
