/*
 * Renders each reward as one line built by passing typeStr, a full-width colon and the price's
 * string form to StringUtil.contact.
 */
package brameTra.fix.adapter

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.WagesRewardBean
import net.peldevia.bsms.R

class WagesRewardAdapter : BaseQuickAdapter<WagesRewardBean, BaseViewHolder>(R.layout.item_wages_reward_dialog) {
    override fun convert(holder: BaseViewHolder, item: WagesRewardBean) {
        holder.setText(
            R.id.tv_content,
            StringUtil.contact(item.typeStr, "：", item.price.toString())
        )
    }
}
