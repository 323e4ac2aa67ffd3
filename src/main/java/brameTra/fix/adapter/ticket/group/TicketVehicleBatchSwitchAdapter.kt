/*
 * Renders selectable group chips whose look follows isCheck, with a filled background and white
 * text when checked and an outlined background with blue text otherwise. updateItem toggles one
 * chip so several can be checked, while updateItemSingle keeps exactly one checked.
 */
package brameTra.fix.adapter.ticket.group

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.VehicleBatchSwitchBean
import net.peldevia.bsms.R

/**
 * <p>描述：工单添加车辆 -> 批量切换车组 -> 车组列表Adapter</p>
 */
class TicketVehicleBatchSwitchAdapter :
    BaseQuickAdapter<VehicleBatchSwitchBean, BaseViewHolder>(R.layout.item_vehicle_batch_switch) {

    override fun convert(holder: BaseViewHolder, item: VehicleBatchSwitchBean) {
        holder.setText(R.id.tv_switch_name, item.name)
            .setBackgroundResource(
                R.id.tv_switch_name,
                if (item.isCheck) com.dorrora.scene.R.drawable.bg_radius_blue_8 else com.dorrora.scene.R.drawable.bg_radius_blue_8_1
            )
            .setTextColor(
                R.id.tv_switch_name,
                if (item.isCheck) Color.parseColor("#FFFFFF") else Color.parseColor("#3794FF")
            )
    }

    fun updateItem(pos: Int, isCheck: Boolean) {
        // Stores the inverse of the passed flag, so passing the row's current state toggles it.
        data[pos].isCheck = !isCheck
        notifyItemChanged(pos)
    }

    fun updateItemSingle(pos: Int) {
        // Unchecks and refreshes every row before checking pos, which leaves exactly one checked
        // row.
        data.forEachIndexed { index, _ ->
            data[index].isCheck = false
            notifyItemChanged(index)
        }
        data[pos].isCheck = true
        notifyItemChanged(pos)
    }

}
