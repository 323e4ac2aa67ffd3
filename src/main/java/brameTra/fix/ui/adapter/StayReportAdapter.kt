/*
 * Binds paged stay-report rows: plate, stay count, start and end times, an optional working-time
 * line, and an address that arrives later. Each bind converts the row's coordinates with
 * Utils.gpsConverter and sends them to BaiduGeoCode.reverseGeoCode. The result is written only if
 * the holder has not been bound again since, which is checked with a per-holder token kept in
 * addressRequests.
 */
package brameTra.fix.ui.adapter

import android.annotation.SuppressLint
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.OnPubCallBack
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import brameTra.fix.model.StayReportBean
import net.peldevia.bsms.R
import java.util.WeakHashMap

class StayReportAdapter: PagingDataAdapterKtx<StayReportBean>() {
    /**
     * Maps each holder to the token of its latest address request; weak keys let holders that are
     * no longer referenced be collected.
     */
    private val addressRequests = WeakHashMap<ItemHelper, Any>()
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_stay_report
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(helper: ItemHelper, data: StayReportBean?, payloads: MutableList<Any>) {
        helper.setText(R.id.tv_car_num, data?.carNum)
            .setText(R.id.tv_stop_times, helper.context.getString(com.dorrora.scene.R.string.text_9_0_0_758) + data?.stayTimes)
            .setText(R.id.tv_from_time, helper.context.getString(com.dorrora.scene.R.string.text_8_7_28) + data?.fromTime)
            .setText(R.id.tv_to_time, data?.toTime)
        // The working-time row is hidden when the value is null or empty, and otherwise shown with
        // its label prefix.
        if(data?.accWorkTime.isNullOrEmpty()) {
            helper.setViewGone(R.id.tv_wait_speed)
        } else {
            helper.setViewVisible(R.id.tv_wait_speed)
                .setText(R.id.tv_wait_speed, helper.context.getString(com.dorrora.scene.R.string.text_8_7_33) + data?.accWorkTime)
        }
        setAddress(data?.lat, data?.lng, helper)
    }


    private fun setAddress(
        lat: Double?,
        lng: Double?,
        helper: ItemHelper,
    ) {
        // The token is stored before the null check, so a lookup still pending from the holder's
        // previous item is discarded even when this item has no coordinates.
        val token = Any()
        addressRequests[helper] = token
        if (lat == null || lng == null) {
            return
        }
        // No lookup is made when the converter returns null.
        val converter = Utils.gpsConverter(LatLng(lat, lng)) ?: return
        BaiduGeoCode.reverseGeoCode(LatLng(converter.latitude, converter.longitude), object : OnPubCallBack {
            override fun onSuccess(msg: String, values: Any) {
                // The callback may arrive after the holder was rebound to another item, so the
                // text is only applied if this is still the holder's latest request.
                if (addressRequests[helper] !== token) return
                helper.setText(R.id.tv_stop_address,  helper.context.getString(com.dorrora.scene.R.string.text_9_0_0_760) + values  )
            }
            override fun onError(status: Int, msg: String) {
            }
        })

    }
}
