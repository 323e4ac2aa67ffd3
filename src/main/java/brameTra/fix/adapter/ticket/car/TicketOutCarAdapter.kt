/*
 * Binds car rows for a ticket screen, each showing plate, optional model, tare weight with a unit,
 * group name, an open or closed status chip and an optional selection icon. Selection state lives
 * on the beans themselves: the update methods write isChecked or isShowSelect and then notify,
 * convert reads those flags back, and isAllSelect and getSelectCarKeyList read the same flags to
 * report the current selection.
 */
package brameTra.fix.adapter.ticket.car

import android.graphics.Color
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketOutCarBean
import net.peldevia.bsms.R

class TicketOutCarAdapter : BaseQuickAdapter<TicketOutCarBean, BaseViewHolder>(R.layout.item_ticket_out_car) {

    override fun convert(holder: BaseViewHolder, item: TicketOutCarBean) {
        holder.setText(R.id.tv_car_num, item.carNum)
            .setText(
                R.id.tv_car_model,
                StringUtil.contact(context.getString(R.string.text_9_8_0_01), item.carModelName)
            )
            .setGone(R.id.tv_car_model, item.carModelName.isNullOrEmpty())
            .setText(
                R.id.tv_pz,
                StringUtil.contact(
                    context.getString(R.string.text_9_7_1_26),
                    "${item.tareWeight}",
                    context.getString(R.string.ton)
                )
            )
            .setText(
                R.id.tv_project,
                StringUtil.contact(context.getString(R.string.app_pda_46), "：", item.carGroupName)
            )
            .setGone(R.id.img_select, !item.isShowSelect)
            .setGone(R.id.img, item.isHasPosition != 1)
            .setImageResource(
                R.id.img_select,
                if (item.isChecked) R.mipmap.icon_common_select else R.mipmap.icon_common_select_not
            )
            .setText(R.id.tv_status, if (item.status == 1) context.getString(R.string.open) else context.getString(R.string.close))
            .setTextColor(
                R.id.tv_status,
                if (item.status == 1) Color.parseColor("#3794FF") else Color.parseColor("#43494E")
            )
            .setBackgroundResource(
                R.id.tv_status,
                if (item.status == 1) R.drawable.bg_radius_blue_2 else R.drawable.bg_radius_gray_2_1
            )
    }

    /**
     * Stores the negation of the argument: passing true hides every selection icon, passing false
     * shows them, and then the whole list is redrawn.
     */
    fun updateShowSelect(isShowSelect: Boolean) {
        data.forEach {
            it.isShowSelect = !isShowSelect
        }
        notifyDataSetChanged()
    }

    /**
     * Also stores the inverse, so callers pass the current checked state to toggle it; position
     * must be a valid index into data.
     */
    fun updateItem(position: Int, isChecked: Boolean) {
        data[position].isChecked = !isChecked
        this.notifyItemChanged(position)
    }

    fun allSelect(isAllSelect: Boolean) {
        data.forEachIndexed { index, ticketOutCarBean ->
            ticketOutCarBean.isChecked = !isAllSelect
            notifyItemChanged(index)
        }
    }

    /**
     * An empty list returns true, since no item is unchecked.
     */
    fun isAllSelect(): Boolean {
        data.forEach {
            if (!it.isChecked) {
                return false
            }
        }
        return true
    }

    fun getSelectCarKeyList(): List<TicketOutCarBean> {
        return data.filter { it.isChecked }
    }
}
