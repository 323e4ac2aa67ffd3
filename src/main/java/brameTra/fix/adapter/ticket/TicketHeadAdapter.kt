/*
 * Fills each header statistics card with a label chosen by printType and with the car-group, car
 * and voting counts of its ItemInfos.
 */
package brameTra.fix.adapter.ticket

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketHomeBean
import net.peldevia.bsms.R

/**
 * 查券管理头部统计
 */
class TicketHeadAdapter :
    BaseQuickAdapter<TicketHomeBean.ItemInfos, BaseViewHolder>(R.layout.item_ticket_home_head) {
    override fun convert(holder: BaseViewHolder, item: TicketHomeBean.ItemInfos) {
        holder.setText(
            R.id.tv_des, when (item.printType) {
                0->context.getString(R.string.oil_71)
                1->context.getString(R.string.text_9_7_1_29)
                2->context.getString(R.string.text_9_7_1_30)
                3->context.getString(R.string.text_9_7_1_05)
                else->""
            }
        ).setText(R.id.tv_car_group_nums, item.carGroupCount.toString())
            .setText(R.id.tv_car_nums, item.carCount.toString())
            .setText(R.id.tv_ticket_nums, item.votingCount.toString())
    }
}
