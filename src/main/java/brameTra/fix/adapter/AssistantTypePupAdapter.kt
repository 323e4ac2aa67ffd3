/*
 * Shows a list of selectable type entries and colors each name by its select flag. The two public
 * methods change those flags on the backing data and then ask for rebinds, so convert repaints the
 * colors.
 */
package brameTra.fix.adapter

import android.graphics.Color
import quasara.view.live.message.BSMessageListTopModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class AssistantTypePupAdapter : BaseQuickAdapter<BSMessageListTopModel, BaseViewHolder>(R.layout.item_assistant_type_pup) {

    override fun convert(holder: BaseViewHolder, item: BSMessageListTopModel) {
        holder.setText(R.id.tv_type, item.name)
            .setTextColor(
                R.id.tv_type, if (item.select) {
                    Color.parseColor("#3794FF")
                } else {
                    Color.parseColor("#6F7C86")
                }
            )
    }

    /**
     * Single selection: this clears every flag and rebinds each row first, then marks the item at
     * position, so only that row ends up selected. A position outside the data throws.
     */
    fun updateItem(position: Int) {
        data.forEachIndexed { index, model ->
            model.select = false
            notifyItemChanged(index)
        }
        data[position].let {
            it.select = true
            notifyItemChanged(position)
        }
    }

    /**
     * Selects every item whose type equals mCheckType and leaves the other items' flags as they
     * are.
     */
    fun getItemCheck(mCheckType: Int) {
        data.forEachIndexed { index, model ->
            if (mCheckType == model.type) {
                model.select = true
                notifyItemChanged(index)
            }
        }
    }
}
