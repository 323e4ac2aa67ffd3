/*
 * Binds each fixed-asset stock-in report record to one list row, joining a localized label string
 * with the matching record field through StringUtil.contact. The remark and picture rows are
 * hidden when they have nothing to show. Taps on the picture row (ll_pic) go to the hosting
 * screen's child-click listener. Assigning a different currentId redraws every row.
 */
package brameTra.fix.adapter.fixedassets

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.FixedAssetsStockInReportBean
import net.peldevia.bsms.R
import kotlin.properties.Delegates

class FixedAssetsStockInReportAdapter :
    BaseQuickAdapter<FixedAssetsStockInReportBean, BaseViewHolder>(
        R.layout.item_fixed_assets_stock_in_report
    ) {

    init {
        // Taps on ll_pic reach the child-click listener instead of the row click; the view is only
        // visible when the item has a proof image.
        addChildClickViewIds(R.id.ll_pic)
    }

    /**
     * Observable delegate: assigning the same value again, including null over null, does nothing,
     * while any different value triggers a full notifyDataSetChanged.
     */
    var currentId: String? by Delegates.observable<String?>(null) { _, oldValue, newValue ->
        if (newValue != oldValue) {
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: FixedAssetsStockInReportBean) {
        // Only the supplier line inserts its own full-width colon between label and name. The
        // total is formatted to two decimals with the default locale, so 12.5 becomes "12.50"
        // followed by the yuan string. The remark view is gone when the remark is null or empty,
        // and ll_pic is gone when proofImage is null or empty.
        holder.setText(
            R.id.tv_order_num,
            StringUtil.contact(context.getString(com.dorrora.common.R.string.order_number_point), item.receipt)
        )
            .setText(
                R.id.tv_create_time,
                StringUtil.contact(
                    context.getString(com.dorrora.scene.R.string.text_8_6_46),
                    item.createTime
                )
            )
            .setText(
                R.id.tv_supplier,
                StringUtil.contact(
                    context.getString(com.dorrora.scene.R.string.text_8_12_18),
                    "：",
                    item.supplierName
                )
            )
            .setText(
                R.id.tv_warehouse,
                StringUtil.contact(
                    context.getString(com.dorrora.scene.R.string.text_8_12_38),
                    item.warehouseName
                )
            )
            .setText(
                R.id.tv_opera_person,
                StringUtil.contact(
                    context.getString(com.dorrora.scene.R.string.text_8_12_49),
                    item.createUserName
                )
            )
            .setText(
                com.dorrora.maintain.R.id.tv_num,
                StringUtil.contact(
                    context.getString(com.dorrora.scene.R.string.text_8_14_5_18),
                    item.commodityNumber.toString()
                )
            )
            .setText(
                R.id.tv_money,
                StringUtil.contact(
                    context.getString(com.dorrora.scene.R.string.text_9_0_0_880),
                    String.format("%.2f", item.totalPrice),
                    context.getString(com.dorrora.maintain.R.string.yuan)
                )
            )
            .setText(com.dorrora.maintain.R.id.tv_remark, item.remark)
            .setGone(com.dorrora.maintain.R.id.tv_remark, item.remark.isNullOrEmpty())
            .setGone(
                R.id.ll_pic, item.proofImage.isNullOrEmpty()
            )
            .setText(R.id.tv_date, item.storeInDate)
    }
}
