/*
 * Labels each address row of a route preview by its type (start point, numbered waypoint or end
 * point) and colours the label according to whether that address is checked. After updateItem
 * runs, at most one address is checked. It clears every item's flag, then sets the chosen one to
 * the opposite of the state passed in, so callers should pass that item's current flag.
 */
package brameTra.fix.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.dorrora.common.ext.intToChinese
import com.dorrora.scene.model.DispatchProcessPreviewAddressBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

/**
 * 地址选择
 */
class AddressMapSelectAdapter :
    BaseQuickAdapter<DispatchProcessPreviewAddressBean, BaseViewHolder>(R.layout.item_address_map_select) {

    @SuppressLint("StringFormatMatches")
    override fun convert(holder: BaseViewHolder, item: DispatchProcessPreviewAddressBean) {
        item.apply {
            when (item.type) {
                1 -> {
                    holder.setText(
                        com.dorrora.maintain.R.id.tv_address,
                        context.getString(com.dorrora.scene.R.string.start_points)
                    )
                }

                2 -> {
                    // Waypoint numbers come from the row position, not from a count of type-2
                    // items; a waypoint at position 0 shows intToChinese(1), and one at position 2
                    // shows intToChinese(2).
                    if (holder.layoutPosition == 0) {
                        holder.setText(
                            com.dorrora.maintain.R.id.tv_address,
                            context.getString(com.dorrora.scene.R.string.text_9_0_0_989)+intToChinese(holder.layoutPosition + 1)
                        )
                    } else {
                        holder.setText(
                            com.dorrora.maintain.R.id.tv_address,
                            context.getString(com.dorrora.scene.R.string.text_9_0_0_989)+intToChinese(holder.layoutPosition)
                        )
                    }
                }

                3 -> {
                    holder.setText(
                        com.dorrora.maintain.R.id.tv_address,
                        context.getString(com.dorrora.scene.R.string.end_points)
                    )
                }
            }
            holder.setTextColor(
                com.dorrora.maintain.R.id.tv_address,
                if (this.isChecked) ContextCompat.getColor(
                    context,
                    com.dorrora.common.R.color.color_common_text
                ) else ContextCompat.getColor(context, com.dorrora.common.R.color.color_43494E)
            )
        }
    }

    fun updateItem(position: Int, isChecked: Boolean) {
        //先将全部设置为未选中
        data.forEach {
            it.isChecked = false
        }
        notifyDataSetChanged()
        // Passing the current state toggles it: false makes this row the only checked one, while
        // true leaves every row unchecked; position must be a valid index into data.
        data[position].isChecked = !isChecked
        notifyItemChanged(position)
    }
}
