/*
 * Shows vehicle groups as expandable headers with child vehicle rows, keeps check and expand state
 * on the beans themselves, and narrows the list with a pinyin search filter. Every count, bind and
 * selection method reads mCopyGroups; setData replaces that list and drops the filter's snapshot.
 * The filter saves each group's full child list on its first run and matches the query against
 * group and child pinyin names. It then rewrites subList, carCount and mCopyGroups on the same
 * bean objects and posts an EventBus message before refreshing. The selection methods flip the
 * flag they are given, so callers pass the current state, not the target state.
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

/**
 * Description: 车辆分组Adapter
 */
class MaintainProjectNotSet2Adapter (context: Context) : GroupedRecyclerViewAdapter(context), Filterable {

    //所有组和子项列表
    private var mCopyGroups: List<MaintainProjectManagerDetail2Bean> = ArrayList()

    /**
     * Maps each group bean to its complete child list. It is built by the first filter run and
     * cleared by setData, and it is guarded by the adapter's monitor because performFiltering runs
     * on a worker thread. Restoring from it lets a later search see children that an earlier
     * search removed from the beans.
     */
    private var mOriginalList: MutableMap<MaintainProjectManagerDetail2Bean, List<MaintainProjectManagerDetail2Bean.SubList>>? = null

    /**
     * Created once on first use, so every getFilter call returns the same Filter instance.
     */
    private val mFilter: MySearchFilter by lazy { MySearchFilter() }

    fun getData(): List<MaintainProjectManagerDetail2Bean> = mCopyGroups

    /**
     * The snapshot is dropped before the swap so the next filter run rebuilds it from the new
     * groups; otherwise publishResults would write old child lists back onto old beans.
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

    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group reports zero children, so only its header is laid out; a null subList
        // also counts as zero.
        if (!isExpand(groupPosition)) return 0
        return mCopyGroups[groupPosition].subList?.size ?: 0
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

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        //分组
        val groupBean = mCopyGroups[groupPosition]
        // Passes the group name and the current child count, wrapped in "(" and ")", to
        // StringUtil.contact; after a search the count is the number of matched children, not the
        // group's full size.
        holder.setText(R.id.tv_group_car,
            StringUtil.contact(groupBean.groupName, "(",
                if (groupBean.subList.isNullOrEmpty()) "0" else groupBean.subList.size.toString(), ")")
        )
        // The arrow id comes from another module's R class and the view may not exist in this
        // header layout, hence the null check.
        val ivState: ImageView? = holder.get(com.dorrora.carapply.R.id.iv_state)
        if (ivState != null){
            //展开时箭头不旋转，折叠时旋转180度
            if (groupBean.isExpand){
                ivState.rotation = 0f
            }else{
                ivState.rotation = 180f
            }
        }

        val imgStatus = holder.get<ImageView>(R.id.img_status)
        if (groupBean.isChecked) {
            imgStatus.setImageResource(R.drawable.ic_circle_selected)
        } else {
            imgStatus.setImageResource(R.drawable.ic_circle_unselected)
        }
        // isChecked is read from the captured bean when the click happens, so the listener gets
        // the state at that moment, which updateGroup then inverts.
        imgStatus.setOnClickListener {
            mListener?.onGroupSelectClick(groupPosition, groupBean.isChecked)
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {

    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        //子项
        val childBean = mCopyGroups[groupPosition].subList[childPosition]
        holder.setText(R.id.tv_car_name, childBean?.carNum)
        val imgSelect = holder.get<ImageView>(R.id.img_select)
        imgSelect.setImageResource(if (childBean.isChecked) {com.dorrora.scene.R.mipmap.icon_common_select} else {com.dorrora.scene.R.mipmap.icon_common_select_not}
        )
        // The row icon comes from CarIcon using the child's carIconId and a fixed second argument.
        holder.setImageResource(R.id.img_car, CarIcon.getCarIcon(childBean.carIconId, 4))
    }

    /**
     * 是否展开
     */
    fun isExpand(groupPosition: Int): Boolean {
        return mCopyGroups[groupPosition].isExpand
    }

    /**
     * 设置展开，可指定是否有动画
     *
     * @param groupPosition 组的位置
     * @param animate       是否加动画
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        // The flag must be set before notifying, because getChildrenCount reads isExpand and
        // notifyChildrenInserted needs the new nonzero count.
        mCopyGroups[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 设置折叠，可指定是否有动画
     *
     * @param groupPosition 组的位置
     * @param animate       是否加动画
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        // The flag is cleared first, so the child count is already zero when the removal is
        // announced.
        mCopyGroups[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * isChecked is the child's current state and is inverted. The group is then marked checked
     * only if all of its children are checked. Example: children [true, false], click the second
     * one with false; it becomes true, the scan finds no unchecked child, and the group becomes
     * true.
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int, isChecked: Boolean) {
        mCopyGroups[groupPosition].subList[childPosition].isChecked = !isChecked
        notifyChildChanged(groupPosition, childPosition)

        check@ for (child in 0 until mCopyGroups[groupPosition].subList.size) {
            if (!mCopyGroups[groupPosition].subList[child].isChecked) {
                mCopyGroups[groupPosition].isChecked = false
                //修改父类状态
                notifyGroupChanged(groupPosition)
                return
            } else {
                continue@check
            }
        }
        mCopyGroups[groupPosition].isChecked = true
        //修改父类状态
        notifyGroupChanged(groupPosition)
    }

    /**
     * Sets every child of the group and the group itself to the inverse of the passed flag; only
     * the header row is notified here.
     */
    fun updateGroup(groupPosition: Int, isChecked: Boolean) {
        for (child in 0 until mCopyGroups[groupPosition].subList.size) {
            mCopyGroups[groupPosition].subList[child].isChecked = !isChecked
        }
        mCopyGroups[groupPosition].isChecked = !isChecked
        //修改父类状态
        notifyGroupChanged(groupPosition)
    }

    /**
     * Returns true for an empty list, and a checked group with no children passes. The first
     * unchecked group or child returns false.
     */
    fun isAllSelect() : Boolean {
        if (mCopyGroups.isEmpty()) return true
        check@ for (group in mCopyGroups) {
            if (!group.isChecked) {
                return false
            } else {
                if (group.subList.isNullOrEmpty()){
                    continue@check
                } else {
                    childCheck@ for (child in group.subList) {
                        if (!child.isChecked) {
                            return false
                        } else {
                            continue@childCheck
                        }
                    }
                }
            }
        }
        return true
    }

    interface IOnGroupSelectClickListener {
        fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean)
    }

    /**
     * Stays null until set; header checkbox clicks are then ignored.
     */
    private var mListener: IOnGroupSelectClickListener? = null

    fun setOnGroupSelectClickListener(mListener: IOnGroupSelectClickListener) {
        this.mListener = mListener
    }

    /**
     * 获取勾选的子项
     */
    fun getSelectUserKeyList(): MutableList<MaintainProjectManagerDetail2Bean.SubList> {
        // Collects the checked children of the groups now shown, in group order; after a search
        // only matched children are in each subList, so hidden checked children are not returned.
        val subListData: MutableList<MaintainProjectManagerDetail2Bean.SubList> = ArrayList()
        for (group in mCopyGroups) {
            val subList = group.subList.filter { subListBean ->
                subListBean.isChecked
            }
            subListData.addAll(subList)
        }
        return subListData
    }

    /**
     * 显示多选/隐藏多选
     */
    fun updateShowSelect(showSelect: Boolean) {
        // Every group and child receives the inverse of the argument.
        mCopyGroups.forEach { group ->
            group.isShowSelect = !showSelect
            group.subList.forEach { subList ->
                subList.isShowSelect = !showSelect
            }
        }
        notifyDataChanged()
    }

    /**
     * 全选/取消选择
     */
    fun allSelect(isAllChecked: Boolean) {
        // 遍历所有组
        for (groupIndex in mCopyGroups.indices) {
            // 更新组的选中状态
            mCopyGroups[groupIndex].isChecked = !isAllChecked
            // Each group and each of its children gets the inverse of isAllChecked, and every row
            // is notified separately.
            notifyGroupChanged(groupIndex)

            // 遍历当前组的所有子项
            for (childIndex in 0 until mCopyGroups[groupIndex].subList.size) {
                // 更新子项的选中状态
                mCopyGroups[groupIndex].subList[childIndex].isChecked = !isAllChecked
                notifyChildChanged(groupIndex, childIndex)
            }
        }
    }

    /**
     * 获取勾选车辆列表
     */
    fun getSelectCarKeyList(): MutableList<MaintainProjectManagerDetail2Bean.SubList> {
        // Builds the same result as getSelectUserKeyList: checked children of the shown groups.
        val subListData: MutableList<MaintainProjectManagerDetail2Bean.SubList> = ArrayList()
        for (group in mCopyGroups) {
            val subList = group.subList.filter { subList ->
                subList.isChecked
            }
            subListData.addAll(subList)
        }
        return subListData
    }

    /**
     * 获取选中数量
     */
    fun getSelectNum(): Int {
        var selectNum = 0
        for (group in mCopyGroups) {
            // Counts checked children across the shown groups, e.g. 2 in one group and 1 in
            // another gives 3.
            selectNum += group.subList.count { it.isChecked }
        }
        return selectNum
    }

    /**
     * 获取列表所有数量
     */
    fun getTotal(): Int {
        var total = 0
        for (group in mCopyGroups) {
            // carCount is overwritten by publishResults with the number of shown children, so
            // after a search this total covers only the matches.
            total += group.carCount
        }
        return total
    }

    /**
     * 创建自定义过滤器类MySearchFilter
     */
    inner class MySearchFilter : Filter() {
        /**
         * 执行过滤操作
         */
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val result = FilterResults()
            var map: Map<MaintainProjectManagerDetail2Bean, List<MaintainProjectManagerDetail2Bean.SubList>>
            // The snapshot is created and copied under the lock, so setData cannot clear it while
            // the map is iterated. The copy is a new map, but it holds the same beans and lists.
            synchronized(this@MaintainProjectNotSet2Adapter) {
                if (mOriginalList == null) {
                    //保存原始列表
                    mOriginalList = mCopyGroups.associateWithTo(
                        mutableMapOf<MaintainProjectManagerDetail2Bean, List<MaintainProjectManagerDetail2Bean.SubList>>()
                    ) { it.subList.orEmpty() }
                }
                //复制原始列表
                map = mOriginalList!!.toMutableMap()
            }
            //设置汉语拼音输出格式
            val format = HanyuPinyinOutputFormat().apply {
                toneType = HanyuPinyinToneType.WITHOUT_TONE            //不带声调
                vCharType = HanyuPinyinVCharType.WITH_V                //用v表示ü
                caseType = HanyuPinyinCaseType.LOWERCASE               //小写
            }
            // Pinyin names are recomputed on every run on the shared beans: group names always,
            // child names only when the query is non-empty.
            map.entries.forEach { (group, subList) ->
                subList.forEach { user ->
                    //拼音
                    val sb = StringBuilder()
                    //首字母
                    val sbFirstLetter = StringBuilder()
                    if (!charSequence.isNullOrEmpty()) {
                        //获取拼音及拼音首字母
                        user.pinYinName = user.carNum.setSearchData(sb, sbFirstLetter, format).toString()
                    }
                }
                //组：拼音
                val sb = StringBuilder()
                //组：首字母
                val sbFirstLetter = StringBuilder()
                //获取拼音及拼音首字母
                group.pinYinName = group.groupName.setSearchData(sb, sbFirstLetter, format).toString()
            }
            // An empty query returns the whole snapshot; count is the number of groups, not
            // children.
            if (charSequence.isNullOrEmpty()) {
                //不输入筛选，显示全部
                result.values = map
                result.count = map.size
            } else {
                val searchKey = charSequence.toString()
                // A LinkedHashMap keeps the snapshot's group order. If a group's pinyin contains
                // the key, ignoring case, the whole group is kept. Otherwise only the matching
                // children are kept, and a group with no match is dropped.
                val filterResult = LinkedHashMap<MaintainProjectManagerDetail2Bean, List<MaintainProjectManagerDetail2Bean.SubList>>(map.size)
                for ((group, subList) in map) {
                    //组名匹配时保留整组
                    if (group.pinYinName?.contains(searchKey, true) == true) {
                        filterResult[group] = subList
                        continue
                    }
                    //否则只保留匹配的子项
                    val matchedSubList = subList.filter { it.pinYinName?.contains(searchKey, true) == true }
                    if (matchedSubList.isNotEmpty()) {
                        filterResult[group] = matchedSubList
                    }
                }
                result.values = filterResult
                result.count = filterResult.size
            }
            return result
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // The cast relies on performFiltering always storing a map of group to child list in
            // values.
            val filterResult = filterResults.values as Map<MaintainProjectManagerDetail2Bean, List<MaintainProjectManagerDetail2Bean.SubList>>
            // This puts the full child lists back on the groups, because an earlier
            // publishResults may have left only the matched children there.
            synchronized(this@MaintainProjectNotSet2Adapter) {
                mOriginalList?.forEach { (group, subList) -> group.subList = subList }
            }
            // carCount becomes the shown child count, and subList is replaced by the filtered
            // list.
            filterResult.entries.forEach { (group, subList) ->
                group.carCount = subList.size
                group.subList = subList
            }
            // Only groups that matched remain shown; the snapshot still holds every group, so the
            // next search can bring the others back.
            mCopyGroups = filterResult.keys.toList()
            // 在筛选完成后发送通知
            EventBus.getDefault().post(EventMessage(EventCode.CLICK, "点击确定"))
            notifyDataChanged()
        }
    }

    /**
     * Returns the single lazily created MySearchFilter.
     */
    override fun getFilter(): Filter = mFilter
}
