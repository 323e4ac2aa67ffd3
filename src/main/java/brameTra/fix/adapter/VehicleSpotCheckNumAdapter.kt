/*
 * Shows count cards of name and number where the isChecked flag on each bean drives both text
 * colors and the background drawable. Callers move the selection with updateItem(position) and
 * change one count with updateItem(position, num); both mutate beans in data and then notify rows.
 */
package brameTra.fix.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.VehicleSpotCheckNumBean
import net.peldevia.bsms.R

class VehicleSpotCheckNumAdapter :
    BaseQuickAdapter<VehicleSpotCheckNumBean, BaseViewHolder>(R.layout.item_vehicle_spot_check_num) {
    override fun convert(holder: BaseViewHolder, item: VehicleSpotCheckNumBean) {
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_num, item.num.toString())
            .setTextColor(
                R.id.tv_name,
                if (item.isChecked) Color.parseColor("#3794FF") else Color.parseColor("#6F7C86")
            )
            .setTextColor(
                R.id.tv_num,
                if (item.isChecked) Color.parseColor("#3794FF") else Color.parseColor("#6F7C86")
            )
            .setBackgroundResource(
                R.id.bg,
                if (item.isChecked) com.dorrora.scene.R.drawable.bg_radius_blue_line_light_10
                else com.dorrora.scene.R.drawable.bg_gray_radius_10
            )
    }

    /**
     * Clears isChecked on every item, notifying each row, then marks position; e.g. with 3 items
     * and position 1, rows 0–2 refresh and row 1 refreshes again as checked. An out-of-range
     * position throws after the clearing loop has run.
     */
    fun updateItem(position: Int) {
        data.forEachIndexed { index, item ->
            item.isChecked = false
            notifyItemChanged(index)
        }
        data[position].isChecked = true
        notifyItemChanged(position)
    }


    /**
     * Only the count changes here; which card is checked stays as it was.
     */
    fun updateItem(position: Int, num: Int) {
        data[position].num = num
        notifyItemChanged(position)

    }
}
