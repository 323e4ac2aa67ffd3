/*
 * Shows car groups as expandable headers with their cars as children, tracks which cars are
 * selected, and supports search through a Filter. mCopyGroups is the list that every count, bind
 * and selection method reads. The data setter replaces it and drops the search snapshot, while
 * MySearchFilter builds that snapshot in mOriginalList on its first run and then replaces
 * mCopyGroups with the filtered groups. Selection state lives on the beans themselves, with
 * isSelected == 1 marking a selected car and isChecked marking a fully selected group, so headers
 * and counts read the same objects the filter mutates. Header checkbox clicks are reported through
 * IOnGroupSelectClickListener rather than handled here.
 */
package quasara.view.ordercenter.adapter

import android.content.Context
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView

import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

import brameTra.fix.model.BillSelectCarSubInfo
import brameTra.fix.model.PayOrderCarBean

import net.peldevia.bsms.R

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

import org.greenrobot.eventbus.EventBus

class SelectPayOrderCarAdapter(context: Context) :
    GroupedRecyclerViewAdapter(context), Filterable {

    interface IOnGroupSelectClickListener {
        fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean)
    }

    private var mListener: IOnGroupSelectClickListener? = null

    private var mCopyGroups: List<PayOrderCarBean> = mutableListOf()
    /**
     * Maps each group to its full child list, taken on the first filter run after data is set, and
     * null means no snapshot exists yet. It is guarded by the adapter's monitor because filtering
     * runs on a worker thread.
     */
    private var mOriginalList: MutableMap<PayOrderCarBean, List<BillSelectCarSubInfo>>? = null
    private val mFilter: MySearchFilter by lazy { MySearchFilter() }

    var data: List<PayOrderCarBean>
        get() = mCopyGroups
        set(groups) {
            // Dropping the snapshot makes the next search rebuild it from the new groups instead
            // of restoring children of the old ones.
            synchronized(this) {
                mOriginalList?.clear()
                mOriginalList = null
            }
            mCopyGroups = groups
            notifyDataChanged()
        }

    override fun getGroupCount(): Int {
        return mCopyGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Collapsed groups report no children, so expanding or collapsing only flips isExpand and
        // notifies.
        return if (isExpand(groupPosition)) mCopyGroups[groupPosition].subInfos?.size ?: 0 else 0
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_spot_check_car_group
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_spot_check_car_child
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val group = mCopyGroups[groupPosition]

        // The title reads groupName followed by carCount in parentheses, e.g. "A(3)", and after a
        // search carCount is the number of matching children.
        holder.setText(
            R.id.tv_group_car, StringUtil.contact(
                arrayOf(
                    group.groupName,
                    "(",
                    group.carCount.toString(),
                    ")"
                )
            )
        )

        val subItems = group.subInfos
        var selectCount = 0
        subItems?.let {
            subItems.forEach { item ->
                if (item.isSelected == 1) selectCount++
            }
        }

        // 所有车辆已选 则分类显示选中状态
        if (selectCount != 0 && group.carCount == selectCount) {
            group.isChecked = true
        }

        (holder.get<ImageView>(com.dorrora.carapply.R.id.iv_state))?.let {
            // The arrow sits at 0 degrees when the group is expanded and is turned 180 degrees
            // when collapsed.
            if (group.isExpand)
                it.rotation = 0f
            else
                it.rotation = 180f
        }

        (holder.get<ImageView>(R.id.img_status)).let {
            if (group.isChecked)
                it.setImageResource(R.drawable.ic_circle_selected)
            else
                it.setImageResource(R.drawable.ic_circle_unselected)

            // This passes the group's checked state at click time, and updateGroup treats that
            // flag as the state to invert.
            it.setOnClickListener { mListener?.onGroupSelectClick(groupPosition, group.isChecked) }
        }
    }

    override fun onBindChildViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int,
    ) {
        // A null subInfos yields no text and the unselected icon for this row.
        val child = mCopyGroups[groupPosition].subInfos?.get(childPosition)

        holder.setText(R.id.tv_car_name, child?.carNum)

        if (child?.isSelected == 1)
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_selected)
        else
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_unselected)

        holder.setVisible(R.id.img_car, false)

    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {

    }

    /**
     *  是否展开
     *
     * @param groupPosition 组索引
     */
    fun isExpand(groupPosition: Int): Boolean {
        return mCopyGroups[groupPosition].isExpand
    }

    /**
     * 展开组
     *
     * @param groupPosition 组索引
     * @param animate       是否使用动画效果
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        mCopyGroups[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 收起组
     *
     * @param groupPosition 组索引
     * @param animate       是否使用动画效果
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        mCopyGroups[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    fun updateChildItem(groupPosition: Int, childPosition: Int, isSelected: Int?) {
        val group = mCopyGroups[groupPosition]
        // The argument is the child's current state and the stored value becomes its opposite, so
        // passing 1 stores 0 and passing 0 or null stores 1.
        group.subInfos?.get(childPosition)?.isSelected = if (isSelected == 1) 0 else 1
        notifyChildChanged(groupPosition, childPosition)

        group.subInfos?.let { subItems ->
            var isChecked = true
            // return@scope only skips to the next child, but once an unselected child is seen
            // isChecked stays false, so the result is true only when every child has isSelected ==
            // 1.
            subItems.forEach scope@{
                if (it.isSelected != 1) {
                    isChecked = false
                    return@scope
                }
            }
            group.isChecked = isChecked
            notifyGroupChanged(groupPosition)
            return
        }

        // This is reached only when subInfos is null, and such a group is then marked checked.
        group.isChecked = true
        notifyGroupChanged(groupPosition)
    }

    /**
     * checkAll is the group's current checked state. True clears every child (isSelected = 0) and
     * unchecks the group, while false selects every child and checks it. Only the header row is
     * notified here.
     */
    fun updateGroup(groupPosition: Int, checkAll: Boolean) {
        val subItems = mCopyGroups[groupPosition].subInfos
        subItems?.forEachIndexed { index, _ ->
            if (checkAll)
                subItems[index].isSelected = 0
            else
                subItems[index].isSelected = 1
        }

        mCopyGroups[groupPosition].isChecked = !checkAll
        notifyGroupChanged(groupPosition)
    }

    fun setOnGroupSelectClickListener(mListener: IOnGroupSelectClickListener) {
        this.mListener = mListener
    }

    /**
     * 已选车辆数
     */
    fun getSelectNum(): Int {
        var selectNum = 0
        mCopyGroups.forEach {
            // This throws NullPointerException if any group's subInfos is null. It counts only the
            // children currently in mCopyGroups, so after a search it counts selected cars among
            // the matches.
            selectNum += it.subInfos!!.count { subItem -> subItem.isSelected == 1 }
        }
        return selectNum
    }

    /**
     * 全部车辆数
     */
    fun getTotal(): Int {
        var total = 0
        for (i in mCopyGroups.indices) {
            // This sums carCount rather than child list sizes, and because publishResults rewrites
            // carCount to the filtered size, after a search it gives the number of matching cars.
            total += mCopyGroups[i].carCount
        }
        return total
    }

    fun getSelectCarList(): List<BillSelectCarSubInfo> {
        val list = mutableListOf<BillSelectCarSubInfo>()
        mCopyGroups.forEach { group ->
            group.subInfos?.forEach { subItem ->
                if (subItem.isSelected == 1) {
                    // The bean objects themselves are added, so later changes to their isSelected
                    // show through the returned list.
                    list.add(subItem)
                }
            }
        }
        return list
    }

    /**
     * This uses the same inverted flag as updateGroup: true clears every car and group, false
     * selects them all. It throws if any group has a null subInfos.
     */
    fun allSelect(isAllChecked: Boolean) {
        for (i in mCopyGroups.indices) {
            mCopyGroups[i].isChecked = !isAllChecked
            notifyGroupChanged(i)

            val subItems = mCopyGroups[i].subInfos!!
            subItems.forEachIndexed { subIndex, subItem ->
                if (isAllChecked)
                    subItem.isSelected = 0
                else
                    subItem.isSelected = 1
                notifyChildChanged(i, subIndex)
            }
        }
    }

    override fun getFilter(): Filter {
        return mFilter
    }

    inner class MySearchFilter : Filter() {

        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val results = FilterResults()

            // The snapshot is built once from the groups and child lists present at that moment
            // and is reused by every later query until data is set again, with the LinkedHashMap
            // keeping group order. Returning a copy lets the rest of this method iterate without
            // holding the lock.
            val fullMap = synchronized(this@SelectPayOrderCarAdapter) {
                if (mOriginalList == null) {
                    mOriginalList = LinkedHashMap()
                    mCopyGroups.forEach {
                        mOriginalList!![it] = it.subInfos ?: emptyList()
                    }
                }
                mOriginalList!!.toMap(LinkedHashMap()) // 确保返回可变副本
            }

            val format = HanyuPinyinOutputFormat().apply {
                toneType = HanyuPinyinToneType.WITHOUT_TONE
                vCharType = HanyuPinyinVCharType.WITH_V
                caseType = HanyuPinyinCaseType.LOWERCASE
            }

            // This recomputes the pinyin search key of every snapshot group, and of every car only
            // when the query is non-empty, using lowercase toneless output with v for ü.
            fullMap.forEach { (parentBeaan, childList) ->
                childList.forEach { bean ->
                    if (!charSequence.isNullOrEmpty()) {
                        bean.apply {
                            pinYinName = setSearchData(
                                carNum,
                                StringBuilder(),
                                StringBuilder(),
                                format
                            ).toString()
                        }
                    }
                }

                parentBeaan.apply {
                    pinYinName = setSearchData(
                        groupName,
                        StringBuilder(),
                        StringBuilder(),
                        format
                    ).toString()
                }
            }

            if (charSequence.isNullOrEmpty()) {
                // 无搜索条件，返回完整副本
                results.values = fullMap
                results.count = fullMap.size
            } else {
                // 过滤逻辑（操作可变副本）
                val filterString = charSequence.toString()
                val filteredMap = LinkedHashMap<PayOrderCarBean, List<BillSelectCarSubInfo>>(
                    fullMap.size
                )

                // A group whose own key contains the query keeps all its children. Otherwise it
                // keeps only its matching children and is dropped when none match, with case
                // ignored throughout. Example: a query matching one of three cars in an unmatched
                // group leaves that group with one child.
                fullMap.forEach { (parent, children) ->
                    val parentMatch = parent.pinYinName?.contains(filterString, true) == true

                    val filteredChildren = children.filter { child ->
                        child.pinYinName?.contains(filterString, true) == true
                    }

                    if (parentMatch || filteredChildren.isNotEmpty()) {
                        filteredMap[parent] = if (parentMatch) children else filteredChildren
                    }
                }

                results.values = filteredMap
                results.count = filteredMap.size
            }

            return results
        }

        /**
         * This runs on the main thread with the map built by performFiltering.
         */
        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            val resultMap = filterResults.values as Map<PayOrderCarBean, List<BillSelectCarSubInfo>>
            // Restores the full child list on each snapshot group object before applying results.
            synchronized(this@SelectPayOrderCarAdapter) {
                // Every snapshot group first gets its full child list back, so a group narrowed by
                // an earlier query is not left holding that subset.
                mOriginalList?.forEach { (k, v) -> k.subInfos = v.toMutableList() }
            }
            // Matching groups then take the filtered children and a carCount equal to their
            // number, which the header title and getTotal read.
            resultMap.forEach { (k, v) ->
                k.carCount = v.size
                k.subInfos = v.toMutableList()
            }
            // Only groups present in the result are shown, in snapshot order.
            mCopyGroups = resultMap.keys.toList()

            // A CLICK event is posted after every publish, including one for an empty query.
            EventBus.getDefault().post(EventMessage(EventCode.CLICK, "点击确定"))
            notifyDataChanged()
        }
    }
}
