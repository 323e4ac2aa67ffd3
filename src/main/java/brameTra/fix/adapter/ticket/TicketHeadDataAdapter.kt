/*
 * Fills each header statistics cell with the bean's value and title as text.
 */
package brameTra.fix.adapter.ticket

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketHeadDataBean
import net.peldevia.bsms.R

/**
 * 查券管理头部统计
 */
class TicketHeadDataAdapter :
    BaseQuickAdapter<TicketHeadDataBean, BaseViewHolder>(R.layout.item_ticket_home_head_data) {
    override fun convert(holder: BaseViewHolder, item: TicketHeadDataBean) {
        holder.setText(
            R.id.tv_data, item.value
        ).setText(R.id.tv_des, item.title)
    }
}
