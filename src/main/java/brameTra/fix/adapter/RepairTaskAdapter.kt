/*
 * Binds repair tasks into list rows, showing the vehicle, repair count, days, remark and a
 * formatted distance. When GPS data is present, each row also shows device and power details and a
 * reverse-geocoded address. One SearchEngine and one Geocoder are built with the adapter and
 * reused for every row's address lookup through setWgs84Address. Each bind also sets up a nested,
 * wrapping list of faults, and a fault click can start RepairTrackActivity. Taps on the call, map,
 * cancel and repaired buttons are registered as child clicks, and the screen that owns the adapter
 * handles them.
 */
package brameTra.fix.adapter

import android.content.Intent
import android.graphics.Color
import android.location.Geocoder
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.CommonApp
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.model.RepairTaskBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.here.sdk.core.errors.InstantiationErrorException
import com.here.sdk.search.SearchEngine
import java.util.Locale
import brameTra.fix.ext.setWgs84Address
import brameTra.fix.ui.activity.scene.RepairTrackActivity
import net.peldevia.bsms.R

/**
 * The SearchEngine field is built during construction and can throw InstantiationErrorException,
 * so creating the adapter itself can fail and callers have to handle that.
 */
class RepairTaskAdapter @Throws(InstantiationErrorException::class) constructor() :
    BaseQuickAdapter<RepairTaskBean, BaseViewHolder>(R.layout.item_repair_task) {
    private var mSearchEngine = SearchEngine()
    private var mGeocoder: Geocoder = Geocoder(CommonApp.instance, Locale.getDefault())

    init {
        addChildClickViewIds(R.id.btn_call, R.id.btn_go_map, R.id.btn_cancel_task, R.id.btn_have_repair)
    }

    override fun convert(holder: BaseViewHolder, item: RepairTaskBean) {
        // Distances up to and including 1000 are shown in metres as they are. Larger values are
        // divided by 1000 and kept to two decimals, so 1000 gives "1000m" and 1500 gives "1.50km".
        // String.format uses the default locale here, so the decimal separator may be a comma.
        val distance: String = if (item.distance <= 1000) {
            StringUtil.contact(item.distance.toString(), "m")
        } else {
            StringUtil.contact(
                String.format("%.2f", item.distance / 1000.0f),
                "km"
            )
        }
        // Each GPS-related view is hidden when gpsInfo is null and shown otherwise, so a recycled
        // row gets its visibility reset on every bind. The repeat count only appears when it is
        // above one.
        holder
            .setGone(R.id.tv_company, item.company.isNullOrEmpty())
            .setText(R.id.tv_company, item.company)
            .setText(R.id.tv_car_num, item.carNum)
            .setGone(R.id.tv_device_id, item.gpsInfo == null)
            .setGone(R.id.ll_source, item.gpsInfo == null)
            .setGone(R.id.tv_device_model, item.gpsInfo == null)
            .setGone(R.id.tv_location_status, item.gpsInfo == null)
            .setGone(R.id.tv_ask_status, item.gpsInfo == null)
            .setGone(R.id.tv_address, item.gpsInfo == null)
            .setText(R.id.tv_repair_times, StringUtil.contact(item.repairCount.toString(),context.getString(R.string.second)))
            .setGone(R.id.tv_repair_times, item.repairCount <= 1)
            .setText(R.id.tv_days, StringUtil.contact(item.day.toString(), context.getString(com.dorrora.common.R.string.day)))
            .setText(R.id.tv_repair_time, StringUtil.contact(item.carCreateTime))
            .setText(
                R.id.tv_remark,
                StringUtil.contact(context.getString(R.string.remarks_point), item.remark)
            )
            .setText(R.id.tv_distance, StringUtil.contact("距离",distance))

        // The shared engine and geocoder are passed in, so no lookup objects are created per row.
        item.gpsInfo?.let {
            setWgs84Address(R.id.tv_address, holder, it.lat, it.lng, mSearchEngine, mGeocoder)
        }

        // A new child adapter and FlexboxLayoutManager are created on every bind and replace the
        // ones the recycled row held. Fault chips are laid out left to right and wrap onto new
        // lines.
        val mRepairFaultTaskAdapter = holder.getView<RecyclerView>(R.id.rv_fault)
        val arrayObjectAdapter = RepairFaultTaskAdapter()
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        mRepairFaultTaskAdapter.layoutManager = flexboxLayoutManager
        mRepairFaultTaskAdapter.adapter = arrayObjectAdapter
        arrayObjectAdapter.setNewInstance(item.faultList)
        // The listener captures this row's item, so the vkey and status sent with the intent
        // belong to the task that owns the clicked fault.
        arrayObjectAdapter.setOnItemClickListener { _, _, position ->
            val faultList = arrayObjectAdapter.data[position]
            // Fault id 6 opens the repair track screen
            if (faultList.faultId == 6) {
                val intent = Intent(context, RepairTrackActivity::class.java)
                intent.putExtra("vkey", item.vkey)
                intent.putExtra("status", item.status)
                context.startActivity(intent)
            }
        }

        item.gpsInfo?.let {
            // The power text and the color both branch on ups. For any value other than 0, 1 and 6
            // the text is empty and the color is the same as for 1. Only the 1 case appends the
            // voltage, as "(" + vol + "V)".
            val status = when (it.ups) {
                0 -> context.getString(com.dorrora.common.R.string.power_off)
                1 -> StringUtil.contact(context.getString(com.dorrora.common.R.string.normal_power_supply),"(", it.vol.toString(),"V)")
                6 -> context.getString(com.dorrora.common.R.string.power_off_low_power)
                else -> ""
            }
            val color = when (it.ups) {
                0 -> Color.parseColor("#F39F32")
                1 -> Color.parseColor("#3AC25A")
                6 -> Color.parseColor("#F39F32")
                else -> Color.parseColor("#3AC25A")
            }
            // These texts are written only when gpsInfo exists. Without it the same views were
            // already hidden above.
            holder.setText(R.id.tv_device_id,it.deviceId)
                .setText(R.id.tv_source,StringUtil.contact(if (it.accStatus == 1) "ACC点火" else "ACC熄火"))
                .setText(R.id.tv_source_status,status)
                .setTextColor(R.id.tv_source_status,color)
                .setText(R.id.tv_lbs,StringUtil.contact("重启:",it.restartTimes.toString(),"，LBS:",it.lbsCount.toString()))
                .setText(R.id.tv_device_model,it.product)
                .setText(R.id.tv_location_status,StringUtil.contact(it.gpsLevel,it.gpsTime))
                .setText(R.id.tv_ask_status,StringUtil.contact(it.gsmLevel,it.connTime))
        }
    }
}
