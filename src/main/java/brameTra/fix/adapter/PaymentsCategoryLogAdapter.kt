/*
 * Shows price change log entries with a description, creation time and operator name.
 */
package brameTra.fix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.PriceLogBean
import net.peldevia.bsms.R

class PaymentsCategoryLogAdapter : BaseQuickAdapter<PriceLogBean, BaseViewHolder>(R.layout.item_payments_category_log) {

    override fun convert(holder: BaseViewHolder, item: PriceLogBean) {
        // Each part is added only when the one before it is non-empty. Content A, an empty group
        // name and date D give A plus a newline. Empty content leaves the whole text blank.
        holder.setText(
            R.id.tv_des,
            if (item.priceModifyContent.isNullOrEmpty()) "" else item.priceModifyContent + "\n" +
                (if (item.effectCarGroupName.isNullOrEmpty()) "" else item.effectCarGroupName + "\n" +
                    (if (item.effectDate.isNullOrEmpty()) "" else item.effectDate)
                    )
        )
            .setText(R.id.tv_time, item.createTime)
            .setText(R.id.tv_name, context.getString(R.string.text_8_12_49) + item.operatorName)
    }
}
