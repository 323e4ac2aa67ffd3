/*
 * Binds vehicle reminder messages: car number with an optional user name, date, content text, and
 * a colored state label that shows only when comMessage is non-empty.
 */
package brameTra.fix.adapter

import android.graphics.Color
import android.text.TextUtils
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.main.model.CommonMsg
import brameTra.widget.CustomTextView
import net.peldevia.bsms.R
import com.dorrora.carapply.R as CR

/**
 * 车辆提醒
 */
class MaintainNoticeAdapter : BaseQuickAdapter<CommonMsg, BaseViewHolder>(R.layout.item_maintain_notice), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CommonMsg) {

        // An empty titleColor is written back into the item as a fixed default, so the parse below
        // has a value and later binds reuse it.
        if (TextUtils.isEmpty(item.titleColor)) {
            item.titleColor = "#3794FF"
        }

        if (!TextUtils.isEmpty(item.userName)) {
            // Adds the user name in parentheses after the car number when one is present.
            holder.setText(R.id.tv_car, StringUtil.contact(item.carNum, "(", item.userName, ")"))
        } else {
            holder.setText(R.id.tv_car, item.carNum)
        }

        holder.setText(R.id.tv_date, item.createTime)
            .setGone(R.id.tv_electrician_state, TextUtils.isEmpty(item.comMessage))
            .setText(R.id.tv_electrician_state, item.comMessage)
            .setText(CR.id.tv_content, item.pushText)

        holder.getView<CustomTextView>(R.id.tv_electrician_state)
            .setBackgroundColor(Color.parseColor(item.titleColor))

    }

}
