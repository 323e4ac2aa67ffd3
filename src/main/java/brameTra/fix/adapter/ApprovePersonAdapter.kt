/*
 * Shows approver groups as expandable, selectable rows in a grouped RecyclerView and narrows them
 * by a search query. The visible groups live in mCopyGroups; every bind, count and selection
 * method reads it, and the filter replaces it. The first search after setData snapshots each
 * group's child list into mOriginalList. It then matches the query against the pinyin of group and
 * user names off the UI thread. publishResults restores the full lists and writes the matching
 * ones back onto the shared group objects. Selection is kept as 0/1 ints on groups and children.
 */
package brameTra.fix.adapter

import android.content.Context
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import coil.load
import coil.transform.CircleCropTransformation
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import brameTra.fix.model.ApprovalBatchBean
import net.peldevia.bsms.R
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import org.greenrobot.eventbus.EventBus

class ApprovePersonAdapter constructor(context: Context) : GroupedRecyclerViewAdapter(context),
    Filterable {
    private var mListener: IOnGroupSelectClickListener? = null
    //原始数据   过滤的时候使用，不然原始数据就被改变，下次拿到的是错的
    private var mOriginalList: MutableMap<ApprovalBatchBean.UserInfoList, List<ApprovalBatchBean.UserInfoList.SubList>>? =
        null
    /**
     * Groups currently shown. It holds all groups after setData and only the matching groups after
     * a search, and every position argument indexes this list.
     */
    private var mCopyGroups: List<ApprovalBatchBean.UserInfoList> =
        mutableListOf()
    /**
     * Built on the first getFilter call and then reused, so every search runs through the same
     * instance.
     */
    private val mFilter: ApprovePersonAdapter.MySearchFilter by lazy {
        MySearchFilter()
    }
    /**
     * 设置分组数据
     */
    fun setData(groups: List<ApprovalBatchBean.UserInfoList>) {
        // Dropping the snapshot makes the next search copy child lists from the new groups, not
        // the old ones; this is the same lock performFiltering takes.
        synchronized(this) {
            if (mOriginalList != null) {
                mOriginalList!!.clear()
                mOriginalList = null
            }
        }
        this.mCopyGroups = groups
        notifyDataChanged()
    }

    fun getData(): List<ApprovalBatchBean.UserInfoList> = mCopyGroups


    override fun getGroupCount(): Int {
        return mCopyGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group reports no children, so isExpand must change before notifying, as
        // expandGroup and collapseGroup do.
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
        return R.layout.item_approve_person_group
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_approve_person_child
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val group = mCopyGroups[groupPosition]
        holder.setText(R.id.tv_group_car, StringUtil.contact(group.authName))
        val imageView = holder.get<ImageView>(com.dorrora.carapply.R.id.iv_state)
        if (imageView != null) {
            // The arrow sits at 0 degrees when expanded and at 180 when collapsed.
            if (group.isExpand) {
                imageView.rotation = 0f
            } else {
                imageView.rotation = 180f
            }
        }
        val imgStatus = holder.get<ImageView>(R.id.img_status)
        if (group.isSelect == 1) {
            imgStatus.setImageResource(R.drawable.ic_circle_selected)
        } else {
            imgStatus.setImageResource(R.drawable.ic_circle_unselected)
        }
        // The listener receives the group's state as it was at bind time, before any toggle, so
        // the receiver decides the new state.
        imgStatus.setOnClickListener {
            if (mListener != null) {
                mListener!!.onGroupSelectClick(groupPosition, group.isSelect)
            }
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val child = mCopyGroups[groupPosition].subList[childPosition]
        holder.setText(R.id.tv_user_name, child?.userName)
            .setText(R.id.tv_mobile, child?.mobile)

        if (child.isSelect == 1) {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_selected)
        } else {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_unselected)
        }
        val iv: ImageView = holder.itemView.findViewById(R.id.img_avatar)
        // Coil loads the avatar cropped to a circle and shows the empty avatar while loading, on
        // error and when the URL is null.
        iv.load(child.avatarFullImage) {
            crossfade(true)
            placeholder(R.mipmap.empty_avatar)
            error(R.mipmap.empty_avatar)
            fallback(R.mipmap.empty_avatar)
            transformations(CircleCropTransformation())
        }
    }

    fun isExpand(groupPosition: Int): Boolean {
        return mCopyGroups[groupPosition].isExpand
    }

    /**
     * With animate only the inserted child rows are announced; without it every row is rebound.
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

    fun updateChildItem(groupPosition: Int, childPosition: Int, isSelect: Int) {
        val isCheckAll: Int
        // isSelect is the child's current state, so the stored flag becomes its inverse.
        mCopyGroups[groupPosition].subList!![childPosition].isSelect = if (isSelect == 1) {
            0
        } else {
            1
        }

        notifyChildChanged(groupPosition, childPosition)
        // The group becomes 1 only if every child is 1. For example, children [1,1,0] with the
        // third toggled give [1,1,1], so the group turns 1. An empty list skips the loop, leaving
        // true.
        var isCheckAllChild = true
        for (childIndex in mCopyGroups[groupPosition].subList!!.indices) {
            isCheckAllChild = mCopyGroups[groupPosition].subList!![childIndex].isSelect == 1
            if (!isCheckAllChild) {
                break
            }
        }

        isCheckAll = if (isCheckAllChild) 1 else 0
        mCopyGroups[groupPosition].isSelect = isCheckAll
        notifyGroupChanged(groupPosition)
    }


    fun updateGroup(groupPosition: Int, isSelect: Int) {
        val isCheckAll = isSelect
        // isSelect is the group's current state: 1 clears the group and all its children, 0
        // selects them all. Only the header is notified here.
        for (childIndex in mCopyGroups[groupPosition].subList!!.indices) {
            mCopyGroups[groupPosition].subList!![childIndex].isSelect = if (isCheckAll == 1) {
                0
            } else {
                1
            }
        }
        val isAll = isSelect != 1
        mCopyGroups[groupPosition].isSelect = if (isAll) 1 else 0
        notifyGroupChanged(groupPosition)
    }

    fun setOnGroupSelectClickListener(mListener: IOnGroupSelectClickListener) {
        this.mListener = mListener
    }

    interface IOnGroupSelectClickListener {
        fun onGroupSelectClick(groupPosition: Int, checkAll: Int)
    }

    //获取选中人数
    fun getSelectNum(): Int {
        var num = 0
        // Counts children of the shown groups only, so after a search it covers just the matches.
        mCopyGroups.forEach {
            num += it.subList.count { s -> s.isSelect == 1 }
        }
        return num
    }

    //获取全部人数
    fun getTotal(): Int {
        var total = 0
        for (i in mCopyGroups.indices) {
            // publishResults sets userCount to the shown child count, so after a search this total
            // shrinks with the matches.
            total += mCopyGroups[i].userCount
        }
        return total
    }

    //所有选中用户名称集合
    fun getSelectUserNames(): List<String> {
        val result = mutableListOf<String>()
        // Names come in group order, then child order within each group, from the shown groups
        // only.
        mCopyGroups.forEach {
            it.subList.filter { s -> s.isSelect == 1 }.forEach { sub ->
                result.add(sub.userName)
            }
        }
        return result
    }

    //所有选中用户keys
    fun getSelectUserKeys(): List<String> {
        val result = mutableListOf<String>()
        mCopyGroups.forEach {
            it.subList.filter { s -> s.isSelect == 1 }.forEach { sub ->
                result.add(sub.userKey)
            }
        }
        return result
    }

    //全选
    fun allSelect(isAllChecked: Boolean) {
        // true clears every group and child, false selects them all, and each row is notified as
        // it changes.
        for (groupPosition in mCopyGroups.indices) {
            mCopyGroups[groupPosition].isSelect = if (isAllChecked) 0 else 1
            notifyGroupChanged(groupPosition)
            for (childIndex in mCopyGroups[groupPosition].subList!!.indices) {
                mCopyGroups[groupPosition].subList!![childIndex].isSelect =
                    if (isAllChecked) 0 else 1
                notifyChildChanged(groupPosition, childIndex)
            }
        }
    }

    override fun getFilter(): Filter {
        return mFilter
    }

    /**
     * Runs performFiltering on the Filter's worker thread and publishResults on the UI thread,
     * passing a group-to-children map between them.
     */
    inner class MySearchFilter : Filter() {

        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val result = FilterResults()
            //避免多线程操作过滤时原数据发生改变
            val groupsClone = synchronized(this@ApprovePersonAdapter) {
                // The snapshot is built once per setData and maps each group to its child list, or
                // to an empty list if null. Each search copies the map, so narrowing the copy
                // leaves the snapshot intact.
                if (mOriginalList == null) {
                    mOriginalList = mutableMapOf<ApprovalBatchBean.UserInfoList, List<ApprovalBatchBean.UserInfoList.SubList>>()
                        .also { map -> mCopyGroups.forEach { map[it] = it.subList ?: listOf() }
                        }
                }
                mOriginalList!!.toMutableMap()
            }
            val outFormat = HanyuPinyinOutputFormat().apply {
                toneType = HanyuPinyinToneType.WITHOUT_TONE
                vCharType = HanyuPinyinVCharType.WITH_V
                caseType = HanyuPinyinCaseType.LOWERCASE
            }
            // Group and child objects are shared with the record, so pinYinName is changed on them
            // directly.
            groupsClone.forEach { (key, value) ->
                val sub = value.onEach {
                    // Child pinyin is only needed when a query will be matched, while group pinyin
                    // is always rebuilt.
                    if (!charSequence.isNullOrEmpty()) {
                        it.pinYinName = it.userName.setSearchData(StringBuilder(), StringBuilder(), outFormat).toString()
                    }
                }
                key.apply {
                    pinYinName = authName.setSearchData(StringBuilder(), StringBuilder(), outFormat).toString()
                }
            }
            // An empty query returns every group with its full child list, and count is the number
            // of groups.
            if (charSequence.isNullOrEmpty()) {
                result.values = groupsClone
                result.count = groupsClone.size
            } else {
                val search = charSequence.toString()
                // A group whose pinyin matches keeps all its children; otherwise it stays only if
                // some children match. Putting that narrowed list under the existing key updates
                // the entry being iterated, so filterTo copies the narrowed list. Example:
                // children x, y, z where only y matches give an entry with [y].
                val filterData = groupsClone.filterTo(LinkedHashMap(groupsClone.size)) {
                    if (it.key.pinYinName?.contains(search, ignoreCase = true) == true) {
                        return@filterTo true
                    }
                    val array = it.value.filter {
                        it.pinYinName?.contains(search, ignoreCase = true) ?: false
                    }
                    (array.isNotEmpty()).also { that ->
                        if (that) {
                            groupsClone[it.key] = array
                        }
                    }
                }
                result.values = filterData
                result.count = filterData.size
            }
            return result
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // The full child lists go back on the shared groups here, on the UI thread, not in the
            // filter's worker thread, so the shown lists never change under the list view.
            mOriginalList?.forEach { (group, list) -> group.subList = list }
            // Each shown group takes its result list as subList and its size as userCount, and the
            // shown groups keep the result map's order.
            mCopyGroups = with(filterResults.values as Map<ApprovalBatchBean.UserInfoList, List<ApprovalBatchBean.UserInfoList.SubList>>) {
                forEach {
                    it.key.apply {
                        userCount = it.value.size
                        subList = it.value
                    }
                }
                keys.toList()
            }
            // A click event goes to the default EventBus after every result, so subscribers learn
            // the list was replaced.
            EventBus.getDefault().post(
                EventMessage(EventCode.CLICK, "点击确定")
            )
            notifyDataChanged()
        }
    }
}
