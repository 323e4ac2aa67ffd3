/*
 * Binds each RepairDeviceRecordBean to a row of past repair records. It shows the same vehicle,
 * company and position fields as the nearby list, plus the repairer, a status label, repair time,
 * repair remark and a picture row. When gpsInfo is present, device details and a resolved address
 * are shown through setWgs84Address with the adapter's shared SearchEngine and Geocoder; otherwise
 * those views are hidden. Fault chips come from RepairFaultRecordAdapter, and a chip with faultId
 * 6 opens RepairTrackActivity for the row's vkey and status. Only the image button's taps are
 * routed to the adapter's child click listener.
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
import brameTra.fix.model.RepairDeviceRecordBean
import brameTra.fix.ui.activity.scene.RepairTrackActivity

import net.peldevia.bsms.R

/**
 * 维修列表
 */
class RepairDeviceRecordAdapter @Throws(InstantiationErrorException::class) constructor() :
    BaseQuickAdapter<RepairDeviceRecordBean, BaseViewHolder>(R.layout.item_repair_device_record) {

    init {
        // Only btn_img is registered, so other buttons in the record layout send no child click
        // events.
        addChildClickViewIds(R.id.btn_img)
    }

    /**
     * Shared by every row's address lookup; SearchEngine construction may throw
     * InstantiationErrorException, which the constructor declares.
     */
    private val mSearchEngine = SearchEngine()
    private val mGeocoder = Geocoder(CommonApp.getInstance(), Locale.getDefault())

    /**
     * Called on each bind and rebind of a recycled holder, so every item-dependent view state is
     * reassigned here.
     */
    override fun convert(holder: BaseViewHolder, item: RepairDeviceRecordBean) {
        // gpsInfo null hides the six device views. The repeat count shows only when repairCount is
        // 2 or more. A status of 0 picks one string resource and any other value the other. An
        // empty or null repairTime or repairRemark shows "-" after its label. The picture row is
        // hidden when repairImage is null or empty.
        holder.setText(R.id.tv_car_num, item.carNum)
            .setGone(R.id.tv_device_id, item.gpsInfo == null)
            .setGone(R.id.ll_source, item.gpsInfo == null)
            .setGone(R.id.tv_device_model, item.gpsInfo == null)
            .setGone(R.id.tv_location_status, item.gpsInfo == null)
            .setGone(R.id.tv_ask_status, item.gpsInfo == null)
            .setGone(com.dorrora.maintain.R.id.tv_address, item.gpsInfo == null)
            .setText(R.id.tv_days, StringUtil.contact(item.day.toString(), context.getString(com.dorrora.common.R.string.day)))
            .setGone(com.dorrora.carapply.R.id.tv_company, item.company.isNullOrEmpty())
            .setText(com.dorrora.carapply.R.id.tv_company, item.company)
            .setText(R.id.tv_repair_times, StringUtil.contact(item.repairCount.toString(), context.getString(com.dorrora.scene.R.string.second)))
            .setGone(R.id.tv_repair_times, item.repairCount <= 1)
            .setText(R.id.tv_repair_user, item.repairUserName)
            .setText(R.id.tv_status, if (item.status == 0) context.getString(com.dorrora.scene.R.string.text_8_15_0_18) else context.getString(com.dorrora.maintain.R.string.text_9_0_0_257))
            .setText(R.id.tv_location, StringUtil.contact("位置：", if (item.installPosition == 0) "" else CarInstallPositionList.getName(item.installPosition, holder.itemView.context)))
            .setText(R.id.tv_add_time, StringUtil.contact("添加：", item.createTime))
            .setText(com.dorrora.maintain.R.id.tv_remark, StringUtil.contact(context.getString(com.dorrora.scene.R.string.remarks_point), item.remark))
            .setText(R.id.tv_repair_time, StringUtil.contact("维修时间：", if (item.repairTime.isNullOrEmpty()) "-" else item.repairTime))
            .setText(R.id.tv_repair_remark, StringUtil.contact("维修备注：", if (item.repairRemark.isNullOrEmpty()) "-" else item.repairRemark))
            .setGone(R.id.ll_pic, item.repairImage.isNullOrEmpty())
        // The address is looked up only when gpsInfo exists, using its lat and lng, and is written
        // into tv_address.
        item.gpsInfo?.let {
            setWgs84Address(com.dorrora.maintain.R.id.tv_address, holder, it.lat, it.lng, mSearchEngine, mGeocoder)
        }
        // 故障列表
        val rvFault = holder.getView<RecyclerView>(R.id.rv_fault)
        // New chip adapter and layout manager per bind replace the previous row's on the recycled
        // RecyclerView.
        val repairFaultAdapter = RepairFaultRecordAdapter()
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        // Wrapping rows aligned to the start let chips break onto further lines when one line is
        // too narrow.
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        rvFault.layoutManager = flexboxLayoutManager
        rvFault.adapter = repairFaultAdapter
        // The row's faultList becomes the chip adapter's data, so taps are resolved by position
        // into repairFaultAdapter.data.
        repairFaultAdapter.setNewInstance(item.faultList)
        // Captures this bind's item, so the opened track screen gets the vkey and status of the
        // row the chip belongs to.
        repairFaultAdapter.setOnItemClickListener { _, _, position ->
            val entity = repairFaultAdapter.data[position]
            // Any faultId other than 6 is ignored.
            when (entity.faultId) {
                6 -> {
                    // Labelled this@ to use the outer adapter's context, since the lambda runs
                    // inside the inner adapter's scope.
                    val intent = Intent(this@RepairDeviceRecordAdapter.context, RepairTrackActivity::class.java)
                    intent.putExtra("vkey", item.vkey)
                    intent.putExtra("status", item.status)
                    this@RepairDeviceRecordAdapter.context.startActivity(intent)
                }
            }
        }

        // Within run, unqualified fields such as ups, vol and deviceId are read from gpsInfo.
        item.gpsInfo?.run {
            // ups 1 yields the normal-supply string plus "(vol V)", 6 the low-power-off string, 0
            // the power-off string, and anything else an empty string.
            val acPower = when (ups) {
                1 -> StringUtil.contact(context.getString(com.dorrora.common.R.string.normal_power_supply), "(", vol.toString(), "V)")
                6 -> context.getString(com.dorrora.common.R.string.power_off_low_power)
                0 -> context.getString(com.dorrora.common.R.string.power_off)
                else -> ""
            }
            // 6 and 0 map to one color, and 1 or any other value to the second.
            val aFloat = when (ups) {
                1 -> Color.parseColor("#3AC25A")
                6 -> Color.parseColor("#F39F32")
                0 -> Color.parseColor("#F39F32")
                else -> Color.parseColor("#3AC25A")
            }
            // Ignition text depends only on accStatus equal to 1. Level and time values are
            // concatenated with nothing between them.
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
