/*
 * Shows clone groups as a grouped list with a header for each group and a row for each child. Each
 * group's isExpand flag decides whether its children are laid out. setData replaces the groups and
 * redraws everything. expandGroup and collapseGroup flip one flag, then refresh either only that
 * group's children, for animation, or the whole list.
 */
package com.dorrora.common.adapter

import android.content.Context
import com.dorrora.common.R
import com.dorrora.common.model.CloneBean
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

class SelectCloneAdapter(context: Context?) : GroupedRecyclerViewAdapter(context) {

    /**
     * Held by reference. Expand and collapse write isExpand straight onto these objects, so the
     * caller's list sees the change too.
     */
    private var mGroups: List<CloneBean> = ArrayList()

    /**
     * 获取分组数量
     */
    override fun getGroupCount(): Int {
        return mGroups.size
    }

    /**
     * 获取指定分组中的子项的数量，分组折叠时为0
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        // Collapsed groups report zero children, and a null subList also counts as zero.
        if (isExpand(groupPosition)) {
            return mGroups[groupPosition].subList?.size ?: 0
        }
        return 0
    }

    /**
     * 是否显示指定分组的Header
     */
    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    /**
     * 是否显示指定分组的Footer
     * 注意 ：一个group即使不显示Header，如果显示Footer,则在被折叠后仍然会显示Footer，可根据getChildrenCount()的值判断group是否折叠
     */
    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    /**
     * 获取指定的Group中Header种类的布局资源
     *
     * @param viewType 布局类型 getHeaderViewType()返回值
     * @return 布局资源Id
     */
    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_car_group
    }

    /**
     * 获取指定的Group中Footer种类的布局资源
     *
     * @param viewType 布局类型 getFooterViewType()返回值
     * @return 布局资源Id
     */
    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    /**
     * 获取指定的Group中子项种类的布局资源
     *
     * @param viewType 布局类型 getChildViewType()返回值
     * @return 布局资源Id
     */
    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_car_group_child
    }

    /**
     * 绑定指定的Group中Header的数据
     */
    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val group = mGroups[groupPosition]
        // The header shows only the group name and has no expand indicator.
        holder.setText(R.id.tv_group_name, group.groupName)
    }

    /**
     * 绑定指定的Group中Footer的数据
     */
    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {

    }

    /**
     * 绑定指定的Group和Child中子项中的数据
     */
    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        // Declared nullable so that a null entry in subList does not fail when groupName is read.
        val child: CloneBean.SubList? = mGroups[groupPosition].subList[childPosition]
        holder.setText(R.id.tv_name, child?.groupName)
    }

    /**
     * 判断指定的组是否处于展开状态
     *
     * @param groupPosition 组的索引
     * @return 如果返回true，说明此组处于展开状态，其他为折叠状态。
     */
    fun isExpand(groupPosition: Int): Boolean {
        return mGroups[groupPosition].isExpand
    }

    /**
     * 展开指定的分组。
     *
     * @param groupPosition 组的索引
     * @param animate    是否开启动画
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        // The flag is set first because getChildrenCount reads it when the inserted rows are
        // counted.
        mGroups[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 折叠指定的分组
     *
     * @param groupPosition 组的索引
     * @param animate    是否开启动画
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        // The flag is set first so getChildrenCount already returns zero when the refresh runs.
        mGroups[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 设置数据并刷新列表
     */
    fun setData(groups: List<CloneBean>) {
        // Each group keeps the expand state it arrives with, since nothing is reset here.
        mGroups = groups
        notifyDataChanged()
    }

    /**
     * 获取列表数据
     */
    fun getData() = mGroups

}
