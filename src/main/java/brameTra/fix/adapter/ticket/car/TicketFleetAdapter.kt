/*
 * Binds a fleet group row with its name, its car count and a status label. The label's text,
 * colour and background all depend on whether status equals 1.
 */
package brameTra.fix.adapter.ticket.car

import android.annotation.SuppressLint
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketFleetBean
import net.peldevia.bsms.R

class TicketFleetAdapter :
    BaseQuickAdapter<TicketFleetBean, BaseViewHolder>(R.layout.item_ticket_fleet) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TicketFleetBean) {
        // The car count is turned into a string so that the Int overload of setText does not read
        // it as a string resource id.
        holder.setText(R.id.tv_name, item.groupName)
            .setText(R.id.tv_car_nums, item.carCount.toString())
            .setText(
                R.id.tv_status,
                if (item.status == 1) context.getString(com.dorrora.scene.R.string.open) else context.getString(com.dorrora.carapply.R.string.close)
            )
            .setTextColor(
                R.id.tv_status,
                if (item.status == 1) Color.parseColor("#3794FF") else Color.parseColor("#43494E")
            )
            .setBackgroundResource(
                R.id.tv_status,
                if (item.status == 1) com.dorrora.common.R.drawable.bg_radius_blue_2 else com.dorrora.common.R.drawable.bg_radius_gray_2_1
            )
    }
}
