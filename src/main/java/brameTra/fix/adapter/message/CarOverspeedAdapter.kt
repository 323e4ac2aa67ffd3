/*
 * Shows cars grouped under headers with per-car and per-group check marks, and filters them by
 * pinyin search text. mCopyGroups holds the groups currently shown, and every bind, selection and
 * count method reads it. The filter snapshots each group's full child list into mOriginalList
 * once, under a lock shared with setData. It then narrows the groups on a worker thread, and
 * publishResults writes the kept children back onto the same group objects. Selection methods take
 * the current checked state and store its negation, so callers pass what they last saw.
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

class CarOverspeedAdapter constructor(
    context: Context,
    private val mType: Int,
    private val have: Boolean
) : GroupedRecyclerViewAdapter(context), Filterable {

    /**
     * Groups currently displayed; after filtering, each group's subList holds only its matching
     * children.
     */
    private var mCopyGroups: List<MessageCarBean> = arrayListOf()
    /**
     * Snapshot of each group's full child list, null until the first filter pass; setData drops it
     * so the next filter snapshots the new groups.
     */
    private var mOriginalList: MutableMap<MessageCarBean, List<MessageCarBean.SubList>>? =
        null
    /**
     * One filter instance is reused for every search.
     */
    private val mFilter by lazy { MySearchFilter() }

    /**
     * 获取当前展示的group数据
     */
    fun getData(): List<MessageCarBean> = mCopyGroups

    /**
     * The snapshot is cleared before the groups are replaced, so a later filter never restores
     * child lists from the previous data set.
     */
    fun setData(groups: List<MessageCarBean>) {
        synchronized(this@CarOverspeedAdapter) {
            if (mOriginalList != null) {
                mOriginalList!!.clear()
                mOriginalList = null
            }
        }
        mCopyGroups = groups
        notifyDataChanged()
    }

    override fun getGroupCount(): Int {
        return mCopyGroups.size
    }

    /**
     * Collapsed groups report zero children, so expanding or collapsing only has to flip isExpand
     * and notify.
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
        return R.layout.item_message_car_child
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val group = mCopyGroups[groupPosition]
        holder.setText(
            R.id.tv_group_car,
            StringUtil.contact(group.getGroupName(), "(", group.count.toString(), ")")
        )
        //更换箭头方向
        val iv_state = holder.get<ImageView?>(com.dorrora.carapply.R.id.iv_state)
        // The arrow points one way (0°) when expanded and is turned 180° when collapsed.
        if (iv_state != null) {
            if (group.isExpand) {
                iv_state.rotation = 0f
            } else {
                iv_state.rotation = 180f
            }
        }

        //分组选择状态
        val img_status: ImageView = holder.get(R.id.img_status)
        if (group.isChecked) {
            img_status.setImageResource(R.drawable.ic_circle_selected)
        } else {
            img_status.setImageResource(R.drawable.ic_circle_unselected)
        }
        // The listener gets the group's state before the click; updateGroup stores the negation of
        // that value, so passing it straight through toggles the group.
        img_status.setOnClickListener {
            //点击事件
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
        val carBean = mCopyGroups[groupPosition].subList[childPosition]
        holder.setText(R.id.tv_car_name, carBean?.carNum)//车牌号

        //选择图标
        val imgSelect: ImageView = holder.get(R.id.img_select)
        // Forced visible on each bind because holders are reused.
        imgSelect.visibility = View.VISIBLE
        if (carBean.isChecked) {
            imgSelect.setImageResource(com.dorrora.scene.R.mipmap.icon_common_select)
        } else {
            imgSelect.setImageResource(com.dorrora.scene.R.mipmap.icon_common_select_not)
        }
        //当前值部分
        holder.setVisible(R.id.tv_current_value, have)

        // Stays empty for an unknown mType, or for type 4 when accSendTypes is empty.
        var des = ""
        //1超速报警，2疲劳驾驶，3停车超时，4点火熄火提醒
        if (mType === 1) {
            des = StringUtil.contact(
                mContext.getString(com.dorrora.scene.R.string.text_9_0_0_1151),
                carBean.overspeed.toString(),
                "km/h"
            )
        } else if (mType === 2) {
            des = StringUtil.contact(
                mContext.getString(com.dorrora.scene.R.string.text_9_0_0_1151),
                carBean.fatdrivingRemindValue.toString(),
                mContext.getString(com.dorrora.scene.R.string.sign_hour)
            )
        } else if (mType === 3) {
            des = StringUtil.contact(
                mContext.getString(com.dorrora.scene.R.string.text_9_0_0_1151),
                carBean.stayAlarmTime.toString(),
                mContext.getString(com.dorrora.carapply.R.string.minute)
            )
        } else if (mType === 4) {
            // Only the codes "2" and "3" map to labels and others are skipped; for example "2,3,5"
            // gives two labels joined by "、".
            if (!carBean.accSendTypes.isNullOrEmpty()) {
                val array = carBean.accSendTypes.split(",")
                val types = arrayListOf<String>()
                array.forEach {
                    if (it == "2") {
                        types.add(mContext.getString(com.dorrora.scene.R.string.text_9_9_0_11))
                    } else if (it == "3") {
                        types.add(mContext.getString(com.dorrora.scene.R.string.text_9_9_0_13))
                    }
                }
                des = StringUtil.contact(
                    mContext.getString(com.dorrora.scene.R.string.text_9_9_0_10),
                    types.joinToString("、")
                )
            }
        }
        holder.setText(R.id.tv_current_value, des)


    }

    fun isExpand(groupPosition: Int): Boolean {
        return mCopyGroups[groupPosition].isExpand
    }

    /**
     * With animate, only this group's child rows are inserted; otherwise the whole list is
     * refreshed.
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        mCopyGroups[groupPosition].isExpand = true;
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        mCopyGroups[groupPosition].isExpand = false;
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 刷新子项
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int, isChecked: Boolean) {
        // isChecked is the child's state before the click, so the stored value is its opposite.
        mCopyGroups[groupPosition].subList!![childPosition]!!.isChecked = !isChecked
        notifyChildChanged(groupPosition, childPosition)
        val childCount = mCopyGroups[groupPosition].subList!!.size
        // The group becomes checked only if every child is checked: with three children where two
        // are checked, checking the third marks the group. An empty child list also leaves the
        // group checked.
        for (i in 0 until childCount) {
            if (!mCopyGroups[groupPosition].subList!![i]!!.isChecked) {
                mCopyGroups[groupPosition].isChecked = false
                notifyGroupChanged(groupPosition)
                return
            }
        }
        mCopyGroups[groupPosition].isChecked = true
        notifyGroupChanged(groupPosition)
    }

    /**
     * 刷新分组,全选某个组
     */
    fun updateGroup(groupPosition: Int, isChecked: Boolean) {
        // Sets every child and the group to the negation of the passed state. Only the group row
        // is notified here.
        val childCount = mCopyGroups[groupPosition].subList!!.size
        for (i in 0 until childCount) {
            mCopyGroups[groupPosition].subList!![i]!!.isChecked = !isChecked
        }
        mCopyGroups[groupPosition].isChecked = !isChecked
        notifyGroupChanged(groupPosition)
    }

    /**
     * 是否全选
     */
    fun isAllSelect(): Boolean {
        // No groups counts as all selected.
        if (mCopyGroups.isEmpty()) {
            return true
        }
        for (group in mCopyGroups) {
            if (!group.isChecked) {
                return false
            } else {
                // A checked group with no children counts as fully selected.
                if (!group.subList.isNullOrEmpty()) {
                    for (child in group.subList!!) {
                        if (!child!!.isChecked) {
                            return false
                        }
                    }
                }
            }
        }
        return true
    }

    private var mListener: IOnGroupSelectClickListener? = null

    /**
     * 分组点击
     */
    fun setOnGroupSelectClickListener(mListener: IOnGroupSelectClickListener) {
        this.mListener = mListener
    }

    /**
     * 全选或者全部取消
     */
    fun allSelect(isAllChecked: Boolean) {
        // Both groups and children get the negation of isAllChecked, and each row is notified one
        // by one.
        for (i in 0 until mCopyGroups.size) {
            mCopyGroups[i].isChecked = !isAllChecked
            notifyGroupChanged(i)
            for (j in 0 until mCopyGroups[i].subList!!.size) {
                mCopyGroups[i].subList!![j]!!.isChecked = !isAllChecked
                notifyChildChanged(i, j)
            }
        }
    }

    /**
     * 获取选中车辆数据，组装为MessageCarBean.SubList
     */
    fun getSelectCarKeyList(): List<MessageCarBean.SubList> {
        // Collects checked children in group order, from the currently shown (possibly filtered)
        // child lists only.
        val carBeans = arrayListOf<MessageCarBean.SubList>()
        for (i in 0 until mCopyGroups.size) {
            var result = mCopyGroups[i].subList!!.filter { it!!.isChecked }
            carBeans.addAll(result)
        }
        return carBeans
    }

    /**
     * 获取选中车辆数量
     */
    fun getSelectNum(): Int {
        var total = 0
        for (i in 0 until mCopyGroups.size) {
            // Like getSelectCarKeyList, this counts only children in the shown lists.
            total += mCopyGroups[i].subList!!.count { it!!.isChecked}
        }
        return total
    }

    /**
     * 获取车辆总数
     */
    fun getTotal(): Int {
        // Sums each group's count, which publishResults resets to the number of children shown
        // after a filter.
        var total = 0
        for (i in 0 until mCopyGroups.size) {
            total += mCopyGroups[i].count
        }
        return total
    }

    interface IOnGroupSelectClickListener {
        fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean)
    }


    /**
     * 搜索过滤器
     */
    override fun getFilter(): Filter {
        return mFilter
    }

    inner class MySearchFilter : Filter() {
        /**
         * Runs off the UI thread. It works on a copy of the snapshot map, but the group and child
         * objects are shared, so their pinYinName fields are written here.
         */
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            val tempList: MutableMap<MessageCarBean, List<MessageCarBean.SubList>>

            // 保证original这个数据集只初始化一次最原始的数据。
            synchronized(this@CarOverspeedAdapter) {
                if (mOriginalList == null) {
                    mOriginalList = mutableMapOf<MessageCarBean, List<MessageCarBean.SubList>>()
                    for (item in mCopyGroups) {
                        mOriginalList!![item] = item.subList ?: emptyList()
                    }
                }
                // The copy keeps the snapshot's insertion order, so the shown groups keep their
                // original order.
                tempList = mOriginalList!!.toMutableMap()
            }

            // Pinyin is lowercase, toneless, and writes ü as v, so queries can be typed in plain
            // letters.
            val format = HanyuPinyinOutputFormat()
            format.toneType = HanyuPinyinToneType.WITHOUT_TONE //输出无声调
            format.vCharType = HanyuPinyinVCharType.WITH_V
            format.caseType = HanyuPinyinCaseType.LOWERCASE

            for ((key, items) in tempList) {
                for (item in items) {
                    val strChar = StringBuilder()
                    val result = StringBuilder()
                    // Child pinyin is only built for a non-empty query, because child names are
                    // only matched then.
                    if (!charSequence.isNullOrEmpty()) {
                        item.pinYinName = setSearchData(item.carNum, strChar, result, format)
                            .toString()
                    }
                }
                //拼接字符串
                val strChar = StringBuilder()
                val result = StringBuilder()
                key.pinYinName = setSearchData(key.groupName, strChar, result, format).toString()
            }

            if (charSequence.isNullOrEmpty()) {
                filterResults.values = tempList
                // An empty query restores every group with its full child list.
                filterResults.count = tempList.size
            } else {
                val filterString = charSequence.toString()
                val filteredList = LinkedHashMap<MessageCarBean, List<MessageCarBean.SubList>>(tempList.size)
                for ((key, items) in tempList) {
                    // A group whose name matches keeps all its children. Otherwise only its
                    // matching children are kept, and the group is dropped if none match. For
                    // example, a group of five cars where two plates match is shown with those
                    // two.
                    if (key.pinYinName?.contains(filterString, ignoreCase = true) == true) {
                        filteredList[key] = items
                    } else{
                        val filterItems =items.filter { it.pinYinName?.contains(filterString, ignoreCase = true) == true }
                        if (filterItems.isNotEmpty()){
                            filteredList[key] = filterItems
                        }
                    }
                }
                filterResults.values = filteredList
                // count is the number of groups kept, not the number of cars.
                filterResults.count = filteredList.size
            }
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // The full child lists go back on the shared groups here, on the UI thread, not in the
            // filter's worker thread, so the shown lists never change under the list view.
            mOriginalList?.forEach { (group, list) -> group.subList = list }
            // Each kept group gets its result list and a count matching it; groups not kept still
            // carry their full lists from the restore above.
            val tempList = filterResults.values as Map<MessageCarBean, List<MessageCarBean.SubList>>
            for ((key, items) in tempList) {
                key.count = items.size
                key.subList = items
            }

            // The map keys become the shown groups, in the snapshot's order.
            mCopyGroups = tempList.keys.toList()

            // 重置数据
            EventBus.getDefault().post(EventMessage(EventCode.CLICK, "点击确定"))
            // Full refresh, since whole groups may have appeared or vanished.
            notifyDataChanged()
        }
    }

}
