/*
 * Binds one load or unload period with its start and end times. Taps on the delete button are
 * routed to the child-click listener.
 */
package brameTra.fix.adapter.product

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.ProductShowUnloadBean

import net.peldevia.bsms.R

class ProductShowUnloadAdapter : BaseQuickAdapter<ProductShowUnloadBean, BaseViewHolder>(R.layout.item_product_show_unload) {

    init {
        addChildClickViewIds(R.id.btn_delete)
    }

    override fun convert(holder: BaseViewHolder, item: ProductShowUnloadBean) {
        // Type 1 labels the row with bsName under one resource prefix. Any other type uses
        // unloadName under a different prefix.
        holder.setText(R.id.tv_unload, if(item.type == 1) StringUtil.contact(context.getString(R.string.text_8_13_1_32), item.bsName) else StringUtil.contact(context.getString(R.string.text_8_14_0_06),item.unloadName))
                .setText(R.id.tv_start_time, StringUtil.contact(context.getString(R.string.start_time), item.fromTime))
                .setText(R.id.tv_end_time, StringUtil.contact("结束时间：", item.toTime))
    }
}
