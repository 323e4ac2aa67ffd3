/*
 * Draws a list of toggle chips. A checked chip gets the solid blue background with white text; an
 * unchecked one gets the other background with blue text. Callers can toggle one chip or force a
 * single choice.
 */
package brameTra.fix.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.VehicleBatchSwitchBean

import net.peldevia.bsms.R

class VehicleBatchSwitchAdapter :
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
        // The caller passes the item's current state, and the stored value becomes its opposite.
        data[pos].isCheck = !isCheck
        notifyItemChanged(pos)
    }

    fun updateItemSingle(pos: Int) {
        // Unchecks and redraws every item before checking `pos`, so exactly one item ends up
        // checked.
        data.forEachIndexed { index, it ->
            it.isCheck = false
            notifyItemChanged(index)
        }
        data[pos].isCheck = true
        notifyItemChanged(pos)
    }
}
