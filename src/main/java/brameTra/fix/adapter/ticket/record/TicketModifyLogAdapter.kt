/*
 * Shows one ticket modification record as a card holding a nested list of its changed fields. The
 * outer adapter picks a badge background from the ticket type and fills the header lines from the
 * bean. It then attaches a fresh TicketModifyLogChildAdapter to the row's inner RecyclerView with
 * that record's list of changes.
 */
package brameTra.fix.adapter.ticket.record

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.TicketModifyLogBean

import net.peldevia.bsms.R

class TicketModifyLogAdapter :
    BaseQuickAdapter<TicketModifyLogBean, BaseViewHolder>(R.layout.item_ticket_modify_log) {

    override fun convert(holder: BaseViewHolder, item: TicketModifyLogBean) {
        // Several types share a background; for example type 11 uses bg_ticket_type_06, and any
        // type not listed, such as 4 or 9, uses bg_ticket_type_07.
        val bgResource = when (item.type) {
            1 -> R.drawable.bg_ticket_type_01
            2 -> R.drawable.bg_repair_times_show
            3 -> R.drawable.bg_ticket_type_03
            6, 7, 10, 11, 12 -> R.drawable.bg_ticket_type_06
            8 -> R.drawable.bg_ticket_type_08
            else -> R.drawable.bg_ticket_type_07
        }
        holder.setText(R.id.tv_ticket_name, item.typeStr)
            .setBackgroundResource(R.id.tv_ticket_name, bgResource)
            .setText(
                R.id.tv_number, StringUtil.contact(
                    context.getString(R.string.text_9_0_0_820), item.serialNumber
                )
            )
            .setText(R.id.tv_car_num, item.carNum)
            .setText(R.id.tv_status, item.doTypeStr)
            .setGone(R.id.tv_car_model, item.carModelName.isNullOrEmpty())
            .setText(R.id.tv_car_model, StringUtil.contact("·", item.carModelName))
            .setText(
                R.id.tv_car_group_name, StringUtil.contact(
                    context.getString(R.string.app_pda_46),
                    "：",
                    item.carGroupName
                )
            )
            .setText(
                R.id.tv_dj_info, StringUtil.contact(
                    context.getString(R.string.text_9_3_0_83),
                    item.createUserName,
                    " ",
                    item.createTime
                )
            )
            .setText(
                R.id.tv_modify_info, StringUtil.contact(
                    context.getString(R.string.text_9_10_0_61),
                    "：",
                    item.modifyUserName,
                    " ",
                    item.modifyTime
                )
            )
            .setText(
                R.id.tv_modify_reason, StringUtil.contact(
                    context.getString(R.string.text_9_10_0_62),
                    "：",
                    item.reason ?: "-"
                )
            )
        // A new child adapter and layout manager are set on every bind. A recycled holder
        // therefore never keeps the previous record's change list.
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_list)
        val childAdapter = TicketModifyLogChildAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = childAdapter
        // Hands this record's change list to the child adapter, replacing whatever list a recycled
        // row held before.
        childAdapter.setNewInstance(item.votesModifyLogListItemInfos)
    }
}
