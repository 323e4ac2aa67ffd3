/*
 * Shows use-report records: receipt, warehouse, operator, approver, item count, remark, date and a
 * status text. The status text comes straight from the item's statusStr rather than from a mapping
 * here. The picture area is registered as a child click view, so the host can open the images for
 * the row that was tapped.
 */
package brameTra.fix.adapter.fixedassets

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.FixedAssetsGoodsUseReportBean

import net.peldevia.bsms.R

/**
 * 领用申报列表适配器
 */
class FixedAssetsGoodsUseReportAdapter :
    BaseQuickAdapter<FixedAssetsGoodsUseReportBean, BaseViewHolder>(R.layout.item_fixed_assets_goods_use_report) {
    init {
        addChildClickViewIds(R.id.ll_pic)
    }

    override fun convert(holder: BaseViewHolder, item: FixedAssetsGoodsUseReportBean) {
        // The remark view is hidden when the remark is null or empty. The picture area is hidden
        // only when isHasImage is exactly 0, so any other value shows it. The date label is a
        // fixed literal rather than a string resource.
        holder.setText(R.id.tv_order_num, StringUtil.contact(context.getString(com.dorrora.common.R.string.order_number_point), item.receipt))
            .setText(R.id.tv_warehouse, StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_8_12_38), item.warehouseName))
            .setText(R.id.tv_opera_person, StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_8_12_49), item.createUserName))
            .setText(R.id.tv_sign_person, StringUtil.contact(context.getString(com.dorrora.scene.R.string.approved_by_point), item.approveUserName))
            .setText(
                com.dorrora.maintain.R.id.tv_num,
                StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_8_14_5_18), "${item.commodityNumber}")
            )
            .setText(com.dorrora.maintain.R.id.tv_remark, item.remark)
            .setGone(com.dorrora.maintain.R.id.tv_remark, item.remark.isNullOrEmpty())
            .setGone(R.id.ll_pic, item.isHasImage == 0)
            .setText(R.id.tv_date, StringUtil.contact("领用时间：", item.createTime))
            .setText(R.id.tv_status, item.statusStr)
    }
}
