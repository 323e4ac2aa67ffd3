/*
 * Binds one report row for a pair of load and unload points. It shows the count, the tonnages, the
 * prices, the subtotal and the bonus. Each numeric field appears through its plain toString, with
 * no rounding or units added. Only the count gets a label prefix from a string resource, passed
 * through StringUtil.contact.
 */
package brameTra.fix.adapter.product

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.reportFroms.model.ReportFromsList

import net.peldevia.bsms.R

class ProductPointAdapter : BaseQuickAdapter<ReportFromsList, BaseViewHolder>(R.layout.item_product_point) {

    override fun convert(holder: BaseViewHolder, item: ReportFromsList) {
        holder.setText(R.id.tv_load_point, item.bsName)
                .setText(R.id.tv_unload_point, item.unloadingSite)
                .setText(R.id.tv_output, StringUtil.contact(context.getString(R.string.func_08), item.qty.toString()))
                .setText(R.id.tv_load_ton, item.ton.toString())
                .setText(R.id.tv_load_price, item.bsPrice.toString())
                .setText(R.id.tv_fee_price, item.subtotal.toString())
                .setText(R.id.tv_unload_ton, item.unloadingTon.toString())
                .setText(R.id.tv_unload_price, item.unlPrice.toString())
                .setText(R.id.tv_get_price, item.bonus.toString())
    }
}
