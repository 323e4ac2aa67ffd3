/*
 * Shows payment orders in three layouts, picked by each PayItem's item type;
 * BaseMultiItemQuickAdapter matches that type against the types registered in init. Every row gets
 * the same order time, order number, bill and processing markers, total price and status text, and
 * tradeState sets the status color. Only types 1 and 3 then fill tv_nums with the pay count, and
 * they use different unit suffixes.
 */
package quasara.view.ordercenter.adapter

import android.graphics.Color

import quasara.data.model.PayItem

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.peldevia.bsms.R

class PayOrderCenterAdapter : BaseMultiItemQuickAdapter<PayItem, BaseViewHolder>() {

    init {
        // Only item types 1, 2 and 3 have a layout mapped here, so every PayItem given to this
        // adapter should report one of them.
        addItemType(1, R.layout.item_order_center_msg_and_phone)
        addItemType(2, R.layout.item_order_center_service)
        addItemType(3, R.layout.item_order_center_storage)

    }

    override fun convert(holder: BaseViewHolder, item: PayItem) {
        holder.setText(
            R.id.tv_order_time,
            StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_9_0_0_1120), item.getOrderTime())
        ).setText(R.id.tv_order, StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_9_0_0_745), item.orderNum))
            .setGone(
                R.id.img_hill,
                item.isHasBill != 1
            )
            .setGone(
                R.id.tv_status_deal,
                item.isHasProcess != 1
            )
            .setText(R.id.tv_total_price, StringUtil.contact("¥", item.price.toString()))
            .setText(R.id.tv_status, item.tradeStateDesc)
        // NOTPAY and CORPORATE_PENDING share one color, and SUCCESS and SUCCESS_PENDING share
        // another; the text shown comes from tradeStateDesc, not from tradeState.
        when (item.tradeState) {
            "NOTPAY" -> holder.setTextColor(
                R.id.tv_status,
                Color.parseColor("#F39F32")
            )
            "REFUND" -> holder.setTextColor(
                R.id.tv_status,
                Color.parseColor("#6F7C86")
            )
            "CORPORATE_PENDING" -> holder.setTextColor(
                R.id.tv_status,
                Color.parseColor("#F39F32")
            )
            "SUCCESS_PENDING" -> holder.setTextColor(
                R.id.tv_status,
                Color.parseColor("#3AC25A")
            )
            "SUCCESS" -> holder.setTextColor(
                R.id.tv_status,
                Color.parseColor("#3AC25A")
            )
            else -> {
                // An unlisted or null tradeState falls back to grey, so every bind sets a color
                // and a recycled row never keeps the color of an earlier state.
                holder.setTextColor(
                    R.id.tv_status,
                    Color.parseColor("#838E96")
                )
            }

        }

        // Type 2 has no branch, so its tv_nums keeps whatever the layout holds; for example,
        // payCount 6 ends in 个月 on a type 3 row and in 条 on a type 1 row.
        when (holder.itemViewType) {
            1 -> holder.setText(
                R.id.tv_nums,
                StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_8_14_5_18), item.payCount.toString(), "条")
            )


            3 -> holder.setText(
                R.id.tv_nums,
                StringUtil.contact(
                    context.getString(com.dorrora.scene.R.string.text_8_14_5_18),
                    item.payCount.toString(),
                    "个月"
                )
            )


        }


    }


}
