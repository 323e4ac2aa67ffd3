/*
 * Lists the current remaining-fuel reading for each vehicle, showing litres with the sensor
 * percentage and the tank capacity. It resolves the reading's coordinates into an address line.
 * The map button is a child-click view, so the hosting screen handles it through the adapter's
 * child click listener.
 */
package brameTra.fix.adapter

import android.location.Geocoder
import com.dorrora.common.CommonApp
import com.dorrora.common.ext.toString
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.model.RemainOilBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.here.sdk.search.SearchEngine
import brameTra.fix.ext.setWgs84Address
import net.peldevia.bsms.R
import java.util.Locale

class RemainOilListAdapter : BaseQuickAdapter<RemainOilBean, BaseViewHolder>(R.layout.item_remain_oil) {
    /**
     * One search engine and one geocoder are built with the adapter and reused by every bind,
     * rather than created per row.
     */
    private val mSearchEngine = SearchEngine()
    private val mGeocoder: Geocoder = Geocoder(CommonApp.getInstance(), Locale.getDefault())


    init {
        addChildClickViewIds(R.id.btn_map)
    }

    override fun convert(holder: BaseViewHolder, item: RemainOilBean) {
        holder.setText(R.id.tv_car_num, item.carNum)
            .setText(R.id.tv_date, item.sensingTime)
            .setText(
                R.id.tv_current_oil, StringUtil.contact(
                    context.getString(com.dorrora.scene.R.string.oil_23),
                    item.currentLitre.toString(2),
                    "L(" + item.sensorPercent.toString(2),
                    "%)"
                )
            )
            .setText(
                R.id.tv_volume, StringUtil.contact(
                    context.getString(com.dorrora.scene.R.string.oil_24), item.tankSize.toString(2), "L"
                )
            )

        // A zero in either coordinate counts as no position: lat 0.0 with lng 116.3 still hides
        // the map button and the address, and no lookup runs.
        if (item.lat != 0.0 && item.lng != 0.0) {
            holder.setGone(R.id.btn_map, false)
                .setGone(com.dorrora.maintain.R.id.tv_address, false)
            setWgs84Address(com.dorrora.maintain.R.id.tv_address, holder, item.lat, item.lng, mSearchEngine, mGeocoder)
        } else {
            holder.setGone(R.id.btn_map, true)
                .setGone(com.dorrora.maintain.R.id.tv_address, true)
        }
    }
}
