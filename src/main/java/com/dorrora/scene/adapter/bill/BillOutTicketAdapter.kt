/*
 * Binds the unload-point rows of a bill send-out and exposes their ids through unloadIds for the
 * point picker. The host handles the three registered buttons through the adapter's child-click
 * listener and writes each new count back with updateItem.
 */
package com.dorrora.scene.adapter.bill

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrora.common.model.BillOutPointCommitBean
import com.dorrora.scene.R

/**
 * The unload points a bill send-out hands bills for: each row shows the point, the bills it has in
 * stock and how many to send, changed with the add/del buttons; btn_delete drops the row.
 */
class BillOutTicketAdapter :
    BaseQuickAdapter<BillOutPointCommitBean, BaseViewHolder>(R.layout.item_bill_out_ticket) {

    init {
        // Only the views registered here reach the child-click listener.
        addChildClickViewIds(R.id.btn_del, R.id.btn_add, R.id.btn_delete)
    }

    /** The ids of the points already in the list, comma separated, so the picker can leave them out. */
    val unloadIds: String
        get() = data.joinToString(",") { it.unloadId.toString() }

    override fun convert(holder: BaseViewHolder, item: BillOutPointCommitBean) {
        holder.setText(R.id.tv_unload_point, item.unloadName)
            .setText(R.id.tv_left_num, item.inventory.toString())
            .setText(R.id.tv_num_change, item.nums.toString())
    }

    /**
     * position is an index into data. headerLayoutCount is added because adapter positions count
     * the header views; for example, with one header, data row 0 is item 1. A bad index throws.
     */
    fun updateItem(position: Int, nums: Int) {
        data[position].nums = nums
        notifyItemChanged(position + headerLayoutCount)
    }
}
