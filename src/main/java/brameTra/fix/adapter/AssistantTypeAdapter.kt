/*
 * Lists message assistant categories and colours each name dark when its item is selected and grey
 * otherwise.
 */
package brameTra.fix.adapter

import android.graphics.Color
import quasara.view.live.message.BSMessageListTopModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

/**
 * 消息小助手分类adapter
 */
class AssistantTypeAdapter : BaseQuickAdapter<BSMessageListTopModel, BaseViewHolder>(R.layout.item_assistant_type){

    override fun convert(holder: BaseViewHolder, item: BSMessageListTopModel) {
        holder.setText(com.dorrora.carapply.R.id.tv_type, item.name)
            .setTextColor(com.dorrora.carapply.R.id.tv_type, if (item.select) Color.parseColor("#43494E") else Color.parseColor("#6F7C86"))
    }

    /**
     * Clears every item's select flag, then sets it on each item whose type equals mCheckType,
     * notifying each touched row; with no match nothing stays selected.
     */
    fun getItemCheck(mCheckType: Int) {
        for (i in 0 until data.size) {
            data[i].select = false
            notifyItemChanged(i)
        }
        for (i in 0 until data.size) {
            if (mCheckType == data[i].type) {
                data[i].select = true
                notifyItemChanged(i)
            }
        }

    }
}
