/*
 * Renders the choices with two layouts, an editable one for the custom entry, and keeps the single
 * selection in the beans themselves.
 */
package brameTra.fix.ui.adapter

import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrora.common.model.IdleTimeBean
import net.peldevia.bsms.R

/**
 * The stay report's idle-time choices: one is checked at a time; the custom one (id 6) takes the minutes typed into it.
 */
class IdleTimeAdapter : BaseQuickAdapter<IdleTimeBean, BaseViewHolder>(R.layout.item_idle_time) {
    /**
     * View type 1 goes to the custom entry so it gets the layout with the minutes field.
     */
    override fun getDefItemViewType(position: Int): Int = if (data[position].id == 6) 1 else 0

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, if (viewType == 1) R.layout.item_idle_time_edit else R.layout.item_idle_time)

    override fun convert(holder: BaseViewHolder, item: IdleTimeBean) {
        holder.setText(R.id.tv_text, item.name)
        holder.itemView.isSelected = item.isChecked
        if (item.id == 6) {
            val minute = holder.getView<EditText>(R.id.et_minute)
            // Sets the text only when it differs, so a rebind does not reset the field the user is
            // typing in.
            if (minute.text.toString() != (item.time ?: "")) minute.setText(item.time)
            minute.doAfterTextChanged { item.time = it?.toString() }
        }
    }

    /** [checked] is the tapped choice's state before the tap: it turns over, and every other choice is cleared. */
    fun updateItem(position: Int, checked: Boolean) {
        // For example, tapping row 2 while it was unchecked (checked false) checks it and clears
        // the rest; tapping it again unchecks all.
        data.forEachIndexed { i, bean -> bean.isChecked = if (i == position) !checked else false }
        notifyDataSetChanged()
    }

    /** Clears the choice. */
    fun updateItem() {
        data.forEach { it.isChecked = false }
        notifyDataSetChanged()
    }
}
