/*
 * Drives a grouped, collapsible RecyclerView list of car groups. Each group has a header with a
 * select circle and an expand arrow, and its child rows show a car number, a check icon and two
 * alarm times in minutes. mCopyGroups is the list that every binding and counting method reads;
 * setData replaces it and drops the filter snapshot, and the search filter replaces it with the
 * matching groups. Check state is kept on the beans themselves: toggling a child recomputes its
 * group's flag, and group or global toggles push one value down to every child. Filtering keeps a
 * map of each group's full child list, so later searches, including an empty one, start from the
 * unfiltered data.
 */
package brameTra.fix.adapter.message

import android.content.Context
import android.view.View
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import brameTra.fix.model.MessageCarBean
import net.peldevia.bsms.R
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import org.greenrobot.eventbus.EventBus

class StayAlarmSetAdapter(context: Context) : GroupedRecyclerViewAdapter(context),
    Filterable{

    /**
     * Groups currently shown. After a search it holds only the matching groups, whose subList and
     * count have been narrowed in place.
     */
    private var mCopyGroups: List<MessageCarBean> = mutableListOf()

    fun getData(): List<MessageCarBean> {
        return mCopyGroups
    }

    fun setData(groups: List<MessageCarBean>) {
        // Locks the adapter, the same monitor performFiltering uses, so a filter running on its
        // worker thread cannot snapshot half-reset state. Dropping the snapshot makes the next
        // search rebuild it from the new groups.
        synchronized(this) {
            if (null != mOriginalList) {
                mOriginalList!!.clear()
                mOriginalList = null
            }
        }
        mCopyGroups = groups
        notifyDataChanged()
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {}

    override fun onBindHeaderViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int,
    ) {
        val bean = mCopyGroups[groupPosition]
        holder.setText(
            R.id.tv_group_car,
            StringUtil.contact(
                bean.groupName,
                "(",
                bean.count.toString(),
                ")",
            ),
        )
        val state = holder.get<ImageView>(com.dorrora.carapply.R.id.iv_state)
        // Only this lookup is null-checked. The arrow sits at 0° when the group is expanded and
        // turns 180° when it is collapsed.
        if (state != null) {
            if (bean.isExpand) {
                state.rotation = 0f
            } else {
                state.rotation = 180f
            }
        }
        val imgSelect = holder.get<ImageView>(R.id.img_status)
        if (bean.isChecked) {
            imgSelect.setImageResource(R.drawable.ic_circle_selected)
        } else {
            imgSelect.setImageResource(R.drawable.ic_circle_unselected)
        }
        // The lambda reads bean.isChecked at tap time, so the listener gets the state before the
        // tap. This matches updateGroup and allSelect, which store the inverse of the value they
        // receive.
        imgSelect.setOnClickListener {
            mListener?.onGroupSelectClick(groupPosition,bean.isChecked)
        }
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        //根据组的position判断该组的折叠状态，如果是折叠的，那么返回0
        val isExpand = isExpand(groupPosition)
        if (!isExpand) {
            return 0
        }
        // A null subList counts as no children.
        return mCopyGroups[groupPosition].subList?.size ?: 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_message_stay_alarm_child
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_maintain_project_manager_detail_group
    }

    override fun getFooterLayout(viewType: Int): Int {
        // hasFooter is false for every group, so no footer layout id is needed.
        return 0
    }

    override fun getGroupCount(): Int {
        return mCopyGroups.size
    }

    override fun onBindChildViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int,
    ) {
        val bean = mCopyGroups[groupPosition].subList[childPosition]
        holder.setText(R.id.tv_car_name, bean?.carNum)
        val imgSelect = holder.get<ImageView>(R.id.img_select)
        imgSelect.visibility = View.VISIBLE
        imgSelect.setImageResource(if (bean.isChecked) com.dorrora.scene.R.mipmap.icon_common_select else com.dorrora.scene.R.mipmap.icon_common_select_not)
        // Both alarm values are shown as the number followed by the localized minute string.
        holder.setText(
            R.id.tv_current_value, StringUtil.contact(
                bean.stayAlarmTime.toString(),
                mContext.getString(com.dorrora.carapply.R.string.minute)
            )
        )
            .setText(
                R.id.tv_idle_value, StringUtil.contact(
                    bean.idlingAlarmTime.toString(),
                    mContext.getString(com.dorrora.carapply.R.string.minute)
                )
            )
    }

    fun isExpand(groupPosition: Int): Boolean {
        return mCopyGroups[groupPosition].isExpand
    }

    private var mListener:IOnGroupSelectClickListener? =null
    private var mOriginalList: MutableMap<MessageCarBean, List<MessageCarBean.SubList>>? =
        null

    private val mFilter by lazy { MySearchFilter() }


    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        // The flag is set before notifying because getChildrenCount reads it to decide how many
        // children the group now has.
        mCopyGroups[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        // Same order as expandGroup: once the flag is set, getChildrenCount returns 0 for this
        // group.
        mCopyGroups[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * isChecked is the child's state before the tap, so the child ends up with its inverse, and
     * then the group flag is recomputed. Example: children [true, true, false] and a call with
     * false for the third gives [true, true, true]; the loop finds no unchecked child and the
     * group becomes checked.
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int,isChecked:Boolean) {
        mCopyGroups[groupPosition].subList[childPosition].isChecked =  !isChecked
        notifyChildChanged(groupPosition, childPosition)
        var isAllLeagueCheck = true
        for (i in 0 until mCopyGroups[groupPosition].subList.size) {
            val sonIsChecked = mCopyGroups[groupPosition].subList[i].isChecked
            // The first unchecked child settles the group as unchecked, so the remaining children
            // are not scanned.
            if (!sonIsChecked) {
                isAllLeagueCheck = false
                mCopyGroups[groupPosition].isChecked = isAllLeagueCheck
                notifyGroupChanged(groupPosition)
                return
            }
        }
        mCopyGroups[groupPosition].isChecked = isAllLeagueCheck
        notifyGroupChanged(groupPosition)
    }

    fun updateGroup(groupPosition: Int,isChecked: Boolean) {
        // Every child and the group get the inverse of the passed state, so the children stay
        // consistent with the header.
        for (i in 0 until  mCopyGroups[groupPosition].subList.size){
            mCopyGroups[groupPosition].subList[i].isChecked = !isChecked
        }
        mCopyGroups[groupPosition].isChecked = !isChecked
        notifyGroupChanged(groupPosition)
    }

    /**
     * 根据列表判断全选
     */
    fun isAllSelect(): Boolean {
        // An empty list counts as all selected. A group fails if its own flag or any child's flag
        // is false, so a group with a null or empty subList depends only on its own flag.
        if (mCopyGroups.isEmpty()) return true
        mCopyGroups.forEach { group ->
            if (!group.isChecked) {
                return false
            }
            group.subList?.let {
                if (it.isNotEmpty()) {
                    it.forEach { child ->
                        if (!child.isChecked) {
                            return false
                        }
                    }
                }
            }
        }
        return true
    }

    fun setOnGroupSelectClickListener(mListener:IOnGroupSelectClickListener){
        this.mListener = mListener
    }

    interface IOnGroupSelectClickListener{
        fun onGroupSelectClick(groupPosition: Int,checkAll:Boolean)
    }

    /**
     * 全选
     */
    fun allSelect(isAllChecked: Boolean) {
        // Sets every shown group and child to the inverse of isAllChecked and notifies each row.
        // During a search only the filtered groups and children are touched.
        mCopyGroups.forEachIndexed { position, group ->
            group.isChecked = !isAllChecked
            notifyGroupChanged(position)
            group.subList.forEachIndexed { p, child ->
                child.isChecked = !isAllChecked
                notifyChildChanged(position, p)
            }
        }
    }
    /**
     * 获取选中车辆
     */
    fun getSelectCarKeyList(): List<MessageCarBean.SubList> {
        // Collects checked children from the shown groups' current subLists, so while a search is
        // active the children hidden by it are left out.
        val list = mutableListOf<MessageCarBean.SubList>()
        mCopyGroups.forEach {
            list.addAll(it.subList.filter { s -> s.isChecked })
        }
        return list
    }

    /**
     * 获取选中数量
     */
    fun getSelectNum(): Int {
        var selectNum = 0
        mCopyGroups.forEach {
            // Counts over the same scope as getSelectCarKeyList, so it reflects only the children
            // visible under the current search.
            selectNum += it.subList.count { s -> s.isChecked }
        }
        return selectNum
    }

    /**
     * 获取数量
     */
    fun getTotal(): Int {
        var total = 0
        mCopyGroups.forEach {
            // Sums each group's count rather than its subList size. publishResults overwrites
            // count with the filtered child count, so this total follows the current search.
            total += it.count
        }
        return total
    }

    override fun getFilter(): Filter {
        return mFilter
    }

    /**
     * performFiltering runs on the Filter's worker thread and publishResults on the UI thread.
     */
    inner class MySearchFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            val allMap: HashMap<MessageCarBean, List<MessageCarBean.SubList>>
            synchronized(this@StayAlarmSetAdapter) {
                // The snapshot is taken once per data set, from the lists as they stand at that
                // moment, and setData discards it. Every later search, empty or not, filters these
                // full lists rather than the narrowed ones.
                if (mOriginalList == null) {
                    mOriginalList = LinkedHashMap()

                    mCopyGroups.forEach {
                        mOriginalList!![it] = it.subList ?: emptyList()
                    }
                }
                // The loop below iterates a copy, so it never walks the shared map while setData
                // is clearing it.
                allMap = LinkedHashMap<MessageCarBean, List<MessageCarBean.SubList>>(mOriginalList!!)
            }

            // pinyin4j output without tone marks, with ü written as v and in lowercase, so the
            // case-insensitive contains below compares plain Latin text.
            val pinyinFormat = HanyuPinyinOutputFormat()
            pinyinFormat.toneType = HanyuPinyinToneType.WITHOUT_TONE
            pinyinFormat.vCharType = HanyuPinyinVCharType.WITH_V
            pinyinFormat.caseType = HanyuPinyinCaseType.LOWERCASE
            allMap.forEach { hashMap ->

                val l = hashMap.value
                l.forEach {
                    val pinyinbuilder = StringBuilder()
                    val pinyinOnlyFirstBuilder = StringBuilder()
                    // Child names are converted only for a non-empty query, while group names
                    // below are always converted.
                    if (charSequence != null && charSequence.isNotEmpty()) {
                        it.pinYinName = setSearchData(it.carNum, 
                            pinyinbuilder,
                            pinyinOnlyFirstBuilder,
                            pinyinFormat
                        ).toString()
                    }
                }
                val pinyinbuilder = StringBuilder()
                val pinyinOnlyFirstBuilder = StringBuilder()
                hashMap.key.pinYinName = setSearchData(hashMap.key.groupName, 
                    pinyinbuilder,
                    pinyinOnlyFirstBuilder,
                    pinyinFormat
                ).toString()
            }
            //过滤数据并生成新的hashMap（或者新的集合）
            if (charSequence == null || charSequence.isEmpty()) {
                // An empty query returns every group with its full child list, so publishResults
                // restores the original counts.
                filterResults.values = allMap
                filterResults.count = allMap.size
            } else {
                //有过滤的条件
                val filterString = charSequence.toString()
                val newValue: HashMap<MessageCarBean, List<MessageCarBean.SubList>> =
                    LinkedHashMap(allMap.size)
                allMap.forEach {
                    // A group whose name matches keeps all its children. Otherwise it keeps only
                    // the children whose pinYinName contains the query, and it is dropped when
                    // none do. Example: group A with children x1 and y2, where the query is found
                    // only in x1's pinYinName, gives A → [x1]; a query found in A's pinYinName
                    // gives A → [x1, y2].
                    if (it.key.pinYinName?.contains(filterString, true) == true) {
                        newValue[it.key] = it.value
                    } else {
                        val newList = mutableListOf<MessageCarBean.SubList>()
                        it.value.forEach { l ->
                            if (l.pinYinName?.contains(filterString, true) == true) {
                                newList.add(l)
                            }
                        }
                        if (newList.isNotEmpty()) {
                            newValue[it.key] = newList
                        }
                    }
                }
                filterResults.values = newValue
                filterResults.count = newValue.size
            }
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // The full child lists go back on the shared groups here, on the UI thread, not in the
            // filter's worker thread, so the shown lists never change under the list view.
            mOriginalList?.forEach { (group, list) -> group.subList = list }
            // Groups left out of the result keep their full lists from the line above but drop out
            // of mCopyGroups. Kept groups get the filtered list and a matching count.
            val data = filterResults.values as Map<MessageCarBean, List<MessageCarBean.SubList>>
            data.forEach {
                it.key.count = it.value.size
                it.key.subList = it.value
            }
            // The map keeps the snapshot's insertion order, so groups stay in their original
            // order.
            mCopyGroups = data.keys.toList()
            // Each applied result is announced on the default EventBus as a CLICK event before the
            // list is redrawn.
            EventBus.getDefault().post(
                EventMessage(
                    EventCode.CLICK,
                    "点击确定"
                )
            )
            //根据过滤后的数据重新initList
            notifyDataChanged()
        }
    }

}
