/*
 * Renders sub-group rows with the group name, a closed marker and a line giving the total and
 * disabled vehicle counts. Each row registers its more button for child clicks.
 */
package brameTra.fix.adapter.ticket.group

import com.dorrora.common.model.BaseUser
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketGroupManagementBean
import net.peldevia.bsms.R

/**
 * 描述：工单车组管理 -> 子车组页面Adapter
 */
class TicketGroupManagementRightAdapter :
    BaseQuickAdapter<TicketGroupManagementBean.SubList, BaseViewHolder>(R.layout.item_ticket_group_management_right) {

    init {
        // 更多
        addChildClickViewIds(R.id.btn_more)
    }

    override fun convert(holder: BaseViewHolder, item: TicketGroupManagementBean.SubList) {
        // For account type 13 the counts use hardcoded unit text. Other accounts use the vehicle
        // string resource after each count, with the car_apply_37 label before the disabled count.
        if (BaseUser.currentUser.accountType == 13) {
            holder.setText(
                com.dorrora.maintain.R.id.tv_num,
                context.getString(com.dorrora.carapply.R.string.car_apply_36) + "：" + item.carCount + "艘    禁用：" + item.statusCloseCarCount + "艘"
            )
        } else {
            holder.setText(
                com.dorrora.maintain.R.id.tv_num,
                context.getString(com.dorrora.carapply.R.string.car_apply_36) + "：" + item.carCount + context.getString(com.dorrora.common.R.string.vehicle) +
                        "    " + context.getString(com.dorrora.carapply.R.string.car_apply_37) + item.statusCloseCarCount + context.getString(com.dorrora.common.R.string.vehicle)
            )
        }
        // The closed marker shows only when status is 0, and every other status hides it.
        holder.setText(com.dorrora.carapply.R.id.tv_group_name, item.groupName)
            .setVisible(com.dorrora.carapply.R.id.tv_close, item.status == 0)
    }

}
