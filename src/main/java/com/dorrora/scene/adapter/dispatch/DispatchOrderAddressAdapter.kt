/*
 * Draws one stop of an order's route: its icon and address text, plus top and bottom connector
 * lines. Each line is shown or hidden from the stop's type, its position and the list size.
 */
package com.dorrora.scene.adapter.dispatch

import com.dorrora.scene.R
import com.dorrora.scene.model.DispatchProcessPreviewAddressBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DispatchOrderAddressAdapter : BaseQuickAdapter<DispatchProcessPreviewAddressBean, BaseViewHolder>(R.layout.item_dispatch_order_address, null) {
    override fun convert(holder: BaseViewHolder, item: DispatchProcessPreviewAddressBean) {
        when (item.type) {
            1 -> {
                holder.setImageResource(R.id.img, R.mipmap.icon_dispatch_23)
                    .setGone(R.id.line_top, true)
                    .setGone(R.id.line_bottom, false)
            }
            2 -> {
                holder.setImageResource(R.id.img, R.mipmap.icon_dispatch_24)
                    .setGone(R.id.line_top, holder.layoutPosition == 0)
                    .setGone(R.id.line_bottom, false)
            }
            3 -> {
                holder.setImageResource(R.id.img, R.mipmap.icon_dispatch_25)
                    .setGone(R.id.line_top, data.size == 1)
                    .setGone(R.id.line_bottom, true)
            }
        }
        // The address is set for every type, including types outside 1 to 3, which set no icon or
        // lines.
        holder.setText(R.id.tv_address, item.address)
    }
}
