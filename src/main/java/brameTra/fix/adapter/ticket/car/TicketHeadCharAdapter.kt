/*
 * Shows each prefix character as one cell of the picker.
 */
package brameTra.fix.adapter.ticket.car

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

/**
 * The plate prefix characters (one per cell) of the ticket head picker.
 */
class TicketHeadCharAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ticket_head_char) {
    /**
     * The row layout's root must be a TextView, because the item view is cast to one.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        (holder.itemView as TextView).text = item
    }
}
