/*
 * Lists ignition records with start and end addresses, times, mileage, idle and speed figures, an
 * optional driver and an optional fuel block. Both addresses go through setWgs84Address, using one
 * SearchEngine and one Geocoder that each adapter creates once and shares across all its rows.
 */
package brameTra.fix.adapter

import android.location.Geocoder
import com.dorrora.common.CommonApp
import com.dorrora.scene.model.IgnitionDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.here.sdk.search.SearchEngine
import brameTra.fix.ext.setWgs84Address
import net.peldevia.bsms.R
import java.util.Locale

class IgnitionDetailAdapter : BaseQuickAdapter<IgnitionDetailBean, BaseViewHolder>(R.layout.item_ignition_detail) {
    private var mSearchEngine = SearchEngine()

    // 初始化Geocoder
    private var mGeocoder = Geocoder(CommonApp.instance, Locale.getDefault())
    override fun convert(holder: BaseViewHolder, data: IgnitionDetailBean) {
        setWgs84Address(R.id.tv_start_address, holder, data.accOn.lat, data.accOn.lng, mSearchEngine, mGeocoder)
        // The mileage text is the oil_61 string, then km, then the literal unit "km".
        holder.setText(R.id.tv_acc_on_time, data.accOnTime)
                .setText(R.id.tv_mil, context.getString(com.dorrora.scene.R.string.oil_61) + data.km + "km")
                .setText(R.id.tv_dh, data.accOpenTimes)
                .setText(R.id.tv_ds, data.idleTime)
                .setText(R.id.tv_avg_speed, "${data.avg}km/h")
                .setText(R.id.tv_acc_off_time, data.accOffTime)
        if (data.userName.isNullOrEmpty()) {
            holder.setGone(com.dorrora.maintain.R.id.tv_driver, true)
        } else {
            holder.setGone(com.dorrora.maintain.R.id.tv_driver, false)
                    .setText(com.dorrora.maintain.R.id.tv_driver, data.userName)
        }
        setWgs84Address(R.id.tv_end_address, holder, data.accOff.lat, data.accOff.lng, mSearchEngine, mGeocoder)
        // The fuel block is shown only when isHasLitre is exactly 1; any other value hides the
        // whole block.
        if (data.isHasLitre == 1) {
            holder.setGone(R.id.ll_oil, false)
                    .setText(R.id.tv_oil, "${data.totalFuelConsume}L")
                    .setText(R.id.tv_idle_oil, "${data.idleFuelConsume}L")
                    .setText(R.id.tv_avg_oil, "${data.fuelConsumeAvg}L/100km")
        } else {
            holder.setGone(R.id.ll_oil, true)
        }
    }
}
