/*
 * Binds one paper-supply record into a list row with its date, volume, sender, remark and creation
 * time. Each line joins a resource label to the value, and an empty remark or create time falls
 * back to "-".
 */
package brameTra.fix.adapter.ticket.printer

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.PrinterPaperListBean

import net.peldevia.bsms.R

class PrinterPaperListAdapter :
    BaseQuickAdapter<PrinterPaperListBean, BaseViewHolder>(R.layout.item_ticket_printer_paper_list) {

    /**
     * volume is turned into a string by the template, and sendUserName is passed to
     * StringUtil.contact as it is, with no "-" fallback, unlike remark and createTime.
     */
    override fun convert(holder: BaseViewHolder, item: PrinterPaperListBean) {
        holder.setText(R.id.tv_date, item.date)
            .setText(
                R.id.tv_paper_num, StringUtil.contact(
                    context.getString(R.string.text_9_3_0_15),
                    "${item.volume}"
                )
            )
            .setText(
                R.id.tv_send_user, StringUtil.contact(
                    context.getString(R.string.text_9_3_0_16),
                    item.sendUserName
                )
            )
            .setText(
                R.id.tv_remark, StringUtil.contact(
                    context.getString(R.string.dispatch_92),
                    if (item.remark.isNullOrEmpty()) "-" else item.remark
                )
            )
            .setText(
                R.id.tv_create_time, StringUtil.contact(
                    context.getString(R.string.text_8_6_46),
                    if (item.createTime.isNullOrEmpty()) "-" else item.createTime
                )
            )
    }
}
