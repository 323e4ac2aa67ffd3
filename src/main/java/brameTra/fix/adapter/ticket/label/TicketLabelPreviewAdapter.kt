/*
 * Lists a ticket's links for preview and marks one of them as chosen. updateItem clears every
 * item's isChecked flag and then sets it on the tapped position. convert colors the link number
 * and title by that flag.
 */
package brameTra.fix.adapter.ticket.label

import android.graphics.Color
import com.dorrora.common.ext.intToChinese
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketAddBean
import net.peldevia.bsms.R

class TicketLabelPreviewAdapter : BaseQuickAdapter<TicketAddBean.LinkTagsItemSimpleInfos, BaseViewHolder>
    (R.layout.item_ticket_label_preview) {

    override fun convert(holder: BaseViewHolder, item: TicketAddBean.LinkTagsItemSimpleInfos) {
        val link=String.format(context.getString(R.string.text_9_10_0_29),intToChinese(item.linkNumber))
        holder.setText(R.id.tv_link, link)
            .setText(R.id.tv_link_name,StringUtil.contact("(",item.linkTitle,")"))
            .setTextColor(R.id.tv_link,if (item.isChecked) Color.parseColor("#3794FF") else Color.parseColor("#43494E"))
            .setTextColor(R.id.tv_link_name,if (item.isChecked) Color.parseColor("#3794FF") else Color.parseColor("#43494E"))
    }


    fun updateItem(position: Int) {
        data.forEachIndexed { index, item ->
            item.isChecked = false
            notifyItemChanged(index)
        }
        // A position outside data throws IndexOutOfBoundsException after every flag has already
        // been cleared.
        data[position].isChecked = true
        notifyItemChanged(position)
    }

}
