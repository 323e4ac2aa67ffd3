/*
 * Lays out a print preview as a list of PrintBean lines. The item type picks one of six layouts,
 * and the content is either shown as text or drawn as a QR code.
 */
package brameTra.fix.adapter.ticket

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.ext.encodeAsBitmap
import brameTra.fix.model.PrintBean
import net.peldevia.bsms.R

/**
 * 0 标题 1 文字 2 二维码
 */
class TicketPrintTextAdapter :
    BaseMultiItemQuickAdapter<PrintBean, BaseViewHolder>(null) {
    init {
        addItemType(0, R.layout.item_ticket_print_text_title)
        addItemType(1, R.layout.item_ticket_print_text)
        addItemType(2, R.layout.item_ticket_print_qr)
        addItemType(3, R.layout.item_ticket_print_couplet)
        addItemType(4, R.layout.item_ticket_print_sign)
        addItemType(5, R.layout.item_ticket_print_phone)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PrintBean) {
        when (holder.itemViewType) {
            // Types 0, 1, 3, 4 and 5 differ only in their layout, and each one fills the same
            // tv_text view with the content.
            0, 1, 3, 4, 5 -> {
                holder.setText(com.dorrora.scene.R.id.tv_text, item.content)
            }

            2 -> {
                val content = item.content
                // The QR bitmap is built from the content at 200 by 200 pixels again on every
                // bind.
                holder.setImageBitmap(
                    R.id.image_qr, encodeAsBitmap(content, 200, 200)
                )
            }
        }
    }
}
