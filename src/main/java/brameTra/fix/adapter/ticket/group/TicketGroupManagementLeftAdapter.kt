/*
 * Renders the first-level group list, where the checked row gets blue name text, a visible line
 * marker and a white background, and other rows get grey text on the scene background colour. Each
 * row registers its more button for child clicks. updateItem moves the check mark by clearing the
 * tracked row, setting the target, redrawing the whole list and remembering the new position.
 */
package brameTra.fix.adapter.ticket.group

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketGroupManagementBean
import net.peldevia.bsms.R

/**
 * 描述：工单车组管理 -> 一级车组页面Adapter
 */
class TicketGroupManagementLeftAdapter :
    BaseQuickAdapter<TicketGroupManagementBean, BaseViewHolder>(R.layout.item_ticket_group_management_left) {

    init {
        // 更多
        addChildClickViewIds(R.id.btn_more)
    }

    override fun convert(holder: BaseViewHolder, item: TicketGroupManagementBean) {
        holder.setText(com.dorrora.carapply.R.id.tv_group_name, item.groupName)
            .setTextColor(
                com.dorrora.carapply.R.id.tv_group_name,
                if (item.isChecked) Color.parseColor("#3794FF") else Color.parseColor("#6f7c86")
            )
            .setText(
                com.dorrora.maintain.R.id.tv_num,
                item.carCount.toString() + context.getString(com.dorrora.common.R.string.vehicle)
            )
            .setVisible(R.id.v_line, item.isChecked)
            .setBackgroundColor(
                com.dorrora.scene.R.id.root,
                if (item.isChecked) ContextCompat.getColor(
                    context,
                    com.dorrora.common.R.color.white
                ) else ContextCompat.getColor(context, com.dorrora.scene.R.color.background)
            )
    }

    /**
     * Index of the row last checked through updateItem; it starts at 0, so the first call clears
     * row 0.
     */
    private var mCurrentPos: Int = 0
    fun updateItem(position: Int) {
        // Positions past the end are clamped to the last row, so position 7 with 5 rows checks row
        // 4.
        val pos = if (position >= data.size) data.size - 1 else position
        data[mCurrentPos].isChecked = false
        data[pos].isChecked = true
        notifyDataSetChanged()
        mCurrentPos = pos
    }

}
