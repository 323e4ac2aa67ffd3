/*
 * Shows approver groups as expandable sections: each header has a name, an arrow and a select-all
 * circle, and each child row shows a person with their own circle. Each group and child bean holds
 * its own isExpand and isChecked flags, which are read at bind time. Every toggle method therefore
 * writes a flag first and then asks the base adapter to redraw the affected rows. Tapping a group
 * circle only reports to the listener, and selectUsers gathers checked children from every group,
 * collapsed ones included.
 */
package com.dorrora.common.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import com.dorrora.common.R
import com.dorrora.common.model.ApproverBean
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

class Approver2Adapter(context: Context) : GroupedRecyclerViewAdapter(context) {
    /**
     * Receives the group position and the group's isChecked as it stands at tap time, which fits
     * the checkAll argument that updateGroup takes.
     */
    fun interface IOnGroupSelectClickListener {
        fun onGroupSelectClick(groupPosition: Int, checkAll : Boolean)
    }

    // 用于修改数据
    private var mGroups: ArrayList<ApproverBean> = ArrayList()

    private var mListener: IOnGroupSelectClickListener? = null

    /**
     * The getter returns the held list itself, and the setter keeps the caller's list without
     * copying, so outside edits show up after the next refresh.
     */
    var data: ArrayList<ApproverBean>
        get() = mGroups
        @SuppressLint("NotifyDataSetChanged")
        set(groups) {
            mGroups = groups
            notifyDataChanged()
        }

    override fun getGroupCount(): Int {
        return mGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group reports no children, which is how collapsing hides rows; a null
        // subList also counts as zero.
        return if (isExpand(groupPosition)) mGroups[groupPosition].subList?.size ?: 0 else 0
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_approver_group_2
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_approver_child_2
    }

    @SuppressLint("SetTextI18n")
    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val group = mGroups[groupPosition]
        //片区名称
        holder.setText(R.id.tv_group_name, group.authName)
        //箭头
        val arrowView = holder.get<ImageView>(R.id.iv_state)
        if (arrowView != null) {
            // Expanded groups show the arrow unrotated and collapsed ones turned 180 degrees.
            if (group.isExpand){
                arrowView.rotation = 0F
            }else{
                arrowView.rotation = 180F
            }
        }
        val imgStatus = holder.get<ImageView>(R.id.img_status)
        if (group.isChecked){
            imgStatus.setImageResource(R.drawable.ic_circle_selected)
        }else{
            imgStatus.setImageResource(R.drawable.ic_circle_unselected)
        }
        // The lambda reads group.isChecked when tapped, not when bound.
        imgStatus.setOnClickListener {
            mListener?.onGroupSelectClick(groupPosition,group.isChecked)
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {}

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        // subList is taken as non-null because child rows exist only when getChildrenCount
        // reported some children.
        val bean = mGroups[groupPosition].subList!![childPosition]
        holder.setText(R.id.tv_name, "${bean.userName}  ${bean.mobile}")
        if (bean.isChecked){
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_selected)
        }else{
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_unselected)
        }
    }

    fun isExpand(groupPosition: Int): Boolean {
        return mGroups[groupPosition].isExpand
    }

    /**
     * 展开一个组。
     *
     * @param groupPosition 组的位置。
     * @param animate       展开时是否显示动画。
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        // The flag is set before notifying so that getChildrenCount already returns the new count
        // when the adapter recounts.
        mGroups[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 折叠一个组。
     *
     * @param groupPosition 组的位置。
     * @param animate       折叠时是否显示动画。
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        mGroups[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 选择用户
     */
    fun updateChildItem(groupPosition: Int,childPosition: Int,isChecked : Boolean){
        // isChecked is the child's state before the tap, and the stored value is its negation; for
        // example, passing false marks the child checked.
        mGroups[groupPosition].subList!![childPosition].isChecked = !isChecked
        notifyChildChanged(groupPosition, childPosition)

        val size = mGroups[groupPosition].subList!!.size
        // The group stays checked only while every child is checked. Children [true, false] stop
        // at index 1 and clear the group, while an empty subList falls through and marks the group
        // checked.
        for (index in 0 until size){
            val checked = mGroups[groupPosition].subList!![index].isChecked
            if (!checked){
                mGroups[groupPosition].isChecked = checked
                notifyGroupChanged(groupPosition)
                return
            }
        }

        mGroups[groupPosition].isChecked =  true
        notifyGroupChanged(groupPosition)
    }

    /**
     * 选择用户
     */
    fun updateGroup(groupPosition: Int,checkAll : Boolean){
        // Sets every child and the group to the inverse of checkAll, so checkAll = true clears the
        // group and false selects all of it.
        val size = mGroups[groupPosition].subList!!.size
        for (index in 0 until size){
            mGroups[groupPosition].subList!![index].isChecked = !checkAll
        }
        mGroups[groupPosition].isChecked =  !checkAll
        notifyGroupChanged(groupPosition)
    }

    fun setOnGroupSelectClickListener(mListener: IOnGroupSelectClickListener){
        this.mListener = mListener

    }

    /**
     * Walks groups in order and then children in order, so the result is ordered section by
     * section.
     */
    fun selectUsers() : ArrayList<ApproverBean.SubList>{
        val result = java.util.ArrayList<ApproverBean.SubList>()
        mGroups.forEach {
            it.subList!!.forEach { child ->
                if (child.isChecked){
                    result.add(child)
                }
            }
        }
        return result
    }

}
