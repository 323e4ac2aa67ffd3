/*
 * Draws one chip per switch in a row's nested grid. A powerwitch value of 1 shows the selected
 * colour and background, and any other value shows the unselected ones.
 */
package brameTra.maintain

import android.graphics.Color
import com.dorrora.common.model.MessageSwitchNewBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class MessageSwitchChildAdapter : BaseQuickAdapter<MessageSwitchNewBean.SwitchArr, BaseViewHolder>(R.layout.item_message_switch_2_child) {

    override fun convert(helper: BaseViewHolder, item: MessageSwitchNewBean.SwitchArr) {
        helper.setText(R.id.tv_switch_name, item.typeName)
            .setTextColor(R.id.tv_switch_name, if (item.powerwitch == 1) Color.parseColor("#3794FF") else Color.parseColor("#43494E"))
            .setBackgroundResource(R.id.tv_switch_name, if (item.powerwitch == 1) R.mipmap.icon_switch_select else R.mipmap.icon_switch_unselect)
    }

    /**
     * Changes one chip's state and redraws only that chip. position must be a valid index into
     * data.
     */
    fun updateItem(position: Int, powerSwitch: Int) {
        data[position].powerwitch = powerSwitch
        notifyItemChanged(position)
    }
}
