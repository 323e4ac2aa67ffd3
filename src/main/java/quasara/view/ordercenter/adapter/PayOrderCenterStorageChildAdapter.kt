/*
 * Lists the per-vehicle entries of a storage order with plate, time and price, and the tradeState
 * shared by the whole list sets the style of each price.
 */
package quasara.view.ordercenter.adapter

import android.graphics.Color
import android.graphics.Paint
import android.widget.TextView

import quasara.data.model.SubListBean

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.peldevia.bsms.R

class PayOrderCenterStorageChildAdapter(private val tradeState: String) :
    BaseQuickAdapter<SubListBean, BaseViewHolder>(R.layout.item_order_center_storage_child) {
    override fun convert(holder: BaseViewHolder, item: SubListBean) {
        // tv_device_id is reused here to show the entry's time, not a device id.
        holder.setText(R.id.tv_car_num, item.carNum)
            .setText(R.id.tv_device_id, item.time)
            .setText(R.id.tv_money, StringUtil.contact("¥", item.price.toString()))
            .setTextColor(R.id.tv_money,
                if ("SUCCESS" == tradeState || "SUCCESS_PENDING" == tradeState) Color.parseColor("#EF5A5A") else Color.parseColor(
                    "#838E96"
                )
            )
        val tv_money = holder.getView<TextView>(R.id.tv_money)
        // In the paid states the price stays red and unstruck, and only the strike bit is cleared
        // so recycled views lose an old strike; any other state greys the price and strikes it
        // through.
        if ("SUCCESS" == tradeState || "SUCCESS_PENDING" == tradeState) {
            tv_money.paintFlags = tv_money.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        } else {
            tv_money.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
