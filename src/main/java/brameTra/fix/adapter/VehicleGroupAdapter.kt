/*
 * Lists vehicle groups with a select marker, where `isSelect` 1 means selected. It supports
 * per-item toggling, select-all, and collecting the selected ids as a comma-joined string.
 */
package brameTra.fix.adapter

import android.graphics.Color

import com.dorrora.common.model.CarGroupProjectBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.peldevia.bsms.R

class VehicleGroupAdapter :
    BaseQuickAdapter<CarGroupProjectBean, BaseViewHolder>(R.layout.item_vehicle_group) {

    override fun convert(holder: BaseViewHolder, item: CarGroupProjectBean) {
        holder.setText(R.id.tv_name, item.groupName)
            .setTextColor(
                R.id.tv_name,
                if (item.isSelect == 1) Color.parseColor("#3794FF") else Color.parseColor("#43494E")
            )
            .setImageResource(
                R.id.img_status,
                if (item.isSelect == 1) R.drawable.ic_circle_selected else R.drawable.ic_circle_unselected
            )

    }

    fun updateItem(position: Int, isSelect: Int) {
        // The incoming value is the item's current state, so 1 becomes 0 and any other value
        // becomes 1.
        if (isSelect == 1) {
            data[position].isSelect = 0
        } else {
            data[position].isSelect = 1
        }
        notifyItemChanged(position)
    }

    fun isAllSelect(): Boolean {
        // Only a 0 counts as unselected, and an empty list reports true.
        data.forEach {
            if (it.isSelect == 0) {
                return false
            }
        }
        return true
    }

    fun allSelectOrNot(isSelect: Int) {
        data.forEach {
            it.isSelect = isSelect
        }
        notifyDataSetChanged()
    }

    /**
     * The ids are joined with commas, for example ids 3 and 7 give "3,7"; no selection gives an
     * empty string.
     */
    fun getSelectIds(): String {
        val builder = StringBuilder()
        data.forEach {
            if (it.isSelect == 1) {
                builder.append(",").append(it.id)
            }
        }
        var str = builder.toString()
        if (str.isNotEmpty()) {
            // Drops the comma that comes before the first id.
            str = str.substring(1)
        }
        return str
    }
}
