/*
 * Drives a grouped list for choosing a person. Each ScheduleUserBean is a header row with an
 * expand arrow, and the entries in its sub-list are child rows with a selection mark. Expansion
 * state lives on each bean's isExpand, which getChildrenCount reads, so expandGroup and
 * collapseGroup set it before they notify. updateChildItem clears the check on every child of
 * every group and then checks one, which keeps at most one person selected across the whole list.
 */
package brameTra.fix.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.dorrora.carapply.R
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import brameTra.fix.model.ScheduleUserBean

/**
 * 处置调度添加人员
 */
class SchedulePeopleAdapter(context: Context) : GroupedRecyclerViewAdapter(context) {

    /**
     * Starts empty, so every count is 0 before setData. setData stores the caller's list
     * reference, so the host and the adapter share the same beans.
     */
    private var mGroups: List<ScheduleUserBean> = ArrayList()

    fun getData(): List<ScheduleUserBean> {
        return mGroups
    }

    fun setData(groups: List<ScheduleUserBean>) {
        mGroups = groups
        // Redraws the whole grouped structure after the list is replaced.
        notifyDataChanged()
    }

    override fun getGroupCount(): Int {
        return mGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group reports 0 children, and so does an expanded group whose sub-list is
        // null.
        return if (!isExpand(groupPosition)) {
            0
        } else mGroups[groupPosition].getSubList()?.size ?: 0
    }

    /**
     * Every group shows a header row, and no group has a footer.
     */
    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return com.dorrora.scene.R.layout.item_common_driver_group
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return com.dorrora.scene.R.layout.item_schedule_info
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val item = mGroups[groupPosition]
        //设置标题
        holder.setText(R.id.tv_group_name, item.authName)

        //设置展开折叠图标
        val ivState = holder.get<View>(R.id.iv_state) as ImageView?
        if (ivState != null) {
            // An expanded group shows the arrow at 0 degrees; a collapsed group rotates it 180
            // degrees.
            if (item.isExpand) {
                ivState.setRotation(0f)
            } else {
                ivState.setRotation(180f)
            }
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {

    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        // Relies on getChildrenCount returning 0 for a null sub-list, so the !! is reached only
        // for groups that have children.
        val list = mGroups[groupPosition].getSubList()!![childPosition]
        holder.setText(net.peldevia.bsms.R.id.tv_name, list.userName + "  " + list.mobile)
        // Both branches set the image so a recycled row never keeps another person's selection
        // mark.
        if (list.isChecked) {
            holder.setImageResource(
                net.peldevia.bsms.R.id.img_status,
                net.peldevia.bsms.R.drawable.ic_circle_selected
            )
        } else {
            holder.setImageResource(
                net.peldevia.bsms.R.id.img_status,
                net.peldevia.bsms.R.drawable.ic_circle_unselected
            )
        }
    }

    /**
     * 判断是否是展开状态
     */
    fun isExpand(groupPosition: Int): Boolean {
        // Throws IndexOutOfBoundsException for a group position outside mGroups.
        return mGroups[groupPosition].isExpand
    }

    /**
     * 展开一个组
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        mGroups[groupPosition].isExpand = true
        // The animated path notifies only this group's inserted children; otherwise the whole list
        // is refreshed.
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 折叠一个组
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        mGroups[groupPosition].isExpand = false
        if (animate) {
            // Mirrors expandGroup. isExpand is already false, so the child count drops to 0 before
            // the removal is notified.
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 更新子item的选择
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int) {
        // For example, with groups of 2 and 3 children this makes five notifyChildChanged calls to
        // clear every check, and then notifies the target once more.
        for (i in mGroups.indices) {
            // A group with a null sub-list has no children to clear.
            val subList = mGroups[i].getSubList() ?: continue
            for (j in 0 until subList.size) {
                subList[j].isChecked = false
                notifyChildChanged(i, j)
            }
        }
        // Throws if the target group's sub-list is null or childPosition is out of range; by then
        // the clearing above has already run.
        mGroups[groupPosition].getSubList()!![childPosition].isChecked = true
        notifyChildChanged(groupPosition, childPosition)
    }

}
