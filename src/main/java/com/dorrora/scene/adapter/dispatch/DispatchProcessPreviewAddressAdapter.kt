/*
 * Binds each preview address row: the item's type picks the marker icon and decides whether the
 * connector lines above and below it show, and then the address text is set. For middle and end
 * rows, the line visibility also depends on the total item count in data, so each row's look
 * depends on the whole list, not just on its own item.
 */
package com.dorrora.scene.adapter.dispatch

import com.dorrora.scene.R
import com.dorrora.scene.model.DispatchProcessPreviewAddressBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 预览地址适配器
 */
class DispatchProcessPreviewAddressAdapter :
    BaseQuickAdapter<DispatchProcessPreviewAddressBean, BaseViewHolder>(R.layout.item_dispatch_process_preview_address) {
    override fun convert(holder: BaseViewHolder, item: DispatchProcessPreviewAddressBean) {
        when (item.type) {
            //起点
            1 -> {
                holder.setImageResource(R.id.img, R.mipmap.icon_dispatch_23)
                    .setGone(R.id.line_top, true)
                    .setGone(R.id.line_bottom, false)
            }

            //地点
            2 -> {
                // A middle stop always hides its bottom connector. It hides its top connector only
                // when it is the sole item (data.size == 1).
                holder.setImageResource(R.id.img, R.mipmap.icon_dispatch_25)
                    .setGone(
                        R.id.line_top,
                        data.size == 1
                    ).setGone(R.id.line_bottom, true)
            }

            //终点
            3 -> {
                // An end row hides its top connector when the list holds exactly two items, such
                // as start plus end. With three items, such as start, stop and end, its top line
                // shows.
                holder.setImageResource(R.id.img, R.mipmap.icon_dispatch_24)
                    .setGone(
                        R.id.line_top,
                        data.size == 2
                    )
                    .setGone(R.id.line_bottom, false)
            }
        }
        holder.setText(R.id.tv_address, item.address)
    }
}
