/*
 * Binds one per-car ticket statistics row: BaseQuickAdapter inflates item_ticket_total_by_car for
 * each row and calls convert with that row's TicketTotalByCarBean, which fills the text views.
 */
package brameTra.fix.adapter.ticket.statistics

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketTotalByCarBean
import net.peldevia.bsms.R

/**
 * 工单统计按车
 */
class TicketTotalByCarAdapter : BaseQuickAdapter<TicketTotalByCarBean, BaseViewHolder>(R.layout.item_ticket_total_by_car) {

    override fun convert(holder: BaseViewHolder, item: TicketTotalByCarBean) {
        // The group name is passed between "(" and ")" to StringUtil.contact; numeric totals are
        // turned into text with toString, so they show without extra formatting.
        holder.setText(com.dorrora.carapply.R.id.tv_group_name, StringUtil.contact("(", item.carGroupName, ")"))
                .setText(R.id.tv_car_num, item.carNum)
                .setText(R.id.tv_load_num, item.bsCount.toString())
                .setText(R.id.tv_ticket_num, item.voteCount.toString())
                .setText(R.id.tv_load_price, item.bsPrice.toString())
                .setText(R.id.tv_money, item.price.toString())
                .setText(R.id.tv_unload_price, item.unloadPrice.toString())

    }
}
