/*
 * Binds one changed field of a modification log into a row showing the field name, the old value
 * and the new value.
 */
package brameTra.fix.adapter.ticket.record

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.TicketModifyLogBean

import net.peldevia.bsms.R

class TicketModifyLogChildAdapter :
    BaseQuickAdapter<TicketModifyLogBean.VotesModifyLogListItemInfo, BaseViewHolder>(R.layout.item_ticket_modify_log_child) {

    override fun convert(
        holder: BaseViewHolder,
        item: TicketModifyLogBean.VotesModifyLogListItemInfo
    ) {
        // Each of the three values falls back to "-" when null, so an added or cleared field still
        // shows a marker.
        holder.setText(R.id.tv_type, item.changeParamStr ?: "-")
            .setText(R.id.tv_before, item.oldValue ?: "-")
            .setText(R.id.tv_behind, item.newValue ?: "-")
    }
}
