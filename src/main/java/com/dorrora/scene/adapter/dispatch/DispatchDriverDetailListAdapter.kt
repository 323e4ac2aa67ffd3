/*
 * Binds a driver's per-vehicle records, each with a numbered heading, a delay label, a status
 * text, four optional timestamp rows and a picture row. The status code is mapped to a string
 * resource. Clicks on the image button reach the host through the child-click mechanism.
 */
package com.dorrora.scene.adapter.dispatch

import com.dorrora.common.ext.intToChinese
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.DispatchDriverDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DispatchDriverDetailListAdapter :
    BaseQuickAdapter<DispatchDriverDetailBean, BaseViewHolder>(R.layout.item_dispatch_driver_detail_list) {

    init {
        addChildClickViewIds(R.id.btn_img)
    }

    override fun convert(holder: BaseViewHolder, item: DispatchDriverDetailBean) {
        // The heading uses the 1-based position passed through intToChinese, so position 0 is the
        // first vehicle; the delay label shows only when isDelay is nonzero.
        holder.setText(
            R.id.tv_car_sort,
            StringUtil.contact(context.getString(R.string.dispatch_122), intToChinese(holder.layoutPosition + 1), context.getString(R.string.car))
        )
            .setGone(R.id.tv_time_out, item.isDelay == 0)

        // Code 3, and any code outside 1 to 9, maps to an empty status text.
        val status: String = when (item.status) {
            1 -> {
                context.getString(R.string.text_9_0_0_348)
            }

            2 -> {
                context.getString(R.string.text_9_0_0_350)
            }

            4 -> {
                context.getString(R.string.completed)
            }

            5 -> {
                context.getString(R.string.text_9_0_0_347)
            }

            6 -> {
                context.getString(R.string.text_9_0_0_346)
            }

            7 -> {
                context.getString(R.string.text_9_0_0_257)
            }

            8 -> {
                context.getString(R.string.text_9_0_0_345)
            }

            9 -> {
                context.getString(R.string.text_9_0_0_344)
            }

            else -> {
                ""
            }
        }
        holder.setText(R.id.tv_status, status)

        // Each time row is hidden when its value is null or empty, and is otherwise shown and
        // filled, so a recycled row never keeps a stale visibility.
        if (item.receiveTime.isNullOrEmpty()) {
            holder.setGone(R.id.ll_receive, true)
        } else {
            holder.setGone(R.id.ll_receive, false).setText(R.id.tv_receive_time, item.receiveTime)
        }
        if (item.deliveryTime.isNullOrEmpty()) {
            holder.setGone(R.id.ll_send, true)
        } else {
            holder.setGone(R.id.ll_send, false).setText(R.id.tv_send_time, item.deliveryTime)
        }
        if (item.receiveStartTime.isNullOrEmpty()) {
            holder.setGone(R.id.ll_start_place, true)
        } else {
            holder.setGone(R.id.ll_start_place, false).setText(R.id.tv_start_place_time, item.receiveStartTime)
        }
        if (item.completeTime.isNullOrEmpty()) {
            holder.setGone(R.id.ll_finish, true)
        } else {
            holder.setGone(R.id.ll_finish, false).setText(R.id.tv_finish_time, item.completeTime)
        }

        // The picture row shows only when isShow is exactly 1.
        holder.setGone(R.id.ll_pic, item.isShow != 1)
    }
}
