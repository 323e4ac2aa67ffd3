/*
 * Lists approval flows in two layouts: type 1 for ordinary flows and type 2 for system flows, both
 * showing the flow name. Clicks on the more, look and use buttons are reported through the
 * child-click listener, and LoadMoreModule adds paging. Only type 1 rows bind the status label,
 * which is hidden when status is 1.
 */
package com.dorrora.carapply.adapter

import com.dorrora.carapply.R
import com.dorrora.common.model.CarApplyProcessSetBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * des:审批流程管理
 */
class CarApplyProcessAdapter : BaseMultiItemQuickAdapter<CarApplyProcessSetBean, BaseViewHolder>(null),
    LoadMoreModule {
    init {
        addChildClickViewIds(
            R.id.img_more,
            R.id.btn_look,
            R.id.btn_look,
            R.id.btn_use
        )
        addItemType(
            1,
            R.layout.item_car_apply_process
        )
        addItemType(
            2,
            R.layout.item_car_apply_process_system
        )
    }

    override fun convert(
        holder: BaseViewHolder,
        item: CarApplyProcessSetBean
    ) {
        with(holder) {
            setText(R.id.tv_process_name,
                    item.processName)
            when (holder.itemViewType) {
                1 -> {
                    setGone(R.id.tv_status,
                            item.status == 1)
                }
            }
        }
    }

    /**
     * 修改状态
     */
    fun updateItem(
        position: Int,
        id: Int,
        isReco: Int
    ) {
        // Stores the given id, sets status to 1 so a type 1 row hides its status label, and flips
        // isReco from the value passed in (1 becomes 0, anything else becomes 1).
        val item = data[position]
        item.id = id
        item.isReco = if (isReco == 1) 0 else 1
        item.status = 1
        notifyItemChanged(position)
    }
}
