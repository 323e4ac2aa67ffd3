/*
 * Fills each item_ticket_total_by_car_stockyard row from a TicketTotalByGroupStockyardBean, the
 * same bean type the per-group stockyard adapter uses, but this adapter shows the car number
 * rather than a car count.
 */
package brameTra.fix.adapter.ticket.statistics

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketTotalByGroupStockyardBean
import net.peldevia.bsms.R

/**
 * 工单统计按车堆场
 */
class TicketTotalByCarStockyardAdapter : BaseQuickAdapter<TicketTotalByGroupStockyardBean, BaseViewHolder>(R.layout.item_ticket_total_by_car_stockyard) {

    override fun convert(holder: BaseViewHolder, item: TicketTotalByGroupStockyardBean) {
        // The group name goes to StringUtil.contact between "(" and ")"; tonnage and price are
        // written with plain toString.
        holder.setText(com.dorrora.carapply.R.id.tv_group_name, StringUtil.contact("(", item.groupName,")"))
                .setText(R.id.tv_car_num, item.carNum)
                .setText(R.id.tv_ticket_num, item.voteCount.toString())
                .setText(R.id.tv_ton, item.netWeightSum.toString())
                .setText(R.id.tv_price, item.totalPrice.toString())

    }
}
