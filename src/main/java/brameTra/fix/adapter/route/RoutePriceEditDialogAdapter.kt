/*
 * Renders each RoutePriceEditCommitBean as one line of text in a dialog list. convert joins the
 * group name, in/out name, price, currency unit, unit name and line number into tv_des, and the
 * adapter keeps no state.
 */
package brameTra.fix.adapter.route

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.RoutePriceEditCommitBean
import net.peldevia.bsms.R

class RoutePriceEditDialogAdapter :
    BaseQuickAdapter<RoutePriceEditCommitBean, BaseViewHolder>(R.layout.item_route_price_edit_dialog) {

    override fun convert(holder: BaseViewHolder, item: RoutePriceEditCommitBean) {
        // The %.2f format pads or rounds the price to two decimals, e.g. 3.5 becomes "3.50". It
        // uses the default locale, so the decimal separator follows the device setting.
        holder.setText(
            R.id.tv_des,
            StringUtil.contact(
                item.groupName,
                "：",
                item.inOutName,
                String.format("%.2f", item.price),
                context.getString(com.dorrora.maintain.R.string.yuan),
                item.unitName,
                "，",
                item.line.toString(),
                "行"
            )
        )
    }
}
