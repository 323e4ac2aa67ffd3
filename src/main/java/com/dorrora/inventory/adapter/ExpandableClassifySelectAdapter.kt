/*
 * Shows goods categories as an expandable two-level list in which both categories and
 * sub-categories can be ticked. The open and checked states are stored in each bean's isExpand and
 * isChecked flags. The update methods change those flags and then notify only the affected rows,
 * and the bind methods draw the selected or unselected circle from the same flags. getSelectIds
 * reads the flags back into a flat id list, and defaultSelect sets them from ids the caller
 * supplies, usually after data has been assigned.
 */
package com.dorrora.inventory.adapter

import android.content.Context
import com.dorrora.common.model.GoodsClassifyBean
import com.dorrora.inventory.R
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

/**
 * 实现可展开的列表，分组-列表结构
 */
class ExpandableClassifySelectAdapter(context: Context) : GroupedRecyclerViewAdapter(context) {

    /**
     * Starts empty so that counts are zero before any data is assigned.
     */
    private var mGroups: List<GoodsClassifyBean> = ArrayList()

    var data: List<GoodsClassifyBean>
        get() {
            return mGroups
        }
        set(groups) {
            // Only the reference is replaced, so any checked or expanded flags already on the
            // beans show up at once.
            mGroups = groups
            notifyDataChanged()
        }

    override fun getGroupCount(): Int {
        return mGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Collapsed groups report zero children, and so do expanded groups with a null subList.
        // For example, an expanded group with 4 sub-categories gives 4.
        return if (isExpand(groupPosition)) mGroups[groupPosition].subList?.size ?: 0 else 0
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_classify_select_top
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_classify_select
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val group = mGroups[groupPosition]
        holder.setText(R.id.tv_group_name, group.name)

        // Both branches set an image because header holders are reused, so a stale circle must
        // always be overwritten.
        if (group.isChecked) {
            holder.setImageResource(R.id.iv_state, R.drawable.ic_circle_selected)
        } else {
            holder.setImageResource(R.id.iv_state, R.drawable.ic_circle_unselected)
        }
    }


    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val list=mGroups[groupPosition].subList!![childPosition]
        holder.setText(R.id.tv_name, list?.name)
        // Both branches set the image so that a recycled holder never keeps the previous child's
        // state.
        if (list!!.isChecked) {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_selected)
        } else {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_unselected)
        }
    }

    /**
     * 判断分组是否展开
     *
     * @param groupPosition 分组的位置
     * @return true：展开；false：折叠。
     */
    fun isExpand(groupPosition: Int): Boolean {
        return mGroups[groupPosition].isExpand
    }

    /**
     * 展开分组
     *
     * @param groupPosition 要展开的分组位置
     * @param animate       展开时是否显示动画
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        // The flag changes before the notify call so that getChildrenCount already returns the new
        // child count.
        mGroups[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 折叠分组
     *
     * @param groupPosition 要折叠的分组位置
     * @param animate       折叠时是否显示动画
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        // Setting the flag first makes getChildrenCount return 0 for the removal.
        mGroups[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 单选：取消所有子项的选中，再选中指定子项
     */
    fun updateChildItemSingle(groupPosition: Int, childPosition: Int) {
        // A group with a null subList has no children to clear, as in getChildrenCount.
        // Groups' own check flags are left as they are.
        for (i in 0 until data!!.size) {
            // Every group is cleared, including collapsed ones, so a hidden child can never stay
            // checked.
            for (j in 0 until (data!![i].subList?.size ?: 0)) {
                data!![i].subList!![j].isChecked=false
                notifyChildChanged(i, j)
            }
        }
        //选中指定子项
        data!![groupPosition].subList!![childPosition].isChecked=true
        // Clearing happens before the target is set, so the target ends up as the only checked
        // child even though the loop has just cleared it.
        notifyChildChanged(groupPosition, childPosition)

    }

    /**
     * 选中与取消选中 子分类
     *
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int, isChecked: Boolean) {
        // The stored flag becomes the opposite of the value passed in. A caller that passes the
        // current state therefore toggles it: passing true leaves the child unchecked.
        data!![groupPosition].subList!![childPosition].isChecked=!isChecked
        notifyChildChanged(groupPosition, childPosition)

    }

    /**
     * 选中与取消选中 分组
     *
     */
    fun updateParentItem(groupPosition: Int, isChecked: Boolean) {
        // Works the same way as updateChildItem but for the group flag. Child flags are left
        // untouched.
        data!![groupPosition].isChecked=!isChecked
        notifyGroupChanged(groupPosition)

    }

    /**
     * 获取所有选中的分组和子分类的 id
     */
    fun getSelectIds(): ArrayList<Int> {
        // Ids are collected in list order, with a group's id placed before its checked children.
        // For example, a checked group 1 with children 5 (checked) and 6 (unchecked) gives [1, 5].
        var idList = arrayListOf<Int>()
        for (i in 0 until data.size) {
            if (data[i].isChecked) {
                idList.add(data!![i]!!.id)
            }
            for (j in 0 until (data!![i].subList?.size ?: 0)) {
                if (data!![i].subList!![j].isChecked) {
                    idList.add(data!![i].subList!![j]!!.id)
                }
            }
        }
        return idList
    }




    /**
     * 按 id 默认选中分组和子分类
     */
    fun defaultSelect(mList: List<Int>?){
        // A null or empty list changes nothing. Matching ids are only ever checked here, never
        // cleared, so earlier selections remain.
        if (mList!= null && mList.isNotEmpty()) {
            for (v in mList) {
                // Every id is compared with every group and child, so one id that matches several
                // beans checks all of them. For example, [5] checks child 5 wherever it appears.
                for (i in 0 until data.size) {
                    if (v==data!![i]!!.id) {
                        data!![i].isChecked=true
                        notifyGroupChanged(i)
                    }

                    for (j in 0 until (data!![i].subList?.size ?: 0)) {
                        if (v==data!![i].subList!![j]!!.id) {
                            data!![i].subList!![j].isChecked=true
                            notifyChildChanged(i, j)
                        }
                    }
                }
            }
        }

    }

}
