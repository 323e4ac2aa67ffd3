/*
 * Left column of a two-level expense type picker. A checked row gets blue text, a visible marker
 * line and a white background, and unchecked rows are grey. updateItem moves the single check from
 * the row selected last to the tapped row.
 */
package brameTra.fix.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.ExpenditureTypeBean
import net.peldevia.bsms.R

class ExpenditureTypeLeftAdapter : BaseQuickAdapter<ExpenditureTypeBean, BaseViewHolder>(R.layout.item_expenditure_type_left) {

    /**
     * Index of the row updateItem checked last. It starts at 0, so row 0 is the one cleared on the
     * first call even if its flag was never set.
     */
    private var mCurrentPos = 0

    override fun convert(holder: BaseViewHolder, item: ExpenditureTypeBean) {
        holder.setText(com.dorrora.carapply.R.id.tv_group_name, item.expendDesc)
            .setTextColor(
                com.dorrora.carapply.R.id.tv_group_name,
                if (item.isChecked) Color.parseColor("#3794FF")
                else Color.parseColor("#6f7c86")
            )
            .setVisible(R.id.v_line, item.isChecked)
            .setBackgroundColor(
                com.dorrora.scene.R.id.root,
                if (item.isChecked) ContextCompat.getColor(context, com.dorrora.common.R.color.white)
                else ContextCompat.getColor(context, com.dorrora.scene.R.color.background)
            )

    }

    fun updateItem(position: Int) {
        // The old row is cleared before the new one is set, so tapping the same row again leaves
        // it checked; the whole list then redraws.
        data[mCurrentPos].isChecked = false
        data[position].isChecked = true
        notifyDataSetChanged()
        mCurrentPos = position
    }
}
