/*
 * Binds vehicle daily spot-check records into load-more list rows showing sign time, vehicle
 * number, sign type, normal and abnormal check items, and an address resolved from the record's
 * latitude and longitude. One SearchEngine and one Geocoder are created per adapter instance and
 * handed to setWgs84Address for every row.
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
 * 车辆日常点检
 */
class VehicleSpotCheckListAdapter :
    BaseQuickAdapter<VehicleSpotCheckBean, BaseViewHolder>(R.layout.item_vehicle_spot_check_list),
    LoadMoreModule {

    private var mSearchEngine = SearchEngine()
    /**
     * Locale.getDefault() is read once, when the adapter is constructed, so this instance keeps
     * that locale for all later rows.
     */
    private var mGeocoder = Geocoder(CommonApp.instance, Locale.getDefault())

    /**
     * A null or empty check list shows the shared "not" string instead of a blank. The abnormal
     * text uses #EF5A5A only when items exist, otherwise #43494E; e.g. abnormalCheck = "" shows
     * the "not" text in #43494E.
     */
    override fun convert(holder: BaseViewHolder, item: VehicleSpotCheckBean) {
        holder
            .setText(R.id.tv_time, item.signTime)
            .setText(R.id.tv_car_num, item.carNum)
            .setText(R.id.tv_work_time, item.signTypeStr)
            .setText(
                R.id.tv_zc_project,
                if (item.normalCheck.isNullOrEmpty()) context.getString(com.dorrora.scene.R.string.not)
                else item.normalCheck
            )
            .setText(
                R.id.tv_yc_project,
                if (item.abnormalCheck.isNullOrEmpty()) context.getString(com.dorrora.scene.R.string.not)
                else item.abnormalCheck
            )
            .setTextColor(
                R.id.tv_yc_project, Color.parseColor(
                    if (item.abnormalCheck.isNullOrEmpty()) "#43494E"
                    else "#EF5A5A"
                )
            )
        // Runs after the texts are set and receives the holder so it can fill tv_address itself
        // from the row's lat and lng.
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
