/*
 * Binds one recovery detail entry into item_bill_out_child, the row layout also used for bill-out
 * send infos, showing its unload name and note count. BillRecoveryAdapter uses it to fill each
 * row's nested list.
 */
package com.dorrora.scene.adapter.bill

import com.dorrora.scene.R
import com.dorrora.scene.model.BillRecoveryBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BillRecoveryChildAdapter : BaseQuickAdapter<BillRecoveryBean.UnloadNoteRepoInfos, BaseViewHolder>(R.layout.item_bill_out_child) {
    override fun convert(holder: BaseViewHolder, item: BillRecoveryBean.UnloadNoteRepoInfos) {
        holder.setText(R.id.tv_unload_name, item.unloadName)
                .setText(R.id.tv_ticket_num, item.noteNums.toString())
    }
}
