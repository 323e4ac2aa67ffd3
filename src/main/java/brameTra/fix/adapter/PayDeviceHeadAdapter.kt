/*
 * Shows year plans with one checked row at a time, tracked by mCurrentPos.
 */
package brameTra.fix.adapter

import com.dorrora.common.model.PayRenewHeadBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class PayDeviceHeadAdapter : BaseQuickAdapter<PayRenewHeadBean.YearList, BaseViewHolder>(R.layout.item_pay_device_head) {
    /**
     * Starts at 0, so the first updateYear unchecks row 0 as if it were the first selection.
     */
    private var mCurrentPos = 0

    override fun convert(holder: BaseViewHolder, item: PayRenewHeadBean.YearList) {
        // Every row except the first shows tv_discount.
        holder.setText(R.id.tv_year,item.title)
            .setVisible(R.id.tv_discount,holder.layoutPosition!=0)
            .setImageResource(
                R.id.img_status,
                if (item.isChecked) R.drawable.ic_circle_selected else R.drawable.ic_circle_unselected
            )
    }
    fun updateYear(position:Int){
        getItem(mCurrentPos).isChecked=false
        notifyItemChanged(mCurrentPos)
        // Checks the new row after unchecking the old one, so picking the same row again keeps it
        // checked.
        getItem(position).isChecked=true
        notifyItemChanged(position)
        mCurrentPos=position
    }
}
