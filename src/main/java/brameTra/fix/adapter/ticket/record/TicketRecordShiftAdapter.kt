/*
 * Binds shift ticket records into list rows that all use one layout. It works out a status badge
 * from listStatus, builds a date range line, then fills the header, vehicle, price, void, entry
 * and photo fields. Rows whose isAgain is null or not 1 hide the original number and change line.
 * The other rows show both, but the change line is also hidden when isVoid was true at
 * construction.
 */
package brameTra.fix.adapter.ticket.record

import android.graphics.Color

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.TicketRecordShiftBean

import net.peldevia.bsms.R

/**
 * Starts with no data and one fixed layout, so there is no view-type switch.
 */
class TicketRecordShiftAdapter(private var isVoid: Boolean) : BaseQuickAdapter<TicketRecordShiftBean, BaseViewHolder>(R.layout.item_ticket_record_shift, null) {

    init {
        addChildClickViewIds(R.id.btn_img, R.id.btn_in_img)
    }

    override fun convert(holder: BaseViewHolder, item: TicketRecordShiftBean) {
        // Left empty for a listStatus outside 1 to 4, which hides the badge below; its colours are
        // then not reset, but the hidden badge does not show them.
        var textInvalid = ""
        when (item.listStatus) {
            1 -> {
                holder.setTextColor(R.id.tv_invalid, Color.parseColor("#43494E"))
                    .setBackgroundResource(R.id.tv_invalid, R.drawable.bg_radius_gray_2)
                textInvalid = context.getString(R.string.text_9_10_0_78)
            }

            2 -> {
                holder.setTextColor(R.id.tv_invalid, Color.parseColor("#3794FF"))
                    .setBackgroundResource(R.id.tv_invalid, R.drawable.bg_radius_blue_2)
                textInvalid = context.getString(R.string.text_9_1_0_16)
            }

            3 -> {
                holder.setTextColor(R.id.tv_invalid, Color.parseColor("#3AC25A"))
                    .setBackgroundResource(R.id.tv_invalid, R.drawable.bg_green_raduis_2)
                textInvalid = context.getString(R.string.text_9_1_0_17)
            }

            // Status 4 is also the only status that shows the void user line and the void reason
            // below.
            4 -> {
                holder.setTextColor(R.id.tv_invalid, Color.parseColor("#EF5A5A"))
                    .setBackgroundResource(R.id.tv_invalid, R.drawable.bg_radius_red_2)
                textInvalid = context.getString(R.string.text_8_14_5_07)

            }
        }
        // A missing start or end date becomes "-". With dateFrom empty and dateTo X, the result is
        // "-", two spaces, the to string, two spaces, X. The ?: "" only satisfies nullability
        // after the emptiness check.
        val date = StringUtil.contact(if (item.dateFrom.isNullOrEmpty()) "-" else item.dateFrom ?: "", "  ", context.getString(R.string.to), "  ", if (item.dateTo.isNullOrEmpty()) "-" else item.dateTo ?: "")
        // Type 6 gets its own badge background; every other type value falls back to the type 07
        // background.
        holder.setText(R.id.tv_ticket_name, item.typeStr)
            .setBackgroundResource(R.id.tv_ticket_name, if (item.type == 6) R.drawable.bg_ticket_type_06 else R.drawable.bg_ticket_type_07)
            .setText(R.id.tv_number, StringUtil.contact(context.getString(R.string.text_9_0_0_820), item.serialNumber))
            .setText(R.id.tv_invalid, textInvalid)
            .setGone(R.id.tv_invalid, textInvalid.isEmpty())
            .setGone(R.id.tv_tag_repair, item.isAgain == null || item.isAgain?.toInt() != 1)
            .setText(R.id.tv_car_num, item.carNum)
            .setGone(R.id.tv_car_model, item.carModelName.isNullOrEmpty())
            .setText(R.id.tv_car_model, StringUtil.contact("·", item.carModelName))
            .setText(R.id.tv_duration, item.durationStr)
            .setText(R.id.tv_car_group_name, StringUtil.contact(context.getString(R.string.app_pda_46), "：", item.carGroupName))
            .setText(R.id.tv_date, StringUtil.contact(context.getString(R.string.date_point), date))
            .setText(R.id.tv_unit_price, StringUtil.contact(context.getString(R.string.text_9_0_0_70), item.unitPrice.toString()))
            .setText(R.id.tv_total_price, StringUtil.contact(context.getString(R.string.text_9_0_0_852), item.totalPrice.toString()))
            .setText(R.id.tv_remark, StringUtil.contact(context.getString(R.string.remarks_point), item.remark ?: ""))
            .setGone(R.id.tv_void, item.listStatus != 4)
            .setText(R.id.tv_void, StringUtil.contact(context.getString(R.string.text_8_12_35), "：", item.voidUserName, " ", item.voidTime))
            .setText(R.id.tv_void_reason, StringUtil.contact(context.getString(R.string.text_9_10_0_54), "：", item.voidReason ?: "-"))
            .setGone(R.id.tv_void_reason, item.listStatus != 4)
            .setText(R.id.tv_in_date, StringUtil.contact(context.getString(R.string.text_9_5_0_03), "：", item.inUserName, " ", item.inTime))
            .setGone(R.id.btn_img, item.images.isNullOrEmpty() && item.carFrontPhoto.isNullOrEmpty() && item.otherPhoto.isNullOrEmpty())
            .setGone(R.id.ll_in_pic, item.inImages.isNullOrEmpty())
        // isAgain is a nullable number, so null or any value whose Int form is not 1 takes this
        // branch. Both branches set the origin number, change line and time views, so recycled
        // rows do not keep stale visibility.
        if (item.isAgain == null || item.isAgain?.toInt() != 1) {
            holder.setGone(R.id.tv_origin_number, true)
                .setGone(R.id.tv_repair_info, true)
                .setText(R.id.tv_time, StringUtil.contact(context.getString(R.string.text_9_1_0_05), "：", item.createUserName, " ", item.createTime))
        } else {
            // Shows the original serial number in parentheses; the change line stays hidden when
            // isVoid is true.
            holder.setGone(R.id.tv_origin_number, false)
                .setText(R.id.tv_origin_number, StringUtil.contact("(", context.getString(R.string.text_9_11_0_30), "：", item.originalSerialNumber, ")"))
                .setGone(R.id.tv_repair_info, isVoid)
                .setText(R.id.tv_time, StringUtil.contact(context.getString(R.string.text_9_11_0_29), "：", item.createUserName, " ", item.createTime))
                .setText(R.id.tv_repair_info, StringUtil.contact(context.getString(R.string.text_9_3_0_84), item.changeUserName, " ", item.changeTime))

        }
    }
}
