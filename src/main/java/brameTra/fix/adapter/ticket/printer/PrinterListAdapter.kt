/*
 * Binds one printer or scanning-device record into a list row. It turns the numeric type into a
 * label, and it shows or hides fields according to that type. Every label is built by joining a
 * resource string with the value through StringUtil.contact, and missing values are shown as "-".
 */
package brameTra.fix.adapter.ticket.printer

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.PrinterListBean

import net.peldevia.bsms.R

class PrinterListAdapter :
    BaseQuickAdapter<PrinterListBean, BaseViewHolder>(R.layout.item_ticket_printer_manager_list) {

    override fun convert(holder: BaseViewHolder, item: PrinterListBean) {
        // Only types 4 and 5 have a label; any other type yields null, and the type line then
        // reads "-".
        val typeStr = when (item.type) {
            4 -> context.getString(R.string.text_8_15_0_32)
            5 -> context.getString(R.string.bar_code_scanning_gun)
            else -> null
        }
        holder.setText(R.id.tv_printer_name, item.carNum)
            .setText(
                R.id.tv_mac_name, StringUtil.contact("Mac：", item.vin)
            )
            .setGone(R.id.tv_mac_name, item.vin.isNullOrEmpty())
            .setText(
                R.id.tv_holder_name,
                StringUtil.contact(context.getString(R.string.text_8_2_31), "：", item.userName ?: "")
            )
            .setText(
                R.id.tv_printer_type,
                StringUtil.contact(context.getString(R.string.type_point), typeStr ?: "-")
            )
            .setText(R.id.tv_printer_id, StringUtil.contact("ID：", item.deviceId))
            .setText(
                R.id.tv_printer_numbers,
                StringUtil.contact(
                    context.getString(R.string.text_9_3_0_03),
                    "${item.printNums}"
                )
            )
            .setGone(R.id.tv_printer_numbers, item.type != 4)
            .setText(
                R.id.tv_remark, StringUtil.contact(
                    context.getString(R.string.dispatch_92),
                    if (item.remark.isNullOrEmpty()) "-" else item.remark
                )
            )
            .setGone(R.id.tv_link_time, item.type == 5)
            .setText(
                R.id.tv_link_time, StringUtil.contact(
                    context.getString(R.string.communication_time_point),
                    if (item.connTime.isNullOrEmpty()) "-" else item.connTime
                )
            )
            .setGone(R.id.tv_create_time, item.type == 5)
            .setText(
                R.id.tv_create_time, StringUtil.contact(
                    context.getString(R.string.text_8_6_46),
                    if (item.createTime.isNullOrEmpty()) "-" else item.createTime
                )
            )
    }
}
