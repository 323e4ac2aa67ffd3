/*
 * Binds vehicle spot-check records for a statistics list, reusing the daily list's row layout with
 * "-" placeholders. A missing sign time, normal check or abnormal check shows "-", and
 * tv_work_time is hidden when signTypeStr is null or empty. Addresses come from setWgs84Address
 * using one SearchEngine and one Geocoder shared by all rows of this adapter.
 */
package brameTra.fix.adapter

import android.graphics.Color
import android.location.Geocoder
import com.dorrora.common.CommonApp
import com.dorrora.scene.model.VehicleSpotCheckBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.here.sdk.search.SearchEngine
import java.util.Locale
import brameTra.fix.ext.setWgs84Address
import net.peldevia.bsms.R

/**
 * 车辆日常点检 统计
 */
class VehicleSpotCheckStatisticsAdapter :
    BaseQuickAdapter<VehicleSpotCheckBean, BaseViewHolder>(R.layout.item_vehicle_spot_check_list),
    LoadMoreModule {

    private var mSearchEngine = SearchEngine()
    private var mGeocoder = Geocoder(CommonApp.instance, Locale.getDefault())

    /**
     * Because setGone is evaluated per row, a recycled view hidden for an empty sign type becomes
     * visible again for a row that has one; e.g. abnormalCheck = null gives "-" in #43494E.
     */
    override fun convert(holder: BaseViewHolder, item: VehicleSpotCheckBean) {
        holder
            .setText(R.id.tv_time, item.signTime ?: "-")
            .setText(R.id.tv_car_num, item.carNum)
            .setText(R.id.tv_work_time, item.signTypeStr)
            .setGone(R.id.tv_work_time, item.signTypeStr.isNullOrEmpty())
            .setText(R.id.tv_zc_project, if (item.normalCheck.isNullOrEmpty()) "-" else item.normalCheck)
            .setText(
                R.id.tv_yc_project, if (item.abnormalCheck.isNullOrEmpty()) "-" else item.abnormalCheck
            )
            .setTextColor(
                R.id.tv_yc_project, Color.parseColor(
                    if (item.abnormalCheck.isNullOrEmpty()) "#43494E"
                    else "#EF5A5A"
                )
            )
        // Address resolution runs last, after all texts and colors are set, and fills tv_address
        // from lat and lng.
        setWgs84Address(
            R.id.tv_address,
            holder,
            item.lat,
            item.lng,
            mSearchEngine,
            mGeocoder
        )
    }
}
