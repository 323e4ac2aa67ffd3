/*
 * Binds one leave message: the user, the leave date, the vehicle number, the creation time and the
 * remark. Its labels are built with StringUtil.contact from string resources.
 */
package brameTra.fix.adapter.product

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.ProductLeaveMsgBean

import net.peldevia.bsms.R

class ProductLeaveMsgAdapter : BaseQuickAdapter<ProductLeaveMsgBean, BaseViewHolder>(R.layout.item_product_leave_msg) {

    init {
        // Clicks on this image view go to the child-click listener. convert hides the view when
        // proof is null or empty, so a row without proof offers nothing to tap.
        addChildClickViewIds(R.id.img)
    }

    override fun convert(holder: BaseViewHolder, item: ProductLeaveMsgBean) {
        holder.setText(R.id.tv_user_name, item.userName)
                .setGone(R.id.img, item.proof.isNullOrEmpty())
                .setText(R.id.tv_leave_date, item.jobDate)
                .setText(R.id.tv_car_num, item.carNum)
                .setText(R.id.tv_create_time, StringUtil.contact(context.getString(R.string.text_8_6_46), item.createTime))
                .setText(R.id.tv_content, StringUtil.contact(context.getString(R.string.text_9_11_0_18), "：", item.remark))

    }
}
