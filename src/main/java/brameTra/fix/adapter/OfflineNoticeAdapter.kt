/*
 * Binds CommonMsg offline notices into item_offline_notice rows, with load-more support. Each row
 * shows the car label, the time range, a colored status label and an address resolved by
 * setWgs84Address using the adapter's shared SearchEngine and Geocoder. Unlike the over-speed
 * rows, product follows carNum in parentheses, and there are no fence or speed views.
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

/**脱网*/
class OfflineNoticeAdapter :
    BaseQuickAdapter<CommonMsg, BaseViewHolder>(R.layout.item_offline_notice), LoadMoreModule {
    private val searchEngine = SearchEngine()
    private val geocoder = Geocoder(CommonApp.getInstance(), Locale.getDefault())
    override fun convert(holder: BaseViewHolder, item: CommonMsg) {
        // Filling in a default keeps Color.parseColor below from receiving a null or empty string;
        // the value is stored in the item itself.
        if (item.titleColor.isNullOrEmpty()) item.titleColor = "#3794FF"
        if (!TextUtils.isEmpty(item.product)) {
            holder.setText(R.id.tv_car, StringUtil.contact(item.carNum, "(", item.product, ")"))
        } else {
            holder.setText(R.id.tv_car, item.carNum)
        }
        // A null time becomes "-" on its side of the localized separator. The status label is
        // hidden when comMessage is null or empty.
        holder.setText(
            R.id.tv_date, StringUtil.contact(
                item.createTime ?: "-", context.getString(com.dorrora.scene.R.string.to), item.toTime ?: "-"
            )
        ).setGone(R.id.tv_electrician_state, item.comMessage.isNullOrEmpty())
        holder.setText(R.id.tv_electrician_state, item.comMessage)
        holder.getView<CustomTextView>(R.id.tv_electrician_state)
            .setBackgroundColor(Color.parseColor(item.titleColor))
        // The same SearchEngine and Geocoder instances serve every row of this adapter.
        setWgs84Address(com.dorrora.maintain.R.id.tv_address, holder, item.lat, item.lng, searchEngine, geocoder)
    }
}
