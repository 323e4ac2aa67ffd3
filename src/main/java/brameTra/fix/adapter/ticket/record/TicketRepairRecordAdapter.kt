/*
 * Binds one TicketRepairRecordBean per row, showing a status tag, a ticket-type badge, the serial
 * and original serial numbers, vehicle, group, print-again count, change and creation lines, and
 * the change reason. The status tag uses the same listStatus mapping to colour, background and
 * text as the stockyard record adapter. No child views are registered for clicks, and the adapter
 * holds no state beyond its data list.
 */
package brameTra.fix.adapter.ticket.record

import android.graphics.Color
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketRepairRecordBean
import net.peldevia.bsms.R

/**
 * 维修记录
 */
class TicketRepairRecordAdapter : BaseQuickAdapter<TicketRepairRecordBean, BaseViewHolder>(
    R.layout.item_ticket_record_repair,
    null
) {

    override fun convert(holder: BaseViewHolder, item: TicketRepairRecordBean) {
        val listStatus: String
        when (item.listStatus) {
            1 -> {
                holder.setTextColor(R.id.tv_invalid, Color.parseColor("#43494E"))
                    .setBackgroundResource(R.id.tv_invalid, R.drawable.bg_radius_gray_2)
                listStatus = context.getString(R.string.text_9_10_0_78)
            }
            2 -> {
                holder.setTextColor(R.id.tv_invalid, Color.parseColor("#3794FF"))
                    .setBackgroundResource(R.id.tv_invalid, R.drawable.bg_radius_blue_2)
                listStatus = context.getString(R.string.text_9_1_0_16)
            }
            3 -> {
                holder.setTextColor(R.id.tv_invalid, Color.parseColor("#3AC25A"))
                    .setBackgroundResource(R.id.tv_invalid, R.drawable.bg_green_raduis_2)
                listStatus = context.getString(R.string.text_9_1_0_17)

            }
            4 -> {
                holder.setTextColor(R.id.tv_invalid, Color.parseColor("#EF5A5A"))
                    .setBackgroundResource(R.id.tv_invalid, R.drawable.bg_radius_red_2)
                listStatus = context.getString(R.string.text_8_14_5_07)

            }
            else -> {
                // Statuses outside 1..4 give empty tag text and leave the colour and background as
                // the recycled view last had them.
                listStatus = ""
            }
        }
        // Null change user, change time and change reason are replaced with empty strings before
        // being passed to StringUtil.contact. Creation user and time, and the original serial
        // number, are passed as they are.
        holder.setText(R.id.tv_ticket_name, item.typeStr)
            .setBackgroundResource(R.id.tv_ticket_name, when (item.type) {
                    1 -> R.drawable.bg_ticket_type_01
                    2 -> R.drawable.bg_repair_times_show
                    3 -> R.drawable.bg_ticket_type_03
                    8 -> R.drawable.bg_ticket_type_08
                    6, 7, 10, 11, 12 -> R.drawable.bg_ticket_type_06
                    else -> R.drawable.bg_ticket_type_07
                }
            )
            .setText( R.id.tv_number,StringUtil.contact(context.getString(R.string.text_9_0_0_820), item.serialNumber))
            .setText(R.id.tv_origin_number, StringUtil.contact("(",context.getString(R.string.text_9_11_0_30), "：" ,item.originalSerialNumber,")"))
            .setText(R.id.tv_car_num, item.carNum)
            .setGone(R.id.tv_car_model, item.carModelName.isNullOrEmpty())
            .setText(R.id.tv_invalid, listStatus)
            .setText(R.id.tv_car_model, StringUtil.contact("·", item.carModelName))
            .setText(R.id.tv_car_group_name, StringUtil.contact(context.getString(R.string.app_pda_46), "：", item.carGroupName))
            .setText(R.id.tv_repair_num, StringUtil.contact(context.getString(R.string.text_9_10_0_57),
                item.printAgainTimes.toString()))
            .setText(R.id.tv_repair_time, StringUtil.contact(context.getString(R.string.text_9_3_0_84),item.changeUserName?: ""," ", item.changeTime?: ""))
            .setText(R.id.tv_date, StringUtil.contact(context.getString(R.string.text_9_11_0_29),"：" ,item.createUserName," ", item.createTime))
            .setText(R.id.tv_repair_reason, StringUtil.contact(context.getString(R.string.text_9_10_0_58), item.changeReason?: ""))
    }
}
