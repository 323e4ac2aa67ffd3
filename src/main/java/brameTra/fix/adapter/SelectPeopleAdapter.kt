/*
 * Drives a two-level, searchable list of people. Each SchedulePeopleBean is a group header with a
 * check circle and an expand arrow, and its subList entries are child rows showing name, mobile,
 * avatar and an optional switch. mCopyGroups is the list that every count and bind reads: setData
 * replaces it, and the filter swaps it for the matching groups. Clicks are not acted on here but
 * are forwarded to an ActionListener, whose owner can pass the state it receives back into
 * updateGroup, updateChildItem or modifyUser. The first search snapshots each group's full subList
 * in mOriginalList, so later searches and clearing the query start from the complete data.
 */
package brameTra.fix.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.setSearchData
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

import brameTra.fix.model.SchedulePeopleBean

import net.peldevia.bsms.R
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

import org.greenrobot.eventbus.EventBus

/**
 * 树结构适配器
 */
class SelectPeopleAdapter(context: Context) : GroupedRecyclerViewAdapter(context), Filterable {

    /**
     * Groups currently shown. After a search this holds only the matching groups, and their
     * subList fields point at the filtered children.
     */
    private var mCopyGroups: List<SchedulePeopleBean> = mutableListOf()
    /**
     * Receives clicks on the header check circle and the child modify button. It stays null until
     * setOnActionListener is called, and until then those clicks do nothing.
     */
    private var mListener: ActionListener? = null
    private val mFilter: MySearchFilter by lazy { MySearchFilter() }
    /**
     * Maps each group to its full child list as it was at the first search after setData; null
     * means there is no snapshot yet. Access is guarded by the adapter's monitor because
     * performFiltering runs on the Filter worker thread.
     */
    private var mOriginalList: MutableMap<SchedulePeopleBean, List<SchedulePeopleBean.SubList>>? = null

    override fun getGroupCount(): Int {
        return mCopyGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group reports zero children, so only its header row is laid out. A null
        // subList also counts as zero.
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
        return R.layout.item_select_people_group
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_select_people_child
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val group: SchedulePeopleBean = mCopyGroups[groupPosition]
        holder.setText(com.dorrora.carapply.R.id.tv_group_name, group.groupName)
        // The nullable get lets the layout lack the arrow view. Rotation 0 marks the expanded
        // state and 180 the collapsed one.
        val icon = holder.get<ImageView?>(com.dorrora.carapply.R.id.iv_state)
        if (icon != null) {
            if (group.isExpand) {
                icon.rotation = 0f //展开
            } else {
                icon.rotation = 180f //收起
            }
        }

        val checkView = holder.get<ImageView>(R.id.img_status)
        if (group.isChecked) {
            checkView.setImageResource(R.drawable.ic_circle_selected)
        } else {
            checkView.setImageResource(R.drawable.ic_circle_unselected)
        }
        // Passes the group's current checked state, not the new one; updateGroup then sets the
        // group and its children to the negation.
        checkView.setOnClickListener {
            //全选 反选操作

            mListener?.onGroupSelectClick(groupPosition, group.isChecked)
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    override fun onBindChildViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int
    ) {
        // The !! is not reached with a null subList, because getChildrenCount reports zero
        // children in that case.
        val subList = mCopyGroups[groupPosition].subList!![childPosition]
        if (subList.userName.isNullOrEmpty()) {
            holder.setText(R.id.tv_name, subList.carName)
        } else {
            // With a user assigned, the row shows carName followed by userName in full-width
            // parentheses; otherwise it shows carName alone.
            holder.setText(R.id.tv_name, "${subList.carName}（${subList.userName}）")
        }
        holder.setText(R.id.tv_mobile, subList.mobile)
        if (subList.isChecked) {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_selected)
        } else {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_unselected)
        }
        val avatar = holder.itemView.findViewById<ImageView>(R.id.img_people)
        // 加载圆形头像
        val loader: ImageLoader = Coil.imageLoader(avatar.context)
        // Coil loads avatarFullImage into the view, cropped to a circle. default_avatar is shown
        // while loading, on error and when the data is null.
        val request = ImageRequest.Builder(avatar.context)
            .crossfade(true)
            .placeholder(R.drawable.default_avatar)
            .error(R.drawable.default_avatar)
            .fallback(R.drawable.default_avatar)
            .transformations(CircleCropTransformation())
            .data(subList.avatarFullImage)
            .target(avatar)
            .build()
        loader.enqueue(request)
        //1=开启，0=关闭
        if ((subList.isDisable!!) > 0) {
            // A positive isDisable shows the status label and the switch icon. An isSelect of 0
            // draws the switch off, and any other value draws it on.
            holder.setVisible(R.id.tv_status, true)
            holder.setVisible(R.id.img_switch, true)
            if (subList.isSelect == 0) {
                holder.setImageResource(R.id.img_switch, com.dorrora.common.R.mipmap.icon_switch_off)
            } else {
                holder.setImageResource(R.id.img_switch, com.dorrora.common.R.mipmap.icon_switch_on)
            }
        } else {
            holder.setVisible(R.id.tv_status, false)
            holder.setVisible(R.id.img_switch, false)
        }
        // The listener receives the positions captured at bind time. Each rebind sets a new
        // listener with the current positions.
        holder.itemView.findViewById<TextView>(R.id.btn_modify)!!.setOnClickListener {
            mListener?.onChildModifyClick(groupPosition, childPosition)
        }
    }

    /**
     * 是否展开
     */
    fun isExpand(groupPosition: Int): Boolean {
        return mCopyGroups[groupPosition].isExpand
    }

    /**
     * 展开
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        // Only the flag changes here. With animate, notifyChildrenInserted adds the rows that
        // getChildrenCount now reports; otherwise the whole list is refreshed.
        mCopyGroups[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 收起
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        // Clearing the flag makes getChildrenCount return 0. animate chooses a child-removal
        // notification over a full refresh.
        mCopyGroups[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 修改单选框
     * 如果子项全部选中 则父组为 选中状态
     * 否则父组为 非选状态
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int, isChecked: Boolean) {
        // The child is set to the negation of the state passed in, so callers pass the state from
        // before the click.
        mCopyGroups[groupPosition].subList!![childPosition].isChecked =
            !isChecked
        notifyChildChanged(groupPosition, childPosition)
        var tempChecked = true
        // Scans the children in order and stops at the first unchecked one, which unchecks the
        // group; reaching the end checks it. Example: children [true, false, true] stop at index 1
        // and uncheck the group. An empty or null subList leaves tempChecked true and checks the
        // group.
        for (i in 0 until (mCopyGroups[groupPosition].subList?.size ?: 0)) {
            tempChecked = mCopyGroups[groupPosition].subList!![i].isChecked
            if (!tempChecked) {
                //有一条子条为非选状态 则为 非选状态
                mCopyGroups[groupPosition].isChecked = tempChecked
                notifyGroupChanged(groupPosition)
                return
            }
        }
        //非上述状态 则为选择状态
        mCopyGroups[groupPosition].isChecked = true
        notifyGroupChanged(groupPosition)
    }


    /**
     * 修改父组选择框
     *  父组及其全部子项切换为 !checkAll 状态
     */
    fun updateGroup(groupPosition: Int, checkAll: Boolean) {
        // The group and all of its children are set to !checkAll. notifyGroupChanged rebinds the
        // group's header and its child rows.
        val itemSize = mCopyGroups[groupPosition].subList!!.size
        for (i in 0 until itemSize) {
            mCopyGroups[groupPosition].subList!![i].isChecked =
                !checkAll
        }
        mCopyGroups[groupPosition].isChecked = !checkAll
        notifyGroupChanged(groupPosition)
    }

    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    /**
     * 修改人员
     */
    fun modifyUser(
        groupPosition: Int,
        childPosition: Int,
        userName: String?,
        mobile: String?,
        userKey: String?
    ) {
        // Only the assigned person changes; carName, the avatar and the checked state keep their
        // values.
        mCopyGroups[groupPosition].subList!![childPosition].userName = userName
        mCopyGroups[groupPosition].subList!![childPosition].mobile = mobile
        mCopyGroups[groupPosition].subList!![childPosition].userKey = userKey
        notifyChildChanged(groupPosition, childPosition)
    }

    interface ActionListener {
        /**
         * 父布局框点击
         */
        fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean)

        /**
         * 子布局人员右边详情点击
         */
        fun onChildModifyClick(groupPosition: Int, childPosition: Int)
    }

    /**
     * 获取当前选择的人数
     */
    fun getSelectNum(): Int {
        // Counts checked children only in the groups currently shown, so during a search only
        // visible matches are counted.
        var num = 0
        mCopyGroups.forEach { group ->
            group.subList!!.filter { it.isChecked }.let {
                num += it.size
            }
        }
        return num
    }

    /**
     * 获取人员总数
     */
    fun getTotal(): Int {
        // Sums the child list sizes of the shown groups, collapsed or not. After a search this
        // gives the number of matches, not the full total.
        var total = 0
        for (i in 0 until (mCopyGroups.size)) {
            total += mCopyGroups[i].subList!!.size
        }
        return total
    }

    /**
     * 全选数据
     */
    fun getSelectUserList(): MutableList<SchedulePeopleBean.SubList> {
        // Collects checked children group by group in display order. The entries are the same
        // objects the groups hold, so changing them changes the adapter's data.
        val selectList: MutableList<SchedulePeopleBean.SubList> = mutableListOf()
        mCopyGroups.forEach { group ->
            group.subList!!.filter { it.isChecked }.let {
                selectList.addAll(it)
            }
        }
        return selectList
    }

    /**
     * 全选或者反选
     * @param isAllChecked 当前是否已全选
     */
    fun allSelect(isAllChecked: Boolean) {
        // Every group and child becomes !isAllChecked, with one notification per header and one
        // per child rather than a single refresh. Example: 2 groups of 3 children send 2 + 6 = 8
        // notifications.
        val groupCount = mCopyGroups.size
        for (i in 0 until groupCount) {
            mCopyGroups[i].isChecked =
                !isAllChecked
            //局部刷新
            notifyGroupChanged(i)
            val childCount: Int = mCopyGroups[i].subList!!.size
            for (j in 0 until childCount) {
                mCopyGroups[i].subList!![j].isChecked =
                    !isAllChecked
                //局部刷新
                notifyChildChanged(i, j)
            }
        }
    }

    /**
     * 获取过滤
     */
    override fun getFilter(): Filter {
        return mFilter
    }

    fun setData(groups: List<SchedulePeopleBean>) {
        // Drops the snapshot under the same lock the filter uses, so the next search rebuilds it
        // from the new groups instead of restoring the old ones.
        synchronized(this) {
            mOriginalList?.clear()
            mOriginalList = null
        }
        // The caller's list is kept by reference, so expand and check changes write into its
        // beans.
        this.mCopyGroups = groups
        notifyDataChanged()
    }

    fun getData(): List<SchedulePeopleBean> {
        // Returns the displayed list, which after a search holds only the matching groups.
        return mCopyGroups
    }

    inner class MySearchFilter:Filter(){
        /**
         * 获取限制搜索
         */
        @SuppressLint("DefaultLocale")
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // The snapshot is built only while mOriginalList is null, from the groups and subLists
            // shown at that moment. The loop below then works on a copy of the map, so
            // publishResults on the main thread can use mOriginalList in the meantime.
            val dataToFilter: Map<SchedulePeopleBean, List<SchedulePeopleBean.SubList>> = synchronized(this@SelectPeopleAdapter) {
                if (mOriginalList == null) {
                    // 初始化原始数据
                    mOriginalList = LinkedHashMap()
                    mCopyGroups.forEach { group ->
                        mOriginalList!![group] = group.subList ?: emptyList()
                    }
                }
                // 复制一份原始数据进行处理
                LinkedHashMap(mOriginalList!!)
            }
            val format = HanyuPinyinOutputFormat().apply {
                setToneType(HanyuPinyinToneType.WITHOUT_TONE) // 转换无音标
                setVCharType(HanyuPinyinVCharType.WITH_V) // 支持V类型
                setCaseType(HanyuPinyinCaseType.LOWERCASE) // 转换小写英文字母
            }

            // pinYinName is written onto the shared beans for every group, but for children only
            // when the query is non-empty. An empty query leaves the children's earlier values in
            // place.
            val entryIter = dataToFilter.entries.iterator()
            while (entryIter.hasNext()) {
                val entry = entryIter.next()
                val groupBean = entry.key
                val subList = entry.value

                // 先处理子项：为每个 SubList 设置拼音
                val itemIter = subList.iterator()
                while (itemIter.hasNext()) {
                    val subItem = itemIter.next()
                    val hanYu = StringBuilder()
                    val stringBuilder = StringBuilder()
                    if (!constraint.isNullOrEmpty()) {
                        // The value is what setSearchData returns for userName, given fresh
                        // builders and the toneless lowercase format. carName takes no part in the
                        // search.
                        subItem.pinYinName = subItem.userName.setSearchData(hanYu, stringBuilder, format).toString()
                    }
                }

                // 处理组项：设置拼音
                val groupHanYu = StringBuilder()
                val groupStringBuilder = StringBuilder()
                groupBean.pinYinName =
                    groupBean.groupName.setSearchData(groupHanYu, groupStringBuilder, format).toString()
            }
            // 如果搜索文本为空，则显示所有数据
            if (constraint.isNullOrEmpty()) {
                // A null or empty query returns every snapshot group with its full child list.
                results.values = dataToFilter
                // The count is the number of groups, not the number of children.
                results.count = dataToFilter.size
            } else {
                val filterPattern = constraint.toString()
                val capacity = dataToFilter.size
                val filteredMap = LinkedHashMap<SchedulePeopleBean, List<SchedulePeopleBean.SubList>>(capacity)
                val entryIterator = dataToFilter.entries.iterator()
                while (entryIterator.hasNext()) {
                    val entry = entryIterator.next()
                    val group = entry.key
                    val subList = entry.value

                    // 先检查 group 是否匹配
                    if (group.pinYinName?.contains(filterPattern, ignoreCase = true) == true) {
                        filteredMap[group] = subList
                    } else {
                        // 如果 group 不匹配，则检查其 subList
                        val subListFiltered = subList.filter { item ->
                            item.pinYinName?.contains(filterPattern, ignoreCase = true) == true
                        }

                        // 如果 group 本身不匹配，但其 subList 有匹配的，则将 group 也加入 filteredMap
                        if (subListFiltered.isNotEmpty()) {
                            filteredMap[group] = subListFiltered
                        }
                    }
                }
                results.values = filteredMap
                results.count = filteredMap.size
            }
            return results

        }

        /**
         * 更新展示
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // 从 FilterResults 中获取过滤后的数据，并更新到 Adapter 的数据源
            val newFiltered: Map<SchedulePeopleBean, List<SchedulePeopleBean.SubList>> = results.values as Map<SchedulePeopleBean, List<SchedulePeopleBean.SubList>>
            // 将原始子列表赋值回组项
            synchronized(this@SelectPeopleAdapter) {
                // Every group first gets its full list back, so groups dropped by this search do
                // not keep a filtered list from an earlier one. Groups in the result are then
                // given their filtered list.
                mOriginalList?.forEach { (group, list) -> group.subList = list }
            }
            for (entry in newFiltered) {
                // selectCount records how many children each shown group has after filtering.
                entry.key.selectCount = entry.value.size
                entry.key.subList = entry.value
            }

            // The keys keep the snapshot order because LinkedHashMap is used at every step.
            mCopyGroups = newFiltered.keys.toList()
            // A CLICK message is posted on EventBus each time a filter result is published, before
            // the list is refreshed.
            EventBus.getDefault().post(EventMessage(EventCode.CLICK,"点击确定"))
            notifyDataChanged()
        }

    }
}
