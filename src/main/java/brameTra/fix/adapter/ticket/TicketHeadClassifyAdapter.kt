/*
 * Shows header category titles in blue when checked and white otherwise, and updateItem keeps one
 * row checked.
 */
package brameTra.fix.adapter.ticket

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketHeadInfoBean
import net.peldevia.bsms.R

/**
 * 查券管理头部单选分类
 */
class TicketHeadClassifyAdapter :
    BaseQuickAdapter<TicketHeadInfoBean, BaseViewHolder>(R.layout.item_ticket_home_head_classify) {
    override fun convert(holder: BaseViewHolder, item: TicketHeadInfoBean) {
        holder.setText(
            R.id.tv_des, item.title
        ).setTextColor(
            R.id.tv_des,
            if (item.isChecked) Color.parseColor("#3794FF") else Color.WHITE
        )
    }

    //更新item
    fun updateItem(position: Int) {
        // Unchecks and redraws every row before checking the chosen one, so the previous choice
        // need not be tracked. The chosen row is notified twice.
        data.forEachIndexed { index, beacon ->
            beacon.isChecked = false
            notifyItemChanged(index)
        }
        data[position].isChecked = true
        notifyItemChanged(position)
    }
}
