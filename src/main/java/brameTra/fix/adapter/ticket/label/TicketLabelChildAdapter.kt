/*
 * Renders tag chips whose background image and text colour show whether status is 1 or another
 * value, and updateItem flips one row's status and refreshes only that row.
 */
package brameTra.fix.adapter.ticket.label

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TagFieldInfosBean
import net.peldevia.bsms.R

/**
 * <p>描述：标签子列表</p>
 */
class TicketLabelChildAdapter :
    BaseQuickAdapter<TagFieldInfosBean, BaseViewHolder>(R.layout.item_ticket_label_child) {

    override fun convert(holder: BaseViewHolder, item: TagFieldInfosBean) {
        val tvText = holder.getView<TextView>(com.dorrora.scene.R.id.tv_text)
        // Only status 1 gets the selected image and blue text, and any other value gets the
        // unselected style.
        if (item.status == 1) {
            tvText.run {
                setBackgroundResource(com.dorrora.scene.R.mipmap.icon_home_filter_select)
                setTextColor(Color.parseColor("#3794FF"))
            }
        } else {
            tvText.run {
                setBackgroundResource(com.dorrora.scene.R.mipmap.icon_home_fliter_unselect)
                setTextColor(Color.parseColor("#43494E"))
            }
        }
        tvText.text = item.name
    }

    fun updateItem(position: Int, status: Int) {
        // The new value comes from the passed status, not the stored one, so 1 becomes 0 and
        // anything else becomes 1.
        data[position].status = if (status == 1) 0 else 1
        notifyItemChanged(position)
    }
}
