/*
 * Binds each print entry as a row with one fixed style. The row shows a title and an icon looked
 * up from the entry's icon key, on a common background with white text and a white arrow.
 */
package brameTra.fix.adapter.ticket

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import coil.load
import com.dorrora.common.ext.getTicketFuncIconByKey
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketHomeBean
import net.peldevia.bsms.R

class TicketPrintAdapter :
    BaseQuickAdapter<TicketHomeBean.MenuList.ChildList, BaseViewHolder>(R.layout.item_ticket_home_0) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TicketHomeBean.MenuList.ChildList) {
        // A null or empty value shows the bare name. Otherwise the name, the value and the two
        // bracket strings are passed to StringUtil.contact.
        val name = if (item.value.isNullOrEmpty()) {
            item.name
        } else {
            StringUtil.contact(item.name, "(", item.value, ")")
        }
        val imageView = holder.setText(com.dorrora.maintain.R.id.tv_title, name)
            .getView<ImageView>(com.dorrora.maintain.R.id.img)
        // The icon key is mapped to an image source by getTicketFuncIconByKey, then loaded into
        // the ImageView with Coil.
        val ticketFuncIconByKey = getTicketFuncIconByKey(item.icon)
        imageView.load(ticketFuncIconByKey)
        // Background, title colour and arrow are set on every bind, so every row looks the same
        // whatever entry it shows.
        holder.setBackgroundResource(
            R.id.ll_ticket,
            com.dorrora.scene.R.drawable.bg_common_blue_10
        ).setTextColor(
            com.dorrora.maintain.R.id.tv_title,
            Color.WHITE
        )
            .setImageResource(
                R.id.img_next,
                com.dorrora.scene.R.mipmap.icon_ticket_next_white
            )
    }
}
