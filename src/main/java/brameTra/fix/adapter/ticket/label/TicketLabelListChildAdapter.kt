/*
 * Binds one link of a label: its linkNumber through a format string followed by a full-width
 * colon, and its linkTitle, or "-" when that title is null or empty.
 */
package brameTra.fix.adapter.ticket.label

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TagJsonInfo
import net.peldevia.bsms.R

class TicketLabelListChildAdapter :
    BaseQuickAdapter<TagJsonInfo, BaseViewHolder>
        (R.layout.item_ticket_label_list_child) {
    override fun convert(holder: BaseViewHolder, item: TagJsonInfo) {
        val link=String.format(context.getString(R.string.text_9_10_0_29),item.linkNumber)
        holder.setText(R.id.tv_link_number, "${link}：")
            .setText(R.id.tv_driver,if (item.linkTitle.isNullOrEmpty()) "-"
            else item.linkTitle)
    }
}
