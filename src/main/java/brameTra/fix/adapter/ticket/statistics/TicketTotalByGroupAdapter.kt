/*
 * Binds per-group ticket statistics rows: for each TicketTotalByGroupBean, convert writes the
 * group name and its counts and amounts into item_ticket_total_by_group.
 */
package brameTra.fix.adapter.ticket.statistics

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketTotalByGroupBean
import net.peldevia.bsms.R

/**
 * 工单统计按组
 */
class TicketTotalByGroupAdapter : BaseQuickAdapter<TicketTotalByGroupBean, BaseViewHolder>(R.layout.item_ticket_total_by_group) {

    override fun convert(holder: BaseViewHolder, item: TicketTotalByGroupBean) {
        // Unlike the per-car adapter, the group name is set unchanged and tv_car_num holds the car
        // count, converted with toString.
        holder.setText(com.dorrora.carapply.R.id.tv_group_name, item.groupName)
                .setText(R.id.tv_car_num, item.carCount.toString())
                .setText(R.id.tv_load_num, item.bsCount.toString())
                .setText(R.id.tv_ticket_num, item.voteCount.toString())
                .setText(R.id.tv_load_price, item.bsPrice.toString())
                .setText(R.id.tv_money, item.price.toString())
                .setText(R.id.tv_unload_price, item.unloadPrice.toString())

    }
}
