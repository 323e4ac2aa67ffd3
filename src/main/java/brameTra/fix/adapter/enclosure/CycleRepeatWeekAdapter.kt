/*
 * Shows weekdays as selectable cells: selected ones get a light blue background with blue text,
 * the rest white with dark text. updateItem toggles one cell, and cancel clears every selection
 * and redraws all of them.
 */
package brameTra.fix.adapter.enclosure

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.CycleWeekBean
import net.peldevia.bsms.R

class CycleRepeatWeekAdapter : BaseQuickAdapter<CycleWeekBean, BaseViewHolder>(
    R.layout.item_cycle_repeat_week,
    null
) {

    /**
     * Each branch sets both background and text colour, so a recycled cell never keeps the colours
     * of the other state.
     */
    override fun convert(holder: BaseViewHolder, item: CycleWeekBean) {

        holder.setText(R.id.tv_day, item.week)

        item.apply {
            if (isSelected)
                holder.setBackgroundColor(R.id.tv_day, Color.parseColor("#E6F2FF"))
                    .setTextColor(R.id.tv_day, Color.parseColor("#3794FF"))
            else
                holder.setBackgroundColor(R.id.tv_day, Color.parseColor("#FFFFFF"))
                    .setTextColor(R.id.tv_day, Color.parseColor("#213240"))
        }
    }

    /**
     * The item stores the negation of the passed state, so passing true deselects and passing
     * false selects, then only that cell is redrawn.
     */
    fun updateItem(position: Int, isSelected: Boolean) {
        val item = data[position]
        item.isSelected = !isSelected
        notifyItemChanged(position)
    }

    fun cancel() {
        data.forEach {
            it.isSelected = false
        }
        notifyDataSetChanged()
    }
}
