/*
 * Backs a grouped list of car groups, where each header shows a group name and each child row
 * shows the `groupName` of one entry in that group's `subList`. Expand and collapse state lives in
 * each bean's `isExpand` flag, which `getChildrenCount` reads. Setting `data` swaps the list and
 * redraws everything; there is no selection or search.
 */
package com.dorrora.common.adapter

import android.content.Context
import com.dorrora.common.R
import com.dorrora.common.model.CarGroupBean
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

class CarGroupAdapter(context: Context) : GroupedRecyclerViewAdapter(context) {
    /**
     * Groups shown. The list is used as given, and expand calls change its beans in place.
     */
    private var mGroups: List<CarGroupBean> = ArrayList()

    var data: List<CarGroupBean>
        get() {
            return mGroups
        }
        set(groups) {
            mGroups = groups
            notifyDataChanged()
        }

    override fun getGroupCount(): Int {
        return mGroups!!.size
    }

    /**
     * A collapsed group reports zero children, and a null `subList` also counts as zero.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return if (isExpand(groupPosition)) {
            val subList = mGroups!![groupPosition].subList
            subList?.size ?: 0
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
        return R.layout.item_car_group
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_car_group_child
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val group = mGroups!![groupPosition]
        holder.setText(R.id.tv_group_name, group.groupName)
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val group = mGroups!![groupPosition]
        val child = group.subList!![childPosition]
        holder.setText(R.id.tv_name, child?.groupName)

    }

    fun isExpand(groupPosition: Int): Boolean {
        return mGroups!![groupPosition].isExpand
    }

    /**
     * The flag is set before the insert notice, since the grouped adapter asks `getChildrenCount`
     * for the new rows.
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        mGroups!![groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * Clears the flag before notifying, so the removed children are no longer counted.
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        mGroups!![groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

}
