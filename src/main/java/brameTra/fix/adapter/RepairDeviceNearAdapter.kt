/*
 * Binds each RepairDeviceBean to one list row: distance, car number, repair count, days, company,
 * install position, add time and remark, plus a nested, wrapping list of fault chips. When the row
 * has gpsInfo, the device block is filled from it and the address is resolved by setWgs84Address
 * using this adapter's shared SearchEngine and Geocoder; when gpsInfo is null that whole block is
 * hidden instead. Tapping a fault chip whose faultId is 6 opens RepairTrackActivity for the row's
 * vkey and status. Taps on the four registered buttons are passed to whatever child click listener
 * the host sets on this adapter.
 */
package brameTra.fix.adapter

import android.content.Intent
import android.graphics.Color
import android.location.Geocoder

import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.CommonApp
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.here.sdk.core.errors.InstantiationErrorException
import com.here.sdk.search.SearchEngine

import java.util.Locale

import brameTra.carManger.util.CarInstallPositionList
import brameTra.fix.ext.setWgs84Address
import brameTra.fix.model.RepairDeviceBean
import brameTra.fix.ui.activity.scene.RepairTrackActivity

import net.peldevia.bsms.R

/**
 * 维修列表
 */
class RepairDeviceNearAdapter @Throws(InstantiationErrorException::class) constructor() :
    BaseQuickAdapter<RepairDeviceBean, BaseViewHolder>(R.layout.item_repair_device_near) {

    init {
        // Registered at construction so the ids are in place before any row holder is created and
        // bound.
        addChildClickViewIds(com.dorrora.carapply.R.id.btn_manager, R.id.btn_call, R.id.btn_go_map, R.id.btn_more)
    }

    /**
     * One search engine and one Geocoder serve every row rather than one per bind; the
     * SearchEngine constructor can throw InstantiationErrorException, which is why the class
     * constructor declares it.
     */
    private val mSearchEngine = SearchEngine()
    private val mGeocoder = Geocoder(CommonApp.getInstance(), Locale.getDefault())

    /**
     * Runs for each bind, including rebinding a recycled holder, so every view whose state depends
     * on the item is set on each call.
     */
    override fun convert(holder: BaseViewHolder, item: RepairDeviceBean) {
        // Up to and including 1000 the raw value is shown with "m"; above that it is divided by
        // 1000 and printed with two decimals and "km", so 1500 becomes "1.50km". String.format
        // here follows the default locale, so the decimal separator can be a comma.
        val distance = if (item.distance <= 1000) {
            StringUtil.contact(item.distance.toString(), "m")
        } else {
            StringUtil.contact(String.format("%.2f", item.distance / 1000F), "km")
        }
        // All six device views share one visibility rule (hidden when gpsInfo is null). The repeat
        // count shows only when repairCount is 2 or more. An installPosition of 0 leaves the
        // position text as just the label.
        holder
            .setText(R.id.tv_car_num, item.carNum)
            .setGone(R.id.tv_device_id, item.gpsInfo == null)
            .setGone(R.id.ll_source, item.gpsInfo == null)
            .setGone(R.id.tv_device_model, item.gpsInfo == null)
            .setGone(R.id.tv_location_status, item.gpsInfo == null)
            .setGone(R.id.tv_ask_status, item.gpsInfo == null)
            .setGone(com.dorrora.maintain.R.id.tv_address, item.gpsInfo == null)
            .setText(R.id.tv_repair_times, StringUtil.contact(item.repairCount.toString(), context.getString(com.dorrora.scene.R.string.second)))
            .setGone(R.id.tv_repair_times, item.repairCount <= 1)
            .setText(R.id.tv_days, StringUtil.contact(item.day.toString(), context.getString(com.dorrora.common.R.string.day)))
            .setGone(com.dorrora.carapply.R.id.tv_company, item.company.isNullOrEmpty())
            .setText(com.dorrora.carapply.R.id.tv_company, item.company)
            .setText(R.id.tv_location, StringUtil.contact("位置：", if (item.installPosition == 0) "" else CarInstallPositionList.getName(item.installPosition, holder.itemView.context)))
            .setText(R.id.tv_add_time, StringUtil.contact("添加：", item.createTime))
            .setText(com.dorrora.maintain.R.id.tv_remark, StringUtil.contact(context.getString(com.dorrora.scene.R.string.remarks_point), item.remark))
            .setText(R.id.tv_distance, StringUtil.contact("距离", distance))
        // Only rows with a fix get an address lookup, written into tv_address from gpsInfo's lat
        // and lng.
        item.gpsInfo?.let {
            setWgs84Address(com.dorrora.maintain.R.id.tv_address, holder, it.lat, it.lng, mSearchEngine, mGeocoder)
        }
        // 故障列表
        val rvFault = holder.getView<RecyclerView>(R.id.rv_fault)
        // A fresh fault adapter and layout manager are made on every bind and replace the ones
        // left on the recycled RecyclerView, so chips from an earlier row do not carry over.
        val repairFaultAdapter = RepairFaultAdapter()
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        // Row direction with wrapping, aligned to the start, lets chips flow left to right onto as
        // many lines as they need.
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        rvFault.layoutManager = flexboxLayoutManager
        rvFault.adapter = repairFaultAdapter
        // The row's faultList becomes the chip adapter's data, which is why the click handler
        // reads entities back from repairFaultAdapter.data.
        repairFaultAdapter.setNewInstance(item.faultList)
        // The listener captures this bind's item, so vkey and status always belong to the row that
        // owns the tapped chip.
        repairFaultAdapter.setOnItemClickListener { _, _, position ->
            val entity = repairFaultAdapter.data[position]
            // Only faultId 6 has an action; tapping a chip with any other id does nothing.
            when (entity.faultId) {
                6 -> {
                    // Qualified with the outer adapter because the lambda sits inside the inner
                    // adapter, which also has a context.
                    val intent = Intent(this@RepairDeviceNearAdapter.context, RepairTrackActivity::class.java)
                    intent.putExtra("vkey", item.vkey)
                    intent.putExtra("status", item.status)
                    this@RepairDeviceNearAdapter.context.startActivity(intent)
                }
            }
        }

        // Inside run, ups, vol, deviceId and the other bare names are gpsInfo's fields, while
        // context is still the adapter's.
        item.gpsInfo?.run {
            // ups 1 gives the normal-supply text with vol appended as "(…V)", 6 the low-power-off
            // text, 0 the power-off text, and any other value an empty label.
            val acPower = when (ups) {
                1 -> StringUtil.contact(context.getString(com.dorrora.common.R.string.normal_power_supply), "(", vol.toString(), "V)")
                6 -> context.getString(com.dorrora.common.R.string.power_off_low_power)
                0 -> context.getString(com.dorrora.common.R.string.power_off)
                else -> ""
            }
            // ups 6 and 0 share one color, while 1 and every unlisted value share the other, so an
            // unknown ups shows an empty label in the same color as 1.
            val aFloat = when (ups) {
                1 -> Color.parseColor("#3AC25A")
                6 -> Color.parseColor("#F39F32")
                0 -> Color.parseColor("#F39F32")
                else -> Color.parseColor("#3AC25A")
            }
            // accStatus 1 is shown as ignition on and any other value as off. The level and time
            // strings are joined with no separator between them.
            holder.setText(R.id.tv_device_id, StringUtil.contact("(", deviceId, ")"))
                .setText(R.id.tv_source, StringUtil.contact(if (accStatus == 1) "ACC点火" else "ACC熄火"))
                .setText(R.id.tv_source_status, acPower)
                .setTextColor(R.id.tv_source_status, aFloat)
                .setText(R.id.tv_lbs, StringUtil.contact("重启:", restartTimes.toString(), "，LBS:", lbsCount.toString()))
                .setText(R.id.tv_device_model, StringUtil.contact("型号：", product))
                .setText(R.id.tv_location_status, StringUtil.contact(gpsLevel, gpsTime))
                .setText(R.id.tv_ask_status, StringUtil.contact(gsmLevel, connTime))
        }
    }
}
