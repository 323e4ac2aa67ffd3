/*
 * Binds ticket record beans into list rows whose layout is chosen by the bean's item type (1, 2 or
 * 3). Each layout gets its own middle fields. It then fills the status badge, header, vehicle,
 * void, entry and photo fields that every layout shares. The isVoid flag given at construction
 * only decides whether the change line is hidden on rows whose isAgain equals 1.
 */
package brameTra.fix.adapter.ticket.record

import android.graphics.Color

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.TicketRecordBean

import net.peldevia.bsms.R

/**
 * Starts with no data. View holders are recycled, so every view that is set conditionally is set
 * for both outcomes below; otherwise a row could keep another record's visibility or text.
 */
class TicketRecordAdapter(private var isVoid: Boolean) : BaseMultiItemQuickAdapter<TicketRecordBean, BaseViewHolder>(null) {

    init {
        // Registers both image buttons, so taps on them go to the adapter's child-click listener
        // rather than the row click.
        addChildClickViewIds(R.id.btn_img, R.id.btn_in_img)
        // Each view type maps to one layout, and the bean's item type picks it, so a row of type 2
        // inflates the dumping layout and only runs the type 2 branch of convert.
        addItemType(1, R.layout.item_ticket_record_freight)
        addItemType(2, R.layout.item_ticket_record_dumping)
        addItemType(3, R.layout.item_ticket_record_unload)
    }

    override fun convert(holder: BaseViewHolder, item: TicketRecordBean) {
        when (holder.itemViewType) {
            1 -> {
                // tv_driver is hidden when driverName is null or empty, so the empty fallback text
                // never shows.
                holder.setText(R.id.tv_driver, StringUtil.contact(context.getString(R.string.driver_point), item.driverName ?: ""))
                    .setGone(R.id.tv_driver, item.driverName.isNullOrEmpty())
                    .setText(R.id.tv_unload_point, StringUtil.contact(context.getString(R.string.text_8_14_0_06), item.unloadName ?: ""))
                    .setText(R.id.tv_freight, StringUtil.contact(context.getString(R.string.text_8_13_1_10), "¥", item.price.toString()))
                    .setText(R.id.tv_distance, StringUtil.contact(context.getString(R.string.text_9_0_0_836), item.distanceKm.toString(), "km"))
            }

            2 -> {
                holder.setText(R.id.tv_unit_price, StringUtil.contact(context.getString(R.string.text_9_1_1_04), "：¥", item.bsPrice.toString()))

            }

            3 -> {
                holder.setText(R.id.tv_unload_point, StringUtil.contact(context.getString(R.string.text_8_14_0_06), item.unloadName ?: ""))
            }
        }
        // Stays empty for any listStatus outside 1 to 4, which hides the badge further down; its
        // colour and background are then left as they were, but they are not visible.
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

            4 -> {
                holder.setTextColor(R.id.tv_invalid, Color.parseColor("#EF5A5A"))
                    .setBackgroundResource(R.id.tv_invalid, R.drawable.bg_radius_red_2)
                textInvalid = context.getString(R.string.text_8_14_5_07)
            }
        }
        holder.setText(R.id.tv_ticket_name, item.typeStr)
            .setBackgroundResource(R.id.tv_ticket_name, when (item.type) {
                1 -> R.drawable.bg_ticket_type_01
                2 -> R.drawable.bg_repair_times_show
                3 -> R.drawable.bg_ticket_type_03
                else -> 0
            })
            .setText(R.id.tv_number, StringUtil.contact(context.getString(R.string.text_9_0_0_820), item.serialNumber))
            .setText(R.id.tv_car_num, item.carNum)
            .setGone(R.id.tv_car_model, item.carModelName.isNullOrEmpty())
            .setText(R.id.tv_car_model, StringUtil.contact("·", item.carModelName))
            .setText(R.id.tv_car_nums, StringUtil.contact("(", item.tripNumber.toString(), "车)"))
            .setText(R.id.tv_car_group_name, StringUtil.contact(context.getString(R.string.app_pda_46), "：", item.carGroupName))
            .setText(R.id.tv_load_point, StringUtil.contact(context.getString(R.string.text_8_13_1_32), item.bsName))
            .setText(R.id.tv_material, StringUtil.contact(context.getString(R.string.app_pda_24), "：", item.materialName ?: ""))
            .setText(R.id.tv_remark, StringUtil.contact(context.getString(R.string.remarks_point), item.remark ?: ""))
            .setGone(R.id.tv_void, item.listStatus != 4)
            .setText(R.id.tv_void, StringUtil.contact(context.getString(R.string.text_8_12_35), "：", item.voidUserName, " ", item.voidTime))
            .setText(R.id.tv_void_reason, StringUtil.contact(context.getString(R.string.text_9_10_0_54), "：", item.voidReason ?: "-"))
            .setGone(R.id.tv_void_reason, item.listStatus != 4)
            .setText(R.id.tv_in_date, StringUtil.contact(context.getString(R.string.text_9_5_0_03), "：", item.inUserName, " ", item.inTime))
            .setGone(R.id.btn_img, item.images.isNullOrEmpty() && item.carFrontPhoto.isNullOrEmpty() && item.otherPhoto.isNullOrEmpty())
            .setGone(R.id.ll_in_pic, item.inImages.isNullOrEmpty())
            .setText(R.id.tv_invalid, textInvalid)
            .setGone(R.id.tv_invalid, textInvalid.isEmpty())
            .setGone(R.id.tv_tag_repair, item.isAgain != 1)
        // Both branches set the origin number, change line and date views, so a recycled row never
        // keeps the other branch's state.
        if (item.isAgain == 1) {//是否补单
            // A row with isAgain 1 shows the original serial number in parentheses; the change
            // line appears only when the adapter was built with isVoid false.
            holder.setGone(R.id.tv_origin_number, false)
                .setText(R.id.tv_origin_number, StringUtil.contact("(", context.getString(R.string.text_9_11_0_30), "：", item.originalSerialNumber, ")"))
                .setGone(R.id.tv_repair_info, isVoid)
                .setText(R.id.tv_date, StringUtil.contact(context.getString(R.string.text_9_11_0_29), "：", item.createUserName, " ", item.createTime))
                .setText(R.id.tv_repair_info, StringUtil.contact(context.getString(R.string.text_9_3_0_84), item.changeUserName, " ", item.changeTime))

        } else {//不是补单
            holder.setGone(R.id.tv_origin_number, true)
                .setGone(R.id.tv_repair_info, true)
                .setText(R.id.tv_date, StringUtil.contact(context.getString(R.string.text_9_1_0_05), "：", item.createUserName, " ", item.createTime))

        }

    }
}
