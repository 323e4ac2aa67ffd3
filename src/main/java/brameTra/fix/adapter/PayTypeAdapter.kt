/*
 * Lists payment types with icon, name and one selected mark, tracked by mCurrentPos.
 */
package brameTra.fix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.PayTypeBean
import net.peldevia.bsms.R

class PayTypeAdapter : BaseQuickAdapter<PayTypeBean, BaseViewHolder>(R.layout.item_pay_type) {
    /**
     * Starts at 0, so row 0 is treated as the first selection.
     */
    private var mCurrentPos = 0

    override fun convert(holder: BaseViewHolder, item: PayTypeBean) {
        holder.setImageResource(R.id.img_type,item.res)
            .setText(R.id.tv_type,item.name)
            .setImageResource(
                R.id.img_status,
                if (item.isChecked) R.drawable.ic_circle_selected else R.drawable.ic_circle_unselected
            )
    }

    fun updateItem(position: Int) {
        getItem(mCurrentPos).isChecked = false
        notifyItemChanged(mCurrentPos)
        // The old row is cleared first, so picking the current row again keeps it checked.
        getItem(position).isChecked = true
        notifyItemChanged(position)
        mCurrentPos = position
    }
}
