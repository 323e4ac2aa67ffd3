/*
 * Shows car-group names as a single-select list. A row is blue when isSelect is nonzero and dark
 * grey when it is 0; updateItem changes the flags and remembers the last clicked row in
 * mCurrentPos.
 */
package brameTra.fix.adapter.ticket.group

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketCarGroupProjectBean
import net.peldevia.bsms.R

/**
 *@描述 车辆分组
 */
class TicketCarGroupAdapter : BaseQuickAdapter<TicketCarGroupProjectBean, BaseViewHolder>(R.layout.item_ticket_driver_select) {


    override fun convert(holder: BaseViewHolder, item: TicketCarGroupProjectBean) {
        holder.setText(R.id.tv_driver, item.groupName)
                .setTextColor(R.id.tv_driver, if (item.isSelect == 0) {
                    Color.parseColor("#213240")
                } else {
                    Color.parseColor("#3794FF")
                })

    }

    /***
     * 单选
     */
    private var mCurrentPos = -1//当前哪一条被选中
    fun updateItem(position: Int, isSelect: Int) {
        //没有选中的
        if (mCurrentPos == -1) {
            data[position].isSelect = if (isSelect == 0) 1 else 0
            notifyItemChanged(position)
        } else {
            data[mCurrentPos].isSelect = 0
            notifyItemChanged(mCurrentPos)
            data[position].isSelect = 1
            notifyItemChanged(position)
        }
        mCurrentPos = position
    }


}
