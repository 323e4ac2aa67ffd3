/*
 * Shows the days of a month as selectable cells, with selected days on a light blue background and
 * the rest on white. updateItem toggles one day and redraws only that cell. cancel clears every
 * selection and redraws the whole list.
 */
package brameTra.fix.adapter.enclosure

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.CycleMonthBean
import net.peldevia.bsms.R

class CycleRepeatMonthAdapter : BaseQuickAdapter<CycleMonthBean, BaseViewHolder>(
    R.layout.item_cycle_repeat_month,
    null
) {

    override fun convert(holder: BaseViewHolder, item: CycleMonthBean) {

        // Only days greater than zero get text written into the cell.
        if (item.day > 0)
            holder.setText(R.id.tv_day, item.day.toString())

        item.apply {
            if (isSelected)
                holder.setBackgroundColor(R.id.tv_day, Color.parseColor("#E6F2FF"))
            else
                holder.setBackgroundColor(R.id.tv_day, Color.parseColor("#FFFFFF"))
        }
    }

    /**
     * isSelected is the caller's current state and the item stores its negation, so passing true
     * deselects the day and passing false selects it.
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
