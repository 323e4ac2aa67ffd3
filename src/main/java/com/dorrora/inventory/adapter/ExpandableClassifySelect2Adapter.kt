/*
 * Shows goods categories as a two-level list in which each category is a header row and its
 * sub-categories are child rows. Child rows are shown only while the category's own isExpand flag
 * is set. Expansion state lives on the GoodsClassifyBean objects themselves, not in the adapter,
 * so it travels with whatever list is assigned to data. Rows only show names; there is no
 * selection state here. Expand and collapse calls flip the flag first and then notify the grouped
 * adapter, which re-reads the counts below.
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
class ExpandableClassifySelect2Adapter(context: Context) : GroupedRecyclerViewAdapter(context) {

    /**
     * Starts empty so that counts are zero before any data is assigned.
     */
    private var mGroups: List<GoodsClassifyBean> = ArrayList()

    var data: List<GoodsClassifyBean>
        get() {
            return mGroups
        }
        set(groups) {
            // Only the reference is replaced, and the whole list is then refreshed; expansion
            // flags already set on the beans take effect immediately.
            mGroups = groups
            notifyDataChanged()
        }

    override fun getGroupCount(): Int {
        return mGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group reports zero children, so only its header is drawn; an expanded group
        // with a null subList also gives zero. For example, an expanded group with 3
        // sub-categories gives 3, and the same group collapsed gives 0.
        return if (isExpand(groupPosition)) mGroups[groupPosition].subList?.size ?: 0 else 0
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_classify_select_top_2
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_classify_select_2
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val group = mGroups[groupPosition]
        holder.setText(R.id.tv_group_name, group.name)
    }


    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        // childPosition is always below the count returned by getChildrenCount, so this index
        // stays inside subList.
        val list=mGroups[groupPosition].subList!![childPosition]
        holder.setText(R.id.tv_name, list?.name)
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
        // The flag must change before the notify call, because the grouped adapter asks
        // getChildrenCount for the new number of children to insert or redraw.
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
        // Setting the flag first makes getChildrenCount return 0, which is what the removal or
        // full refresh then reflects.
        mGroups[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }


}
