/*
 * Binds CommonMsg over-speed records into item_message_speed rows, with load-more support. Each
 * row shows the car label, the time range, the fence name, the overspeed value, a colored status
 * label and an address. One SearchEngine and one Geocoder are shared by all rows and passed to
 * setWgs84Address with each item's coordinates.
 */
package brameTra.fix.adapter

import android.graphics.Color
import android.location.Geocoder
import android.text.TextUtils
import com.dorrora.common.CommonApp
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.here.sdk.search.SearchEngine
import java.util.Locale
import brameTra.fix.ext.setWgs84Address
import brameTra.main.model.CommonMsg
import brameTra.widget.CustomTextView
import net.peldevia.bsms.R

/**超速*/
class MessageSpeedAdapter :
    BaseQuickAdapter<CommonMsg, BaseViewHolder>(R.layout.item_message_speed), LoadMoreModule {
    private val searchEngine = SearchEngine()
    private val geocoder = Geocoder(CommonApp.getInstance(), Locale.getDefault())
    override fun convert(holder: BaseViewHolder, item: CommonMsg) {
        // The default is written back into the item before Color.parseColor reads it below,
        // because parseColor throws on a null or empty string.
        if (item.titleColor.isNullOrEmpty()) item.titleColor = "#3794FF"
        // The user name is appended in parentheses only when present; carNum "A1" with userName
        // "Bob" passes the pieces "A1", "(", "Bob", ")".
        if (!TextUtils.isEmpty(item.userName)) {
            holder.setText(R.id.tv_car, StringUtil.contact(item.carNum, "(", item.userName, ")"))
        } else {
            holder.setText(R.id.tv_car, item.carNum)
        }
        // A missing start or end time shows as "-". tv_fence_name is hidden when there is no fence
        // name or when overspeed is zero or less. tv_speed is hidden whenever overspeed is zero or
        // less, so overspeed 0 hides both views.
        holder.setText(
            R.id.tv_date, StringUtil.contact(
                item.createTime ?: "-", context.getString(com.dorrora.scene.R.string.to), item.toTime ?: "-"
            )
        ).setGone(R.id.tv_electrician_state, item.comMessage.isNullOrEmpty())
            .setGone(R.id.tv_fence_name, item.fenceName.isNullOrEmpty() || item.overspeed <= 0)
            .setText(R.id.tv_fence_name, item.fenceName)
            .setText(R.id.tv_electrician_state, item.comMessage)
            .setGone(R.id.tv_speed, item.overspeed <= 0)
            .setText(
                R.id.tv_speed, StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_9_0_0_1197), "：", item.overspeed.toString(), "km/h")
            )
        // The label background always comes from titleColor, which is never empty at this point.
        holder.getView<CustomTextView>(R.id.tv_electrician_state)
            .setBackgroundColor(Color.parseColor(item.titleColor))
        setWgs84Address(com.dorrora.maintain.R.id.tv_address, holder, item.lat, item.lng, searchEngine, geocoder)
    }
}
