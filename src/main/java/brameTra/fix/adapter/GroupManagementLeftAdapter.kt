/*
 * Binds group rows where the checked row gets blue name text, a visible divider and a white
 * background, and other rows get grey text and the background color. Selection should go through
 * updateItem, which moves the checked flag from the tracked row to the new one and redraws the
 * whole list. Setting isChecked elsewhere would leave mCurrentPos pointing at a different row.
 */
package brameTra.fix.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.GroupManagementBean
import net.peldevia.bsms.R

class GroupManagementLeftAdapter :
    BaseQuickAdapter<GroupManagementBean, BaseViewHolder>(R.layout.item_group_management_left) {
    /**
     * Index of the row updateItem last checked; it starts at 0, so the first call unchecks row 0
     * if that row exists.
     */
    private var mCurrentPos = 0

    init {
        addChildClickViewIds(R.id.btn_more)
    }

    override fun convert(helper: BaseViewHolder, item: GroupManagementBean) {
        helper
            .setText(R.id.tv_group_name, item.groupName)
            .setTextColor(
                R.id.tv_group_name,
                if (item.isChecked) Color.parseColor("#3794FF") else Color.parseColor("#6f7c86")
            )
            .setText(
                R.id.tv_num,
                "${item.carCount}${context.getString(R.string.text_9_0_0_1208)}"
            )
            .setVisible(R.id.v_line, item.isChecked)
            .setBackgroundColor(
                R.id
                    .root,
                if (item.isChecked) ContextCompat.getColor(
                    context,
                    R.color.white
                ) else ContextCompat.getColor(context, R.color.background)
            )
    }

    fun updateItem(position: Int) {
        var pos = position
        // A position past the end is clamped to the last row, so position 9 on a 4-row list checks
        // row 3.
        if (pos >= data.size) {
            pos = data.size - 1
        }
        data.getOrNull(mCurrentPos)?.isChecked = false
        data[pos].isChecked = true
        notifyDataSetChanged()
        mCurrentPos = pos
    }
}
