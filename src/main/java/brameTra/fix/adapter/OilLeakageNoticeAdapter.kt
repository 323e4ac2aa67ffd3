/*
 * Binds CommonMsg oil-leakage notices into item_oil_leakage_notice rows, with load-more support.
 * Each row shows the car label, the creation time, a colored status label and an address resolved
 * by setWgs84Address with the adapter's shared SearchEngine and Geocoder.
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

/**漏油*/
class OilLeakageNoticeAdapter :
    BaseQuickAdapter<CommonMsg, BaseViewHolder>(R.layout.item_oil_leakage_notice), LoadMoreModule {
    private val searchEngine = SearchEngine()
    private val geocoder = Geocoder(CommonApp.getInstance(), Locale.getDefault())
    override fun convert(holder: BaseViewHolder, item: CommonMsg) {
        // The default is stored before Color.parseColor reads it, since parseColor throws on a
        // null or empty string.
        if (item.titleColor.isNullOrEmpty()) item.titleColor = "#3794FF"
        if (!TextUtils.isEmpty(item.userName)) {
            holder.setText(R.id.tv_car, StringUtil.contact(item.carNum, "(", item.userName, ")"))
        } else {
            holder.setText(R.id.tv_car, item.carNum)
        }
        // Only createTime is shown, with no end time and no "-" placeholder, unlike the offline
        // and over-speed rows.
        holder.setText(
            R.id.tv_date, item.createTime
        ).setGone(R.id.tv_electrician_state, item.comMessage.isNullOrEmpty())
            .setText(R.id.tv_electrician_state, item.comMessage)
        holder.getView<CustomTextView>(R.id.tv_electrician_state)
            .setBackgroundColor(Color.parseColor(item.titleColor))
        setWgs84Address(com.dorrora.maintain.R.id.tv_address, holder, item.lat, item.lng, searchEngine, geocoder)
    }
}
