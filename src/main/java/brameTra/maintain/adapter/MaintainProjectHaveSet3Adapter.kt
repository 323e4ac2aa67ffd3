/*
 * Shows a grouped, expandable list of cars, where each group has a header row and child rows that
 * can be checked, and filters that list by a pinyin search. The groups in mCopyGroups drive every
 * count and binding. Selection calls write checked flags straight onto the group and child beans,
 * and the header's checked state follows its children. A search first saves each group's full
 * child list in mOriginalList. It then narrows each group's subList and carCount and replaces
 * mCopyGroups. setData throws that saved copy away so the next search starts from the new groups.
 */
package brameTra.maintain.adapter

import android.content.Context
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.modei.MaintainProjectManagerDetail2Bean
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import brameTra.utils.CarIcon
import net.peldevia.bsms.R
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import org.greenrobot.eventbus.EventBus

class MaintainProjectHaveSet3Adapter(context: Context) :
    GroupedRecyclerViewAdapter(context), Filterable {
    /**
     * The groups currently displayed. After a search this holds only the groups that matched, in
     * their original order.
     */
    private var mCopyGroups: List<MaintainProjectManagerDetail2Bean> = listOf()
    /**
     * Each group's full child list, saved the first time a search runs, so later searches always
     * start from the unfiltered lists. It is read and written only while holding the adapter's
     * lock.
     */
    private var mOriginalList: MutableMap<MaintainProjectManagerDetail2Bean, List<MaintainProjectManagerDetail2Bean.SubList>>? =
        null
    private var mListener: IOnGroupSelectClickListener? = null

    val data: List<MaintainProjectManagerDetail2Bean>
        get() = mCopyGroups

    /**
     * Dropping the saved copy means the next search rebuilds it from these groups rather than from
     * the previous data.
     */
    fun setData(groups: List<MaintainProjectManagerDetail2Bean>) {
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

    /**
     * A collapsed group reports zero children, and so does an expanded group whose subList is
     * null.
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
        return R.layout.item_maintain_project_manager_detail_group
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_maintain_project_not_set_child
    }

    /**
     * The count shown in the header is "0" when subList is null or empty; otherwise it is the
     * number of children currently held, which after a search is only the matching ones.
     */
    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val group = mCopyGroups[groupPosition]
        holder.setText(
            R.id.tv_group_car,
            StringUtil.contact(
                group.groupName, "(",
                if (group.subList == null || group.subList.isEmpty()) {
                    "0"
                } else {
                    mCopyGroups[groupPosition].subList.size.toString()
                },
                ")"
            )
        )
        // This view id comes from another module's R class, so the lookup is null-checked. The
        // arrow sits at 0 degrees when the group is expanded and at 180 when it is collapsed.
        val img_group_state = holder.get<ImageView>(com.dorrora.carapply.R.id.iv_state)
        img_group_state?.also {
            //判断是否展开
            if (group.isExpand) {
                img_group_state.rotation = 0f
            } else {
                img_group_state.rotation = 180f
            }
        }
        val img_select = holder.get<ImageView>(R.id.img_status)
        //判断是否选中
        if (group.isChecked) {
            img_select.setImageResource(R.drawable.ic_circle_selected)
        } else {
            img_select.setImageResource(R.drawable.ic_circle_unselected)
        }
        // The listener receives the group's checked state before the click, which is the form
        // updateGroup expects, since it inverts the flag it is given.
        img_select.setOnClickListener {
            mListener?.onGroupSelectClick(groupPosition, group.isChecked)
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val child = mCopyGroups[groupPosition].subList[childPosition]
        holder.setText(R.id.tv_car_name, child.carNum)
        val img_select: ImageView = holder.get(R.id.img_select)
        img_select.setImageResource(if (child.isChecked) com.dorrora.scene.R.mipmap.icon_common_select else com.dorrora.scene.R.mipmap.icon_common_select_not)
        // The icon comes from CarIcon, given the child's carIconId and the constant 4.
        holder.setImageResource(R.id.img_car, CarIcon.getCarIcon(child.carIconId, 4))
    }

    /**
     * 判断一个分组是否被展开
     *
     * @param groupPosition 组的位置
     * @return true：是；false：否
     */
    fun isExpand(groupPosition: Int): Boolean {
        return mCopyGroups[groupPosition].isExpand
    }

    /**
     * isExpand must be set before notifying, because getChildrenCount reads it to report how many
     * rows now exist.
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        mCopyGroups[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        mCopyGroups[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * isChecked is the child's state before the click, so the child is set to the opposite. The
     * group then becomes checked only if every child is checked. For example, children [true,
     * false] stop the loop at the second child and leave the group unchecked.
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int, isChecked: Boolean) {
        mCopyGroups[groupPosition].subList[childPosition].isChecked = !isChecked
        notifyChildChanged(groupPosition, childPosition)
        //刷新父级列表
        for (i in mCopyGroups[groupPosition].subList.indices) {
            val isCheckedChild = mCopyGroups[groupPosition].subList[i].isChecked
            if (!isCheckedChild) {
                mCopyGroups[groupPosition].isChecked = isCheckedChild
                notifyGroupChanged(groupPosition)
                return
            }
        }
        mCopyGroups[groupPosition].isChecked = true
        notifyGroupChanged(groupPosition)
    }

    /**
     * Every child and the group itself are set to the inverse of the passed state, so passing true
     * unchecks the whole group.
     */
    fun updateGroup(groupPosition: Int, isChecked: Boolean) {
        for (j in mCopyGroups[groupPosition].subList.indices) {
            mCopyGroups[groupPosition].subList[j].isChecked = !isChecked
        }
        mCopyGroups[groupPosition].isChecked = !isChecked
        notifyGroupChanged(groupPosition)
    }

    fun setOnGroupSelectClickListener(listener: IOnGroupSelectClickListener) {
        mListener = listener
    }

    /**
     * Collects the checked children of the displayed groups only. Children hidden by an active
     * search are not included.
     */
    fun getSelectCarKeyList(): List<MaintainProjectManagerDetail2Bean.SubList> {
        return mCopyGroups.flatMap { it.subList.filter { child -> child.isChecked } }
    }

    /**
     * Like the other selection methods, this takes the current state and inverts it: passing true
     * clears all checks and passing false checks everything.
     */
    fun allSelect(isAllSelect: Boolean) {
        mCopyGroups.indices.forEach { i ->

            mCopyGroups[i].isChecked = !isAllSelect
            notifyGroupChanged(i)
            mCopyGroups[i].subList.indices.forEach {
                mCopyGroups[i].subList[it].isChecked = !isAllSelect
                notifyChildChanged(i, it)
            }
        }
    }

    /**
     * An empty list counts as all selected. Otherwise every displayed group and every one of its
     * children must be checked.
     */
    fun isAllSelect(): Boolean {
        if (mCopyGroups.isEmpty()) {
            return true
        }
        mCopyGroups.forEach {
            if (!it.isChecked) {
                return false
            }
            it.subList?.forEach { child ->
                if (!child.isChecked) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Inverts the passed flag onto every group and child, then redraws the whole list.
     */
    fun updateShowSelect(showSelect: Boolean) {
        mCopyGroups.forEach {
            it.isShowSelect = !showSelect
            it.subList?.forEach { child ->
                child.isShowSelect = !showSelect
            }
        }
        notifyDataChanged()
    }

    interface IOnGroupSelectClickListener {
        /**
         * @param checkAll 全选or 取消全选
         */
        fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean)
    }

    /**
     * The filter is created once on first use and reused for every search.
     */
    private val mFilter by lazy { MySearchFilter() }
    override fun getFilter(): Filter {
        return mFilter
    }


    /**
     * Counts the checked children across the displayed groups.
     */
    fun getSelectNum(): Int {
        return mCopyGroups.sumOf { group -> group.subList.count { it.isChecked } }
    }

    fun getTotal(): Int {
        // Adds up carCount, which publishResults sets to each group's displayed child count after
        // a search.
        return mCopyGroups.sumOf { it.carCount }
    }

    inner class MySearchFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // performFiltering runs on a worker thread, so the saved map is copied under the
            // adapter's lock. The search then iterates a snapshot that setData cannot clear
            // midway.
            val data: MutableMap<MaintainProjectManagerDetail2Bean, List<MaintainProjectManagerDetail2Bean.SubList>> =
                synchronized(this@MaintainProjectHaveSet3Adapter) {
                    if (mOriginalList == null) {
                        // Keyed by the group object itself, with a null subList stored as an empty
                        // list. mutableMapOf preserves insertion order, so groups keep their
                        // display order.
                        mOriginalList = mCopyGroups.associateWithTo(mutableMapOf()) { it.subList ?: listOf() }
                    }
                    LinkedHashMap(mOriginalList!!)
                }
            // Pinyin output is toneless and lowercase, with ü written as v, so a search can be
            // typed in plain Latin letters.
            val defaultFormat = HanyuPinyinOutputFormat()
            defaultFormat.toneType = HanyuPinyinToneType.WITHOUT_TONE
            defaultFormat.vCharType = HanyuPinyinVCharType.WITH_V
            defaultFormat.caseType = HanyuPinyinCaseType.LOWERCASE
            data.forEach { (parent, children) ->
                children.forEach {
                    // Child pinyin names are computed only for a non-empty query, while every
                    // group's pinyin name is always recomputed.
                    if (constraint != null && constraint.isNotEmpty()) {
                        it.pinYinName = it.carNum.setSearchData(StringBuilder(), StringBuilder(), defaultFormat).toString()
                    }
                }
                parent.pinYinName = parent.groupName.setSearchData(StringBuilder(), StringBuilder(), defaultFormat).toString()

            }
            // An empty or null query returns every saved group with its full children.
            if (constraint == null || constraint.isEmpty()) {
                filterResults.values = data
                filterResults.count = data.size
            } else {
                val prefixString = constraint.toString()
                val newData = LinkedHashMap<MaintainProjectManagerDetail2Bean, List<MaintainProjectManagerDetail2Bean.SubList>>(data.size)
                for ((parent, children) in data) {
                    val parentName = parent.pinYinName
                    // A group whose pinyin name contains the query, ignoring case, keeps all its
                    // children. Otherwise only the matching children are kept, and a group with no
                    // matching child is dropped from the results.
                    if (parentName?.contains(prefixString, true) == true) {
                        newData[parent] = children
                    } else {
                        val childMatches = children.filter { child ->
                            child.pinYinName?.contains(prefixString, true) == true
                        }
                        if (childMatches.isNotEmpty()) {
                            newData[parent] = childMatches
                        }
                    }
                }
                filterResults.values = newData
                filterResults.count = newData.size
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // publishResults runs on the main thread. Each group's full list must be restored
            // first, because a group that matched an earlier search but not this one would
            // otherwise keep its narrowed subList.
            val temp = results.values as Map<MaintainProjectManagerDetail2Bean, List<MaintainProjectManagerDetail2Bean.SubList>>
            // Restores the full child lists, undoing the narrowing left by an earlier search
            // before this one is applied.
            mOriginalList?.forEach { (parent, children) -> parent.subList = children }
            // Each surviving group gets the new child list, and carCount is set to that list's
            // size, which is what getTotal sums.
            temp.forEach { (parent, children) ->
                parent.carCount = children.size
                parent.subList = children
            }
            // Only the groups that survived the search remain displayed, in their saved order.
            mCopyGroups = temp.keys.toList()
            // An EventBus CLICK message is posted after every published search, including one with
            // an empty query.
            EventBus.getDefault().post(EventMessage(EventCode.CLICK, "点击确定"))
            notifyDataChanged()
        }
    }
}
