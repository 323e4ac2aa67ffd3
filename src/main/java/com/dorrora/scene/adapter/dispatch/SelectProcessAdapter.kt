/*
 * Binds the process picker's rows, showing each DispatchProcessSelectBean by its processName; the
 * choice is handled outside the adapter.
 */
package com.dorrora.scene.adapter.dispatch

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrora.scene.R
import com.dorrora.scene.model.DispatchProcessSelectBean

/** Rows of the process picker: each process by its name. */
class SelectProcessAdapter :
    BaseQuickAdapter<DispatchProcessSelectBean, BaseViewHolder>(R.layout.item_select_process) {
    override fun convert(holder: BaseViewHolder, item: DispatchProcessSelectBean) {
        holder.setText(R.id.tv_process_name, item.processName)
    }
}
