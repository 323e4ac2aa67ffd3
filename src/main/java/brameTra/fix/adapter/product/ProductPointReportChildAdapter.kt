/*
 * Draws the sub-rows of a report group in one of two layouts, chosen by each item's type, 1 or 2.
 * Both layouts end with the count followed by a fixed suffix.
 */
package brameTra.fix.adapter.product

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.ProductPointReportBean

import net.peldevia.bsms.R

class ProductPointReportChildAdapter :
        BaseMultiItemQuickAdapter<ProductPointReportBean.SubList, BaseViewHolder>() {

    init {
        addItemType(1, R.layout.item_product_point_report_child)
        addItemType(2, R.layout.item_product_point_report_child_ya)
    }

    override fun convert(holder: BaseViewHolder, item: ProductPointReportBean.SubList) {
        // Type 1 shows the item's unloading site. Type 2 ignores that site and shows a fixed
        // string resource instead.
        when (holder.itemViewType) {
            1 -> holder.setText(R.id.tv_unload_point, item.unloadingSite)
            2 -> holder.setText(R.id.tv_unload_point, context.getString(R.string.text_9_4_0_52))
        }
        holder.setText(R.id.tv_num, StringUtil.contact(item.qty.toString(), "车"))
    }
}
