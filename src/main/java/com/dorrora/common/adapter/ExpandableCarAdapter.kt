/*
 * Renders car groups as a grouped list whose headers expand or collapse. Each child row is itself
 * a subgroup holding a nested list of cars. Every child bind builds a fresh
 * ExpandableCarChildAdapter for that subgroup's cars and forwards car row taps and calendar button
 * taps to the ActionListener registered with setOnActionListener. Group expansion is stored on
 * each group's isExpand flag and read by getChildrenCount, while a subgroup's own show/hide state
 * lives only in the click handler of its bound row.
 */
package com.dorrora.common.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.R
import com.dorrora.common.model.CarSelect2Bean
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

/**
 * 车辆列表适配器
 */
class ExpandableCarAdapter(context: Context) : GroupedRecyclerViewAdapter(context) {

    private var mGroups: List<CarSelect2Bean> = mutableListOf()


    override fun getGroupCount() = mGroups.size

    /**
     * A collapsed group, or one with a null groupList, yields no child rows.
     */
    override fun getChildrenCount(groupPosition: Int) =
        if (isExpand(groupPosition)) mGroups[groupPosition].groupList?.size ?: 0 else 0

    override fun hasHeader(groupPosition: Int) = true

    override fun hasFooter(groupPosition: Int) = false

    override fun getHeaderLayout(viewType: Int) = R.layout.item_common_car_group

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int) = R.layout.item_car_info

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val entity = mGroups[groupPosition]
        holder.setText(R.id.tv_group_name, entity.authName)
        holder.get<ImageView>(R.id.iv_state)?.run {
            // The arrow sits at 0 degrees when expanded and 180 when collapsed.
            this.rotation = if (entity.isExpand) {
                0f
            } else {
                180f
            }
        }
    }

    /**
     * Null until setOnActionListener is called; until then, taps are dropped by the ?. calls.
     */
    private var mListener: ActionListener? = null

    fun setOnActionListener(listener: ActionListener){
        mListener=listener
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val entity = mGroups[groupPosition].groupList!![childPosition]
        holder.setText(R.id.tv_name, entity.authName)
        val childRecyclerView = holder.itemView.findViewById<RecyclerView>(R.id.rv_child)
        val childLl = holder.itemView.findViewById<LinearLayoutCompat>(R.id.ll_child)
        val stateImg = holder.get<ImageView>(R.id.iv_state)
        // A new child adapter and layout manager are created on every bind, so the nested list
        // shows this subgroup's current cars.
        val mChildAdapter = ExpandableCarChildAdapter()
        childRecyclerView.run {
            layoutManager = LinearLayoutManager(holder.itemView.context)
            adapter = mChildAdapter
        }
        mChildAdapter.setNewInstance(entity.subList)
        // The child adapter registers only btn_calendar for child clicks, so that is the one id
        // matched here.
        mChildAdapter.setOnItemChildClickListener { _, view, position ->
            val carData = mChildAdapter.data[position]
            when (view.id) {
                R.id.btn_calendar -> {
                    mListener?.onCalendarClick(carData)
                }
            }
        }
        // This local toggle is captured by the click handler and starts as true on each bind. Each
        // tap on ll_child flips it, either hiding the nested list with the arrow at 180 or showing
        // it with the arrow at 0.
        var isExpand = true
        childLl.setOnClickListener {
            if (isExpand) {
                stateImg.rotation = 180f
                childRecyclerView.visibility = View.GONE
            } else {
                stateImg.rotation = 0f
                childRecyclerView.visibility = View.VISIBLE
            }
            isExpand = !isExpand
        }
        mChildAdapter.setOnItemClickListener { _, _, position ->
            val carData = mChildAdapter.data[position]
            mListener?.onCarChildItemClick(carData)
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {

    }

    /**
     * 分组是否展开
     */
    fun isExpand(groupPosition: Int): Boolean {
        val expandable = mGroups[groupPosition]
        return expandable.isExpand
    }

    /**
     * 展开指定分组
     *
     * @param animate 是否显示动画
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        val expandable = mGroups[groupPosition]
        // Set before notifying, since getChildrenCount reads it when rows are recounted.
        expandable.isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 设置分组对应项折叠
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        val expandable = mGroups[groupPosition]
        expandable.isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 修改整个列表
     */
    fun setData(groups: List<CarSelect2Bean>) {
        mGroups = groups
        notifyDataChanged()
    }

    /**
     * 获取内部数据
     */
    fun getData(): List<CarSelect2Bean> {
        return mGroups
    }

    /**
     * Callbacks for taps inside the nested car lists. Both receive the car item taken from the
     * child adapter's data at the tapped position.
     */
    interface ActionListener {
        fun onCarChildItemClick(entity: CarSelect2Bean.GroupList.SubList)

        //车辆日历按钮点击
        fun onCalendarClick(entity: CarSelect2Bean.GroupList.SubList)
    }
}
