/*
 * Binds the unload-point rows for taking bills back from a driver. The host handles the three
 * registered buttons through the child-click listener and writes counts back with updateItem.
 */
package com.dorrora.scene.adapter.bill

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrora.common.model.BillOutPointCommitBean
import com.dorrora.scene.R

/**
 * The unload points a driver holds bills for, when taking them back: each row shows the point, the
 * bills the driver holds there and how many to take back, changed with the add/del buttons.
 */
class BillRecoveryTicketAdapter :
    BaseQuickAdapter<BillOutPointCommitBean, BaseViewHolder>(R.layout.item_bill_recovery_ticket) {

    init {
        addChildClickViewIds(R.id.btn_del, R.id.btn_add, R.id.btn_delete)
    }

    /**
     * The middle number comes from noteNums, where the send-out adapter shows inventory.
     */
    override fun convert(holder: BaseViewHolder, item: BillOutPointCommitBean) {
        holder.setText(R.id.tv_unload_point, item.unloadName)
            .setText(R.id.tv_left_num, item.noteNums.toString())
            .setText(R.id.tv_num_change, item.nums.toString())
    }

    /**
     * data is indexed directly, and header views are added only when notifying.
     */
    fun updateItem(position: Int, nums: Int) {
        data[position].nums = nums
        notifyItemChanged(position + headerLayoutCount)
    }
}
