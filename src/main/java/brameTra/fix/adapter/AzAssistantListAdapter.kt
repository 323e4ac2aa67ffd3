/*
 * Binds paged assistant log entries: title, message and creation time. The title is tinted from
 * the entry's own color string, and the back indicator and tv_message_s are shown only when the
 * entry carries an action or a URL.
 */
package brameTra.fix.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.dorrora.common.paging3.PagingDataAdapterKtx
import brameTra.message.model.AssistantLog
import net.peldevia.bsms.R

class AzAssistantListAdapter : PagingDataAdapterKtx<AssistantLog>() {
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_assistant_az
    }

    override fun bindData(helper: ItemHelper, data: AssistantLog?, payloads: MutableList<Any>) {
        helper.setText(R.id.tv_title, data?.title)
            .setTextColor(R.id.tv_title, Color.parseColor(
                if (data?.titleColor.isNullOrEmpty()) "#3794FF" else data?.titleColor))
            .setText(R.id.tv_message, data?.noteMessage)
            .setText(R.id.tv_create_time, data?.createTime)
        // Both views are hidden only when aodAct and url are both empty, and either one alone
        // shows them. Because both branches set visibility, recycled rows are reset.
        if (TextUtils.isEmpty(data?.aodAct) && TextUtils.isEmpty(data?.url)) {
            helper.setVisibility(R.id.iv_back, View.GONE)
            helper.setVisibility(R.id.tv_message_s, View.GONE)
        } else {
            helper.setVisibility(R.id.iv_back, View.VISIBLE)
            helper.setVisibility(R.id.tv_message_s, View.VISIBLE)
        }

    }
}
