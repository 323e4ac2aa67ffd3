/*
 * Shows rows of renewal order history: status text and color, total price, a device-count label,
 * order number, bill and processing markers, and order time. An order with isHasRefund 1 always
 * gets the blue status color, whatever its tradeState; otherwise the color follows the same
 * tradeState mapping the pay order list uses. The wording of the device-count label depends on the
 * accountType of BaseUser.currentUser, so it reflects whoever is logged in at bind time and not
 * anything stored in the order.
 */
package quasara.view.ordercenter.adapter

import android.graphics.Color

import quasara.data.model.RenewalHistoryOrder

import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.peldevia.bsms.R

class PayOrderCenterRenewAdapter : BaseQuickAdapter<RenewalHistoryOrder, BaseViewHolder>(R.layout.item_order_center_renew) {
    override fun convert(holder: BaseViewHolder, item: RenewalHistoryOrder) {
        // The refund check comes first, so an order with isHasRefund 1 shows blue even when its
        // tradeState is SUCCESS.
        if (item.isHasRefund == 1) {
            holder.setTextColor(
                R.id.tv_status,
                Color.parseColor("#3794FF")
            ).setText(R.id.tv_status, item.tradeStateDesc)
        } else {
            when (item.tradeState) {
                "NOTPAY" -> holder.setTextColor(
                    R.id.tv_status,
                    Color.parseColor("#F39F32")
                ).setText(R.id.tv_status, item.tradeStateDesc)
                "REFUND" -> holder.setTextColor(
                    R.id.tv_status,
                    Color.parseColor("#6F7C86")
                ).setText(R.id.tv_status, item.tradeStateDesc)
                "CORPORATE_PENDING" -> holder.setTextColor(
                    R.id.tv_status,
                    Color.parseColor("#F39F32")
                ).setText(R.id.tv_status, item.tradeStateDesc)
                "SUCCESS_PENDING" -> holder.setTextColor(
                    R.id.tv_status,
                    Color.parseColor("#3AC25A")
                ).setText(R.id.tv_status, item.tradeStateDesc)
                "SUCCESS" -> holder.setTextColor(
                    R.id.tv_status,
                    Color.parseColor("#3AC25A")
                ).setText(R.id.tv_status, item.tradeStateDesc)
                else -> {
                    // An unknown or null tradeState falls back to grey, and every branch also sets
                    // tradeStateDesc as the status text.
                    holder.setTextColor(
                        R.id.tv_status,
                        Color.parseColor("#838E96")
                    ).setText(R.id.tv_status, item.tradeStateDesc)
                }
            }
        }
        holder.setText(R.id.tv_total_price, StringUtil.contact("¥", item.totalPrice.toString()))
        // Account types 12, 13 and 14 each pick their own label string, and every other type gets
        // the fourth; for example, a deviceCount of 3 is added as "3" after the chosen label.
        val labels = when (BaseUser.currentUser.accountType) {
            12 -> StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_9_0_0_928), item.deviceCount.toString())
            13 -> StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_9_0_0_929), item.deviceCount.toString())
            14 -> StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_9_0_0_930), item.deviceCount.toString())
            else -> StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_9_0_0_931), item.deviceCount.toString())
        }
        // setGone hides img_hill unless isHasBill is 1, and hides tv_status_deal unless
        // isHasProcess is 1, so 0 or any other value hides them.
        holder.setText(R.id.tv_order, StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_9_0_0_745), item.orderNum))
            .setGone(R.id.img_hill, item.isHasBill != 1)
            .setText(R.id.tv_car_nums, labels)
            .setGone(R.id.tv_status_deal, item.isHasProcess != 1)
            .setText(
                R.id.tv_order_time,
                StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_9_0_0_1120), item.getOrderTime())
            )
    }

}
