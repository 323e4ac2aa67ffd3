/*
 * Fills each item_ticket_total_by_group_stockyard row from a TicketTotalByGroupStockyardBean with
 * the group name, car count, ticket count, net weight sum and total price.
 */
package brameTra.fix.adapter.ticket.statistics

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketTotalByGroupStockyardBean
import net.peldevia.bsms.R

/**
 * 工单统计按组堆场
 */
class TicketTotalByGroupStockyardAdapter : BaseQuickAdapter<TicketTotalByGroupStockyardBean, BaseViewHolder>(R.layout.item_ticket_total_by_group_stockyard) {

    override fun convert(holder: BaseViewHolder, item: TicketTotalByGroupStockyardBean) {
        // The group name is set unchanged; numeric fields become text through toString.
        holder.setText(com.dorrora.carapply.R.id.tv_group_name, item.groupName)
                .setText(R.id.tv_car_num, item.carCount.toString())
                .setText(R.id.tv_ticket_num, item.voteCount.toString())
                .setText(R.id.tv_ton, item.netWeightSum.toString())
                .setText(R.id.tv_price, item.totalPrice.toString())

    }
}
