/*
 * Shows a list of date chips where exactly one can be highlighted. convert styles each chip from
 * its bean's isChecked, and updateItem moves the highlight.
 */
package quasara.view.todo.add

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.peldevia.bsms.R

class TodoDateAdapter : BaseQuickAdapter<TodoDateBean, BaseViewHolder>(R.layout.item_todo_date) {

    /**
     * Checked chips get the dark blue background and -0x1 text. Unchecked chips get the outlined
     * background and #3794FF text.
     */
    override fun convert(holder: BaseViewHolder, item: TodoDateBean) {
        holder.setText(R.id.tv_date, item.date)
            .setBackgroundResource(R.id.tv_date,if (item.isChecked) com.dorrora.scene.R.drawable.bg_radius_blue_dark_14 else R.drawable.bg_radius_blue_line_14)
            .setTextColor(R.id.tv_date,if (item.isChecked) -0x1 else Color.parseColor("#3794FF"))

    }

    /**
     * Keeps a single selection by clearing every flag and refreshing each row before checking
     * position. A position outside data throws.
     */
    fun updateItem(position: Int) {
        data.forEachIndexed { index, todoDateBean ->
            todoDateBean.isChecked = false
            notifyItemChanged(index)
        }
        data[position].isChecked = true
        notifyItemChanged(position)
    }
}
