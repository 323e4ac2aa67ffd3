/*
 * Lists ticket links as toggleable tiles. Each tile is labelled with its link number and title and
 * uses one drawable when checked and another when unchecked.
 */
package brameTra.fix.adapter.ticket.print

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.LinkTagsItemListBean
import net.peldevia.bsms.R

class TicketLinkSelectAdapter : BaseQuickAdapter<LinkTagsItemListBean, BaseViewHolder>(R.layout.item_ticket_link_select) {
    override fun convert(helper: BaseViewHolder, item: LinkTagsItemListBean) {
        helper.setBackgroundResource(R.id.root, if (item.isChecked) R.drawable.icon_ticket_link_select else R.drawable.bg_product_report_child)
              .setText(R.id.tv_link_name, StringUtil.contact("第", "${item.linkNumber}", "联  ", item.linkTitle))

    }

    /**
     * Callers pass the item's current state, and it is inverted: passing true unchecks the item.
     * Only that row is redrawn, and the position must lie inside data.
     */
    fun updateItem(position: Int, isChecked: Boolean) {
        data[position].isChecked = !isChecked
        notifyItemChanged(position)
    }
}
