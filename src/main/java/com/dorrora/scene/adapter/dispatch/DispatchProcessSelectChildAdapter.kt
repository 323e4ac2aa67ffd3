/*
 * Binds one node name in a horizontal process chain and hides the connector line on the outer side
 * of the first and last nodes.
 */
package com.dorrora.scene.adapter.dispatch

import com.dorrora.scene.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DispatchProcessSelectChildAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dispatch_process_select_child) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_process_name, item)

        // Position 0 is checked before data.size - 1, so a single-node list hides only its left
        // line.
        when (holder.layoutPosition) {
            //第一个
            0 -> {
                holder.setGone(R.id.line_left, true)
            }

            //最后一个
            data.size - 1 -> {
                holder.setGone(R.id.line_right, true)
            }

            else -> {
                holder.setGone(R.id.line_left, false)
                holder.setGone(R.id.line_right, false)
            }
        }
    }
}
