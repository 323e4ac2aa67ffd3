/*
 * Feeds a list of role groups to a grouped RecyclerView. Each group always shows a header with its
 * name and never a footer, and it shows its children only while its isExpand flag is set. The
 * adapter holds the caller's list by reference. Expand, collapse and selection changes write
 * straight into those beans, then ask the base adapter to redraw. Selection is an integer flag
 * where 1 means selected; getSelectRoles reads it back and clearSelect resets it.
 */
package brameTra.fix.adapter

import android.content.Context
import android.graphics.Color

import com.dorrora.carapply.R
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

import brameTra.fix.model.SelectRoleBean

/**
 *Describe: 角色选择适配器
 */
class SelectRoleAdapter(context: Context) : GroupedRecyclerViewAdapter(context) {

    private var mGroups: List<SelectRoleBean> = ArrayList()

    fun setData(groups: List<SelectRoleBean>) {
        // Stores the given list itself, so later changes the caller makes to these beans show up
        // on the next redraw.
        mGroups = groups
        notifyDataChanged()
    }

    fun getData(): List<SelectRoleBean> {
        return mGroups
    }

    override fun getGroupCount(): Int {
        return mGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group reports zero children, so only its header is drawn; a missing subList
        // also counts as zero.
        return if (isExpand(groupPosition)) {
            (mGroups[groupPosition].subList?.size ?: 0)
        } else 0
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return com.dorrora.scene.R.layout.item_select_role_group
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return com.dorrora.scene.R.layout.item_select_role_child
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        holder.setText(
            R.id.tv_group_name, mGroups[groupPosition].groupName
        )
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val child = mGroups[groupPosition].subList[childPosition]
        holder.setText(net.peldevia.bsms.R.id.tv_name, child.groupName)
        // Only the value 1 counts as selected; any other value gets the unselected icon and the
        // grey text colour.
        if (child.isSelected==1){
            holder.setImageResource(net.peldevia.bsms.R.id.img_status, net.peldevia.bsms.R.drawable.ic_circle_selected)
            holder.setTextColor(net.peldevia.bsms.R.id.tv_name, Color.parseColor("#3794FF"))
        }else{
            holder.setImageResource(net.peldevia.bsms.R.id.img_status, net.peldevia.bsms.R.drawable.ic_circle_unselected)
            holder.setTextColor(net.peldevia.bsms.R.id.tv_name, Color.parseColor("#6F7C86"))
        }
    }


    /**
     * 分组是否展开
     */
    fun isExpand(groupPosition: Int): Boolean {
        return mGroups[groupPosition].isExpand
    }

    /**
     * 展开一个分组
     *
     * @param groupPosition 组位置
     * @param animate       是否展示动画
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        // The flag is set before notifying so that getChildrenCount already returns the group's
        // full child count when the inserted rows are announced.
        mGroups[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 收起一个分组
     *
     * @param groupPosition 组位置
     * @param animate       是否展示动画
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        // The flag is cleared first so that getChildrenCount returns zero for the group when its
        // child rows are announced as removed.
        mGroups[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 更新选中状态
     *
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int, isSelect: Int) {
        var item = mGroups[groupPosition].subList[childPosition]
        // Flips the passed value, not the stored one: isSelect 1 gives 0, and any other value
        // gives 1. Callers must therefore pass the item's current state.
        item.isSelected = if (isSelect == 1) 0 else 1
        notifyChildChanged(groupPosition,childPosition)
    }

    fun getSelectRoles(): ArrayList<SelectRoleBean.SubList> {
        var roles = ArrayList<SelectRoleBean.SubList>()
        // Visits collapsed groups too, so the result holds selected children in group order and
        // then child order.
        getData().forEach {
            it.subList.forEach{
                if (it.isSelected==1){
                    roles.add(it)
                }
            }
        }
        return roles
    }

    fun clearSelect(){
        getData().forEach {
            it.subList.forEach{
                it.isSelected = 0
            }
        }
        // Uses a full refresh because every child in every group may have changed.
        notifyDataChanged()
    }
}
