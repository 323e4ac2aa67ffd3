/*
 * Binds safety message rows in two layouts picked by item type. Type 0 shows device ID, plate,
 * location time and signal time, and type 1 shows a user name. Both types set the company name
 * first.
 */
package brameTra.fix.adapter.message

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.MessageSafeBean
import net.peldevia.bsms.R

/**
 * 安全消息Adapter
 */
class MessageSafeAdapter : BaseMultiItemQuickAdapter<MessageSafeBean, BaseViewHolder>() {
    init {
        addItemType(0, R.layout.item_message_safe_0)
        addItemType(1, R.layout.item_message_safe_1)
    }

    override fun convert(holder: BaseViewHolder, item: MessageSafeBean) {
        holder.setText(R.id.tv_company_name, item.companyName)
        // The view type comes from the item's type, matched to the layouts registered in init.
        when (holder.itemViewType) {
            0 -> {
                holder.setText(com.dorrora.maintain.R.id.tv_num, item.deviceId)
                    .setText(R.id.tv_car_num, item.carNum)
                    .setText(R.id.tv_location_time, item.gpsTime)
                    .setText(R.id.tv_signal_time, item.connTime)
            }
            1 -> {
                holder.setText(R.id.tv_user_name, item.userName)
            }
        }
    }
}
