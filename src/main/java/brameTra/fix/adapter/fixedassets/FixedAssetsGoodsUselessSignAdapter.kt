/*
 * Shows scrap-signing records with date, applicant, warehouse, reason and a mapped status. The
 * refuse and sign buttons are registered as child click views, so the host handles those actions
 * per row. The buttons appear only on records still in status 1.
 */
package brameTra.fix.adapter.fixedassets

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.FixedAssetsGoodsUselessSignBean

import net.peldevia.bsms.R

/**
 * 报废签字列表适配器
 */
class FixedAssetsGoodsUselessSignAdapter :
    BaseQuickAdapter<FixedAssetsGoodsUselessSignBean, BaseViewHolder>(R.layout.item_fixed_assets_goods_useless_sign) {
    init {
        addChildClickViewIds(R.id.btn_refuse, R.id.btn_sign)
    }

    override fun convert(holder: BaseViewHolder, item: FixedAssetsGoodsUselessSignBean) {
        // Uses the same status mapping as the scrap report list, so codes outside 1 to 3 show
        // empty text.
        val status = when (item.status) {
            1 -> context.getString(com.dorrora.scene.R.string.text_9_0_0_314)
            2 -> context.getString(com.dorrora.scene.R.string.text_9_0_0_315)
            3 -> context.getString(com.dorrora.maintain.R.string.refused)
            else -> ""
        }

        // Both action buttons use the same condition, so they are shown or hidden together. A
        // record whose status is not 1 cannot be signed or refused from this row.
        holder.setText(R.id.tv_date, item.createTime)
            .setText(R.id.tv_apply_person, StringUtil.contact(context.getString(com.dorrora.scene.R.string.applicant_point), item.createUserName))
            .setText(R.id.tv_warehouse, StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_8_12_38), item.wareHouseName))
            .setText(R.id.tv_reason, item.remark)
            .setText(R.id.tv_status, status)
            .setGone(R.id.btn_refuse, item.status != 1)
            .setGone(R.id.btn_sign, item.status != 1)
    }
}
