/*
 * Shows year options as a single-choice list. updateYear clears the check on the remembered
 * position, sets it on the new one and rebinds both rows. convert draws the circle from isChecked
 * and hides the discount label on the first row.
 */
package brameTra.fix.ui.activity.renew

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.peldevia.bsms.R

class PayDeviceHeadAdapter : BaseQuickAdapter<PayRenewHeadBean.YearList, BaseViewHolder>(R.layout.item_pay_device_head) {

    /**
     * Starts at 0, so the first updateYear clears row 0.
     */
    private var mCurrentPos: Int = 0

    override fun convert(holder: BaseViewHolder, item: PayRenewHeadBean.YearList) {
        holder.setText(com.dorrora.scene.R.id.tv_year, item.title).setVisible(R.id.tv_discount, holder.layoutPosition != 0)
            .setImageResource(R.id.img_status, if (item.isChecked) R.drawable.ic_circle_selected else R.drawable.ic_circle_unselected)
    }

    fun updateYear(position: Int) {
        data[mCurrentPos].isChecked = false
        notifyItemChanged(mCurrentPos)
        data[position].isChecked = true
        notifyItemChanged(position)
        mCurrentPos = position
    }
}
