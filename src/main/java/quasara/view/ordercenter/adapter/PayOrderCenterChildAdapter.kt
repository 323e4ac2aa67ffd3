/*
 * Lists the devices inside one renewal order, and each row shows plate, duration, device id,
 * refund tag and price. The whole list shares the one tradeState passed to the constructor. A
 * price stays dark and unstruck only when that state is SUCCESS or SUCCESS_PENDING and the device
 * has isRefund 0.
 */
package quasara.view.ordercenter.adapter

import android.graphics.Color
import android.graphics.Paint
import android.widget.TextView

import quasara.data.model.RenewalHistoryOrderDeviceBean

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.peldevia.bsms.R

class PayOrderCenterChildAdapter(private val tradeState: String) : BaseQuickAdapter<RenewalHistoryOrderDeviceBean, BaseViewHolder>(
    R.layout.item_order_center_child
) {
    override fun convert(holder: BaseViewHolder, item: RenewalHistoryOrderDeviceBean) {
        holder.setText(R.id.tv_car_num, item.carNum)
            .setText(com.dorrora.scene.R.id.tv_year, StringUtil.contact(context.getString(com.dorrora.scene.R.string.renew), "：", item.getDurationText()))
            .setText(R.id.tv_device_id, item.deviceId)
            .setGone(R.id.tv_refund, item.isRefund != 1)
            .setText(R.id.tv_money, StringUtil.contact("¥", item.price.toString()))
            .setTextColor(R.id.tv_money,
                if (("SUCCESS" == tradeState || "SUCCESS_PENDING" == tradeState)
                    && item.isRefund == 0
                )
                    Color.parseColor("#43494E") else Color.parseColor("#A9B0B6")
            )
        val tv_money = holder.getView<TextView>(R.id.tv_money)
        if (("SUCCESS" == tradeState || "SUCCESS_PENDING" == tradeState)
            && item.isRefund == 0
        ) {
            // Clears only the strike bit and keeps the other paint flags, because a recycled view
            // may still carry the strike from an earlier row.
            tv_money.paintFlags = tv_money.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        } else {
            // Every other case, such as NOTPAY or isRefund 1, shows the price greyed out and
            // struck through.
            tv_money.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
