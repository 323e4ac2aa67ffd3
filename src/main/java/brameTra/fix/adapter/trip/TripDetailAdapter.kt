/*
 * Binds one trip segment per row: mileage and average speed with unit suffixes, accOpenTimes, the
 * ignition off and on times, and the start and end addresses. The adapter holds one search engine
 * and one geocoder. It passes them with each coordinate pair to setWgs84Address, once for the
 * accOn point and once for the accOff point.
 */
package brameTra.fix.adapter.trip

import android.location.Geocoder
import com.dorrora.common.ext.toString
import com.dorrora.common.CommonApp
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.scene.model.TripDetailBean
import com.here.sdk.search.SearchEngine
import java.util.Locale
import brameTra.fix.ext.setWgs84Address
import net.peldevia.bsms.R

class TripDetailAdapter : PagingDataAdapterKtx<TripDetailBean>() {

    private val mSearchEngine = SearchEngine()
    private val mGeocoder = Geocoder(CommonApp.instance, Locale.getDefault())

    override fun getItemLayout(position: Int): Int {
        return R.layout.item_trip_detail
    }

    override fun bindData(helper: ItemHelper, data: TripDetailBean?, payloads: MutableList<Any>) {

        helper.setText(R.id.tv_mil, "${data?.km?.toString(2)}km")
            .setText(R.id.tv_time, data?.accOpenTimes)
            .setText(R.id.tv_average, "${data?.avg?.toString(2)}km/h")
        // A null or empty time leaves the text view as it was instead of clearing it; the on time
        // below follows the same rule.
        if (!data?.accOffTime.isNullOrEmpty()) {
            helper.setText(R.id.tv_acc_off_time, data?.accOffTime)
        }
        if (!data?.accOnTime.isNullOrEmpty()) {
            helper.setText(R.id.tv_acc_on_time, data?.accOnTime)
        }

        //行程详情起始点定位
        val accOn = data?.accOn

        val latitude = accOn?.lat
        val longitude = accOn?.lng
        // Unlike the stockyard list, zero coordinates are passed through here. Only a null
        // latitude or longitude skips the call, and the address view is then left unchanged.
        if (latitude != null && longitude != null) {
            setWgs84Address(R.id.tv_start_address, helper, latitude, longitude, mSearchEngine, mGeocoder)
        }

        val accOff = data?.accOff

        val endLatitude = accOff?.lat
        val endLongitude = accOff?.lng
        if (endLatitude != null && endLongitude != null) {
            setWgs84Address(R.id.tv_end_address, helper, endLatitude, endLongitude, mSearchEngine, mGeocoder)
        }
    }
}
