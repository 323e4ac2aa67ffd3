/*
 * Lists ticket groups whose selection is an int flag on each bean, where 1 means selected. Rows
 * show it with a text color and circle icon. Toggle, bulk set and query methods read or write the
 * flag, and each writer refreshes the rows it changed.
 */
package brameTra.fix.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketCarGroupProjectBean
import net.peldevia.bsms.R

/**
 * desc:工单分组适配器
 */
class TicketGroupSelectAdapter :
    BaseQuickAdapter<TicketCarGroupProjectBean, BaseViewHolder>(R.layout.item_vehicle_group) {

    override fun convert(holder: BaseViewHolder, item: TicketCarGroupProjectBean) {
        holder.setText(R.id.tv_name, item.groupName)
            .setTextColor(R.id.tv_name, if (item.isSelect == 1) Color.parseColor("#3794FF") else Color.parseColor("#43494E"))
            .setImageResource(
                R.id.img_status,
                if (item.isSelect == 1) R.drawable.ic_circle_selected else R.drawable.ic_circle_unselected
            )
    }

    fun updateItem(position: Int, isSelect: Int) {
        // The caller passes the current flag: 1 becomes 0, and any other value becomes 1.
        data[position].isSelect = if (isSelect == 1) 0 else 1
        notifyItemChanged(position)
    }

    /**
     * Only 0 counts as unselected, and an empty list returns true.
     */
    fun isAllSelect(): Boolean {
        return data.none {
            it.isSelect == 0
        }
    }

    fun allSelectOrNot(isSelect: Int) {
        data.forEach {
            it.isSelect = isSelect
        }
        notifyDataSetChanged()
    }

    fun getSelectIds(): String {
        // Joins the ids of selected groups in list order, e.g. "3,7".
        return data.filter { it.isSelect == 1 }.joinToString(",") { it.id.toString() }
    }
}
