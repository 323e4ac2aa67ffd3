/*
 * Shows use-apply records and maps each record's numeric status to a label. It decides per row
 * whether the sign and scrap buttons appear. Both buttons are registered as child click views, so
 * taps on them go to the host's item-child-click listener along with the row position.
 */
package brameTra.fix.adapter.fixedassets

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.FixedAssetsGoodsUseApplyBean

import net.peldevia.bsms.R

/**
 * 领用申请列表适配器
 */
class FixedAssetsGoodsUseApplyAdapter :
    BaseQuickAdapter<FixedAssetsGoodsUseApplyBean, BaseViewHolder>(R.layout.item_fixed_assets_goods_use_apply) {
    init {
        // Registering the ids in init means every bound row sends clicks on these two buttons to
        // the child click listener.
        addChildClickViewIds(R.id.btn_useless, R.id.btn_sign)
    }

    override fun convert(holder: BaseViewHolder, item: FixedAssetsGoodsUseApplyBean) {
        // Status 1, 2 and 3 map to string resources. Any other value shows empty text.
        val status = when (item.status) {
            1 -> context.getString(com.dorrora.maintain.R.string.dispatch_04)
            2 -> context.getString(com.dorrora.maintain.R.string.completed)
            3 -> context.getString(com.dorrora.scene.R.string.text_8_14_5_07)
            else -> ""
        }

        // The receipt is shown twice, under two different labels. The sign button appears only
        // when isDisplaySign equals 1, and the scrap button only while status equals 1.
        holder.setText(R.id.tv_order_num, StringUtil.contact(context.getString(com.dorrora.common.R.string.order_number_point), item.receipt))
            .setText(
                com.dorrora.maintain.R.id.tv_num,
                StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_9_0_0_827), item.receipt)
            )
            .setText(R.id.tv_count, StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_8_14_5_18), "${item.commodityNumber}"))
            .setText(R.id.tv_user, StringUtil.contact(context.getString(com.dorrora.scene.R.string.approved_by_point), item.approveName))
            .setText(R.id.tv_status, status)
            .setGone(R.id.btn_sign, item.isDisplaySign != 1)
            .setGone(R.id.btn_useless, item.status != 1)
    }
}
