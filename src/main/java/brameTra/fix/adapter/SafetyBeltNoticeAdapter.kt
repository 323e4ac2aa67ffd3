/*
 * Renders paged seat-belt notice messages. Each row shows the car and optional user, a from-to
 * time range, an optional message tag coloured by the item's title colour, and an address field
 * filled by setWgs84Address from the item's lat and lng. One SearchEngine and one Geocoder are
 * created per adapter and passed to that helper for every row.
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

/*
    安全带通知
 */
class SafetyBeltNoticeAdapter : BaseQuickAdapter<CommonMsg, BaseViewHolder>(R.layout.item_safety_belt_notice),LoadMoreModule {

    /**
     * Created once per adapter and shared by all rows rather than built on each bind.
     */
    private val mSearchEngine: SearchEngine = SearchEngine()
    private val mGeocoder = Geocoder(CommonApp.getInstance(), Locale.getDefault())

    override fun convert(holder: BaseViewHolder, item: CommonMsg) {
        // Writes the default into the bean itself, so parseColor below never receives an empty
        // string and later binds reuse the stored value.
        if(TextUtils.isEmpty(item.titleColor)){
            item.titleColor="#3794FF"
        }
        // With a user name the text is carNum(userName); without one it is just carNum.
        if (!TextUtils.isEmpty(item.userName)) {
            holder.setText(R.id.tv_car, StringUtil.contact(item.carNum, "(", item.userName, ")"))
        }else{
            holder.setText(R.id.tv_car, item.carNum)
        }
        // A missing from or to time shows as "-". The message tag is hidden when comMessage is
        // empty and shown otherwise.
        holder.setText(R.id.tv_date,StringUtil.contact(
            item.fromTime ?: "-",
            context.getString(com.dorrora.scene.R.string.to),
            item.toTime ?: "-"
        ))
            .setGone(R.id.tv_electrician_state,TextUtils.isEmpty(item.comMessage))
            .setText(R.id.tv_electrician_state, item.comMessage)
        val tvElectricianState: CustomTextView = holder.getView(R.id.tv_electrician_state)
        tvElectricianState.setBackgroundColor(Color.parseColor(item.titleColor))
        // Passes the tv_address view id, the holder, the coordinates and the shared search objects
        // to the extension that fills the address.
        setWgs84Address(
            com.dorrora.maintain.R.id.tv_address,
            holder,
            item.lat,
            item.lng,
            mSearchEngine,
            mGeocoder
        )
    }
}
