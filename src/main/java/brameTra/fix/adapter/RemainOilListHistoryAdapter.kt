/*
 * Lists historical remaining-fuel records for each vehicle in the same style as the
 * current-reading list. It uses the log date and remainingOil fields instead and adds a
 * modification-time line. Coordinates are resolved to an address through a shared helper. The map
 * button is reported through the child click listener.
 */
package brameTra.fix.adapter

import android.location.Geocoder
import com.dorrora.common.CommonApp
import com.dorrora.common.ext.toString
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.model.RemainOilHistoryBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.here.sdk.search.SearchEngine
import brameTra.fix.ext.setWgs84Address
import net.peldevia.bsms.R
import java.util.Locale

class RemainOilListHistoryAdapter :
    BaseQuickAdapter<RemainOilHistoryBean, BaseViewHolder>(R.layout.item_remain_oil_history) {
    /**
     * Created once per adapter and passed to each address lookup, so every row shares the same
     * search engine and geocoder.
     */
    private val mSearchEngine = SearchEngine()
    private val mGeocoder: Geocoder = Geocoder(CommonApp.getInstance(), Locale.getDefault())

    init {
        addChildClickViewIds(R.id.btn_map)
    }

    override fun convert(holder: BaseViewHolder, item: RemainOilHistoryBean) {
        holder.setText(R.id.tv_car_num, item.carNum)
            .setText(R.id.tv_date, item.logDate)
            .setText(
                R.id.tv_current_oil, StringUtil.contact(
                    context.getString(com.dorrora.scene.R.string.oil_23),
                    item.remainingOil.toString(2),
                    "L(" + item.sensorPercent.toString(2),
                    "%)"
                )
            )
            .setText(
                R.id.tv_volume, StringUtil.contact(
                    context.getString(com.dorrora.scene.R.string.oil_24), item.tankSize.toString(2), "L"
                )
            )
            .setText(
                R.id.tv_update_time, StringUtil.contact("更新时间：", item.modifyTime)
            )

        // Both coordinates must be nonzero for the map button and the address to show; otherwise
        // both are hidden and no lookup runs.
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
