/*
 * Shows each void reason string as one chip.
 */
package brameTra.fix.adapter.ticket.print

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ItemTicketVoidReasonBinding

/**
 * The quick void reasons of the void dialog, one chip each.
 */
class TicketVoidReasonAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ticket_void_reason) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // The view is bound again on every call to reach tvContent; the item itself is the text
        // shown.
        ItemTicketVoidReasonBinding.bind(holder.itemView).tvContent.text = item
    }
}
