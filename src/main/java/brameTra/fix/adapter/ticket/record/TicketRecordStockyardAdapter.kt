/*
 * Binds one TicketRecordStockyardBean per row: a status tag, ticket number, vehicle, trip count,
 * group, net weight, price, yard, remark, void details, entry and creation lines, and photo
 * buttons. The value of listStatus picks the tag's colour, background and text, and status 4 also
 * reveals the two void lines. isVoid is set at construction and only matters for rows where
 * isAgain is 1, where it hides the change-info line. Taps on the two photo buttons reach the
 * adapter's child click listener.
 */
package brameTra.fix.adapter.ticket.record

import android.graphics.Color
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketRecordStockyardBean
import net.peldevia.bsms.R

class TicketRecordStockyardAdapter(
    private var isVoid: Boolean,
) : BaseQuickAdapter<TicketRecordStockyardBean, BaseViewHolder>(R.layout.item_ticket_record_stockyard) {

    init {
        // Registers both photo buttons so that taps on them go to the child click listener set on
        // this adapter, together with the row position.
        addChildClickViewIds(R.id.btn_img, R.id.btn_in_img)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: TicketRecordStockyardBean,
    ) {
        // Every branch of the when below assigns this value, so it is always initialised; an empty
        // value means the row shows no tag.
        val invalid: String
        when (item.listStatus) {
            1 -> {
                holder.setTextColor(R.id.tv_invalid, Color.parseColor("#43494E"))
                    .setBackgroundResource(R.id.tv_invalid,R.drawable.bg_radius_gray_2)
                invalid=context.getString(R.string.text_9_10_0_78)
            }
            2 -> {
                holder.setTextColor(R.id.tv_invalid, Color.parseColor("#3794FF"))
                    .setBackgroundResource(R.id.tv_invalid, R.drawable.bg_radius_blue_2)
                invalid=context.getString(R.string.text_9_1_0_16)
            }
            3 -> {
                holder.setTextColor(R.id.tv_invalid, Color.parseColor("#3AC25A"))
                    .setBackgroundResource(R.id.tv_invalid, R.drawable.bg_green_raduis_2)
                invalid=context.getString(R.string.text_9_1_0_17)
            }
            4 -> {
                holder.setTextColor(R.id.tv_invalid, Color.parseColor("#EF5A5A"))
                    .setBackgroundResource(R.id.tv_invalid, R.drawable.bg_radius_red_2)
                invalid=context.getString(R.string.text_8_14_5_07)
            }
            else -> {
                // Any status outside 1..4, such as 0, gives empty text, which hides tv_invalid
                // below. Its colour and background keep whatever the recycled view last had, but
                // it is not shown.
                invalid=""
            }
        }
        // Row views are recycled, so each optional view gets setGone with a computed value rather
        // than only being shown. Otherwise a row could keep the visibility of an earlier item. For
        // example, btn_img stays visible when only otherPhoto is present, and tripNumber 3 passes
        // the pieces "(", "3", "车)".
        holder.setText(R.id.tv_ticket_name, item.typeStr)
            .setBackgroundResource(R.id.tv_ticket_name, R.drawable.bg_ticket_type_08)
            .setText( R.id.tv_number,StringUtil.contact(context.getString(R.string.text_9_0_0_820), item.serialNumber))
            .setText(R.id.tv_invalid, invalid)
            .setGone(R.id.tv_invalid, invalid.isEmpty())
            .setGone(R.id.tv_tag_repair,  item.isAgain!=1)
            .setText(R.id.tv_car_num, item.carNum)
            .setGone(R.id.tv_car_model, item.carModelName.isNullOrEmpty())
            .setText(
                R.id.tv_car_model,
                StringUtil.contact("·", item.carModelName)
            )
            .setText(
                R.id.tv_car_nums,
                StringUtil.contact("(", item.tripNumber.toString(), "车)")
            )
            .setText(
                R.id.tv_car_group_name,
                StringUtil.contact(
                    context.getString(R.string.app_pda_46),
                    "：",
                    item.carGroupName
                )
            )
            .setText(
                R.id.tv_jz, StringUtil.contact(
                    context.getString(R.string.text_9_7_1_27),
                    item.netWeight.toString(),
                    context.getString(R.string.ton)
                )
            )
            .setText(
                R.id.tv_total_price,
                StringUtil.contact(context.getString(R.string.text_9_3_0_86), item.totalPrice.toString(), context.getString(R.string.yuan))
            )
            .setText(R.id.tv_stockyard_name, StringUtil.contact(context.getString(R.string.text_9_7_1_24), item.materialYardName))
            .setText( R.id.tv_remark,StringUtil.contact(context.getString(R.string.remarks_point), item.remark?: ""))
            .setGone(R.id.tv_void, item.listStatus !=  4)
            .setText(
                R.id.tv_void,
                StringUtil.contact(context.getString(R.string.text_8_12_35),
                "：",item.voidUserName," ", item.voidTime)
            )
            .setText(R.id.tv_void_reason,StringUtil.contact(context.getString(R.string.text_9_10_0_54),"：",item.voidReason ?: "-"))
            .setGone(R.id.tv_void_reason,  item.listStatus !=  4)
            .setText(R.id.tv_in_date, StringUtil.contact(context.getString(R.string.text_9_5_0_03),"：",item.inUserName," ", item.inTime))
            .setGone(R.id.btn_img,
                item.images.isNullOrEmpty()
                        && item.carFrontPhoto.isNullOrEmpty()
                        && item.otherPhoto.isNullOrEmpty()
            )
            .setGone(R.id.ll_in_pic,item.inImages.isNullOrEmpty())
        // When isAgain is 1, the row shows the original serial number and a creation line labelled
        // with text_9_11_0_29. The change-info line is shown only when isVoid is false.
        if (item.isAgain==1) {
            holder.setGone(R.id.tv_origin_number, false)
                .setText(R.id.tv_origin_number, StringUtil.contact("(",context.getString(R.string.text_9_11_0_30), "：" ,item.originalSerialNumber,")"))
                .setGone(R.id.tv_repair_info, isVoid)
                .setText(R.id.tv_date, StringUtil.contact(context.getString(R.string.text_9_11_0_29),"：" ,item.createUserName," ", item.createTime))
                .setText(R.id.tv_repair_info, StringUtil.contact(context.getString(R.string.text_9_3_0_84),item.changeUserName," ", item.changeTime))
        } else {
            // Both reissue-only views are hidden here explicitly so that a recycled row from an
            // isAgain item does not keep them. The creation line uses a different label resource.
            holder.setGone(R.id.tv_origin_number, true)
                .setGone(R.id.tv_repair_info, true)
                .setText(R.id.tv_date, StringUtil.contact(context.getString(R.string.text_9_1_0_05),"：" ,item.createUserName," ", item.createTime))
        }
    }
}
