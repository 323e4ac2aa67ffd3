/*
 * Shows shift report details as expandable groups: each group has a header with its date and total
 * count, child rows for its Info entries, and a footer. The expanded state lives on each group's
 * isOnclick flag, so getChildrenCount reports zero children for collapsed groups. expandGroup and
 * collapseGroup flip that flag and refresh either just that group's children or the whole list.
 * setData replaces the groups and rebuilds a map from each group to its children.
 */
package brameTra.fix.adapter.product

import android.content.Context

import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

import brameTra.shiftManagement.model.ShiftReportDetails
import brameTra.sign.model.Info

import net.peldevia.bsms.R

/**
 * 司机运输量统计 adapter
 */
class TransportReportDetailAdapter(context: Context) : GroupedRecyclerViewAdapter(context) {

    /**
     * Holds the list passed to setData by reference; every position lookup indexes into it.
     */
    private var mCopyGroups: List<ShiftReportDetails> = mutableListOf()

    private var mListener: ActionListener? = null

    /**
     * Stays null until the first setData call; after that it maps each group to its info list, or
     * to an empty list when info is null.
     */
    private var mOriginalList: MutableMap<ShiftReportDetails, List<Info>>?=null



    fun getData(): List<ShiftReportDetails> {
        return mCopyGroups
    }

    /**
     * Locks on the adapter while the map is rebuilt; the group list swap and the refresh happen
     * outside that lock.
     */
    fun setData(groups: List<ShiftReportDetails>) {
        synchronized(this) {
            mOriginalList?.clear()
            var children: List<Info>
            val map = mutableMapOf<ShiftReportDetails, List<Info>>()
            for (group in groups) {
                // A null info becomes an empty list in the map.
                children = group.info ?: emptyList()
                map[group] = children
            }
            mOriginalList = map
        }
        // The caller's list is not copied, so changing isOnclick on its objects changes expansion
        // here too.
        mCopyGroups = groups
        notifyDataSetChanged()
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Example: an expanded group with 3 info entries gives 3 children; a collapsed group, or
        // one whose info is null, gives 0.
        return if (isExpand(groupPosition)) mCopyGroups[groupPosition].info?.size?:0 else 0
    }

    override fun getFooterLayout(viewType: Int): Int {
        return R.layout.item_employee_footer
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_transport_report_detail_group
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_transport_report_detail_child
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return true
    }

    override fun getGroupCount(): Int {
        return mCopyGroups.size
    }

    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        // getData returns mCopyGroups, so groupPosition must be within its size.
        val group = getData()[groupPosition]
        holder.setText(R.id.tv_date,group.jobDate)
                .setText(R.id.tv_num,group.totalNumStr)
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder?, groupPosition: Int, childPosition: Int) {
        // Rows are bound only for positions that getChildrenCount reported, and it reports 0 when
        // info is null or the group is collapsed.
        val info = getData()[groupPosition].info[childPosition]
        holder?.setText(R.id.tv_load_name,info.bsName)//地址
                ?.setText(R.id.tv_unload_name,info.unloadingSite)//地址
                ?.setText(R.id.tv_mil,StringUtil.contact(info.km.toString(),"km"))//里程
                ?.setText(R.id.tv_car_num,info.carNum)//车牌
                ?.setText(R.id.tv_user_name,info.userName)//司机
                ?.setText(R.id.tv_load_time,info.receiveBsTime)//装车时间
                ?.setText(R.id.tv_unload_time,info.receiveUnloadingTime)//卸车时间
                ?.setText(R.id.tv_fee_money,"${info.shipmentTotalPrice}")//运费
                ?.setText(R.id.tv_get_money,"${info.bonus}")//提成

    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
        //暂时不做
    }

    /**
     * The expanded state is read straight from the group object; an index outside mCopyGroups
     * throws.
     */
    fun isExpand(groupPosition: Int): Boolean {
        return mCopyGroups[groupPosition].isOnclick
    }


    /**
     * The flag is set before the notify call, because getChildrenCount reads it to find out how
     * many rows now exist.
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        mCopyGroups[groupPosition].isOnclick = true
        // With animate set, only this group's child rows are announced as inserted; otherwise the
        // whole list is refreshed.
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * The flag is cleared first so that getChildrenCount returns 0 when the removal is announced.
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        mCopyGroups[groupPosition].isOnclick = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * A callback that takes a group position, set through setOnActionListener.
     */
    interface ActionListener{
        fun onHeadChildClick(groupPosition: Int)
    }

}
