/*
 * Binds one nested send-info entry of a bill-out record into an item_bill_out_child row, showing
 * its unload name and its note count as text.
 */
package com.dorrora.scene.adapter.bill

import com.dorrora.scene.R
import com.dorrora.scene.model.BillOutBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BillOutChildAdapter : BaseQuickAdapter<BillOutBean.UnloadNoteSendInfos, BaseViewHolder>(R.layout.item_bill_out_child) {
    override fun convert(holder: BaseViewHolder, item: BillOutBean.UnloadNoteSendInfos) {
        holder.setText(R.id.tv_unload_name, item.unloadName)
                .setText(R.id.tv_ticket_num, item.noteNums.toString())
    }
}
