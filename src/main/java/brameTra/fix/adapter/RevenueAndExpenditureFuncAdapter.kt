/*
 * Lists menu entries by name and draws a divider under each entry except the last.
 */
package brameTra.fix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.RevenueAndExpenditureBean
import net.peldevia.bsms.R

//收支登记
class RevenueAndExpenditureFuncAdapter :
    BaseQuickAdapter<RevenueAndExpenditureBean.MenuList, BaseViewHolder>(R.layout.item_revenue_and_expenditure_func) {

    override fun convert(
        holder: BaseViewHolder,
        item: RevenueAndExpenditureBean.MenuList
    ) {
        // The divider is hidden when the row's layout position equals the last data index.
        // Example: with 4 entries, position 3 hides it.
        holder.setText(R.id.tv_func_name, item.name)
            .setGone(
                com.dorrora.common.R.id.line,
                holder.layoutPosition == data.size - 1
            )


    }
}
