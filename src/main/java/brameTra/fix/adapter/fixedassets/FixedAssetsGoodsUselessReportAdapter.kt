/*
 * Shows scrap-report records with receipt, warehouse, creator, customer, item count, reason, apply
 * date and a mapped status. The picture area is registered for child clicks and appears only when
 * the record has at least one image. The reason line collapses when there is no remark.
 */
package brameTra.fix.adapter.fixedassets

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.FixedAssetsGoodsUselessReportBean

import net.peldevia.bsms.R

/**
 * 报废申报列表适配器
 */
class FixedAssetsGoodsUselessReportAdapter :
    BaseQuickAdapter<FixedAssetsGoodsUselessReportBean, BaseViewHolder>(R.layout.item_fixed_assets_goods_useless_report) {
    init {
        addChildClickViewIds(R.id.ll_pic)
    }

    override fun convert(holder: BaseViewHolder, item: FixedAssetsGoodsUselessReportBean) {
        // Status 1, 2 and 3 map to labels. Any other code leaves the status text empty.
        val status = when (item.status) {
            1 -> context.getString(com.dorrora.scene.R.string.text_9_0_0_314)
            2 -> context.getString(com.dorrora.scene.R.string.text_9_0_0_315)
            3 -> context.getString(com.dorrora.maintain.R.string.refused)
            else -> ""
        }

        // The signer slot shows customerName, and the date comes from exWarehouseDate under the
        // apply-time label. The picture area stays visible when either proofImage or signImage is
        // non-empty. It is hidden only when both are null or empty.
        holder.setText(R.id.tv_order_num, StringUtil.contact(context.getString(com.dorrora.common.R.string.order_number_point), item.receipt))
            .setText(R.id.tv_warehouse, StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_8_12_38), item.warehouseName))
            .setText(R.id.tv_opera_person, StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_8_12_49), item.createUserName))
            .setText(R.id.tv_sign_person, StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_9_0_0_921), item.customerName))
            .setText(
                com.dorrora.maintain.R.id.tv_num,
                StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_8_14_5_18), "${item.commodityNumber}")
            )
            .setText(R.id.tv_reason, item.remark)
            .setGone(R.id.tv_reason, item.remark.isNullOrEmpty())
            .setGone(R.id.ll_pic, item.proofImage.isNullOrEmpty() && item.signImage.isNullOrEmpty())
            .setText(R.id.tv_date, StringUtil.contact(context.getString(com.dorrora.scene.R.string.apply_time_point), item.exWarehouseDate))
            .setText(R.id.tv_status, status)
    }
}
