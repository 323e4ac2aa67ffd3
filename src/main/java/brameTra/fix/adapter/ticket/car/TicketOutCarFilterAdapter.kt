/*
 * Shows a row of car group tabs where one is marked selected, with mCurrentPos remembering the
 * marked index so that updateItem can unmark it before marking the new one.
 */
package brameTra.fix.adapter.ticket.car

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.OutCarHeadBean
import net.peldevia.bsms.R

class TicketOutCarFilterAdapter :
    BaseQuickAdapter<OutCarHeadBean.CarGroupList, BaseViewHolder>(R.layout.item_ticket_out_car_filter) {

    /**
     * Starts at 0, so the first updateItem clears index 0 and needs a non-empty list.
     */
    private var mCurrentPos: Int = 0

    override fun convert(holder: BaseViewHolder, item: OutCarHeadBean.CarGroupList) {
        holder.setText(R.id.tv_text, item.groupName)
            .setTextColor(
                R.id.tv_text,
                if (item.isSelected == 1) Color.parseColor("#3794FF") else Color.parseColor("#6F7C86")
            )
            .setGone(R.id.line, item.isSelected == 0)
            .setGone(R.id.img, item.type != 1)
            .setImageResource(
                R.id.img,
                if (item.isSelected == 1) R.drawable.icon_ticket_car_group_select else R.drawable.icon_ticket_car_group_unselect
            )
    }

    fun updateItem(position: Int) {
        data[mCurrentPos].isSelected = 0
        notifyItemChanged(mCurrentPos)
        // Calling with the current position clears and then sets the same item again, leaving it
        // selected.
        data[position].isSelected = 1
        notifyItemChanged(position)
        mCurrentPos = position
    }
}
