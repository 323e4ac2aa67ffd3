/*
 * Renders each device needing repair as a card with vehicle, distance, repair count, days,
 * company, install position and remark. When GPS info exists, the card also shows device power,
 * ACC, GSM and GPS details and a resolved address. A nested flexbox list shows the row's faults,
 * and tapping fault id 6 opens the track screen for that vehicle. Five buttons are child-click
 * views, so the hosting screen handles manager, call, map, more and nearby actions through the
 * child click listener. Repair count is hidden at 1 or below, and company is hidden when null or
 * empty.
 */
package brameTra.fix.adapter

import android.graphics.Color
import android.location.Geocoder
import com.dorrora.common.CommonApp
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.here.sdk.search.SearchEngine
import brameTra.carManger.util.CarInstallPositionList
import brameTra.fix.ext.setWgs84Address
import brameTra.fix.model.RepairDeviceBean
import brameTra.fix.ui.activity.scene.RepairTrackActivity
import net.peldevia.bsms.R
import java.util.Locale
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView

class RepairDeviceAdapter : BaseQuickAdapter<RepairDeviceBean, BaseViewHolder>(R.layout.item_repair_device) {
    /**
     * One search engine and one geocoder serve the address lookups of all rows for the adapter's
     * lifetime.
     */
    private var mSearchEngine = SearchEngine()
    private var mGeocoder = Geocoder(CommonApp.getInstance(), Locale.getDefault())

    init {
        addChildClickViewIds(com.dorrora.carapply.R.id.btn_manager, R.id.btn_call, R.id.btn_go_map, R.id.btn_more, R.id.btn_near)
    }

    override fun convert(holder: BaseViewHolder, item: RepairDeviceBean) {

        // 距离
        val str = if (item.distance <= 1000) {
            // Up to 1000 the raw distance is shown in metres, so 1000 prints as 1000m.
            StringUtil.contact("${item.distance}", "m")
        } else {
            // Above 1000 it is divided by 1000f and rounded to two decimals in the default locale:
            // 1234 gives 1.23km.
            StringUtil.contact("%.2f".format(item.distance / 1000f), "km")
        }

        // 设置基本属性
        holder.setText(R.id.tv_car_num, item.carNum)
            .setGone(R.id.tv_device_id, item.gpsInfo == null)
            .setGone(R.id.ll_source, item.gpsInfo == null)
            .setGone(R.id.tv_device_model, item.gpsInfo == null)
            .setGone(R.id.tv_location_status, item.gpsInfo == null)
            .setGone(R.id.tv_ask_status, item.gpsInfo == null)
            .setGone(com.dorrora.maintain.R.id.tv_address, item.gpsInfo == null)
            .setText(
                R.id.tv_repair_times,
                StringUtil.contact("${item.repairCount}", context.getString(com.dorrora.scene.R.string.second))
            )
            .setGone(R.id.tv_repair_times, item.repairCount <= 1)
            .setText(R.id.tv_days, StringUtil.contact("${item.day}", context.getString(com.dorrora.common.R.string.day)))
            .setGone(com.dorrora.carapply.R.id.tv_company, item.company == null || item.company!!.isEmpty())
            .setText(com.dorrora.carapply.R.id.tv_company, item.company)
            .setText(
                R.id.tv_location, StringUtil.contact(
                    "位置：",
                    if (item.installPosition == 0) "" else CarInstallPositionList.getName(
                        item.installPosition,
                        holder.itemView.context
                    )
                )
            )
            .setText(R.id.tv_add_time, StringUtil.contact("添加：", item.createTime))
            .setText(
                com.dorrora.maintain.R.id.tv_remark,
                StringUtil.contact(context.getString(com.dorrora.scene.R.string.remarks_point), item.remark)
            )
            .setText(R.id.tv_distance, StringUtil.contact("距我", str))


        // 解析地址
        item.gpsInfo?.run {
            // The address lookup runs only when GPS info exists; without it the address view was
            // hidden above, so stale text from a recycled row stays out of sight.
            setWgs84Address(com.dorrora.maintain.R.id.tv_address, holder, lat, lng, mSearchEngine, mGeocoder)
        }

        // 设置故障列表
        val mRv = holder.getView<RecyclerView>(R.id.rv_fault)
        // A new fault adapter and flexbox layout manager are created on every bind. Each row's
        // list therefore starts from this item's faults, and its click listener captures this
        // item.
        val mAdapter = RepairFaultAdapter()
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW // 主轴为水平方向，起点在左端
        layoutManager.flexWrap = FlexWrap.WRAP // 按正常方向换行
        layoutManager.justifyContent = JustifyContent.FLEX_START // 主轴的起点对齐
        mRv.layoutManager = layoutManager
        mRv.adapter = mAdapter
        mAdapter.setNewInstance(item.faultList)
        // Only faults whose id is 6 react to taps; the vehicle's vkey and status go as extras to
        // the track screen.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.data[position].faultId == 6) {
                // 查看轨迹
                val intent = Intent(context, RepairTrackActivity::class.java)
                intent.putExtra("vkey", item.vkey)
                intent.putExtra("status", item.status)
                context.startActivity(intent)
            }
        }

        // 设备相关设置
        item.gpsInfo?.run {
            //是否掉电
            val rVal = when (this.ups) {
                // ups 0 means power off, 1 means normal supply with the voltage appended in volts,
                // and 6 means off with low power; any other code shows empty text.
                0 -> context.getString(com.dorrora.common.R.string.power_off)
                1 -> StringUtil.contact(
                    context.getString(com.dorrora.common.R.string.normal_power_supply),
                    "(",
                    this.vol.toString(),
                    "V)"
                )
                6 -> context.getString(com.dorrora.common.R.string.power_off_low_power)
                else -> ""
            }

            // Codes 0 and 6 share one warning color, while 1 and any unknown code share the normal
            // color.
            val col = when (this.ups) {
                0 -> Color.parseColor("#F39F32")
                1 -> Color.parseColor("#3AC25A")
                6 -> Color.parseColor("#F39F32")
                else -> Color.parseColor("#3AC25A")
            }

            // The device id is wrapped in parentheses. The ACC text depends only on accStatus
            // being 1; every other value reads as ignition off.
            holder.setText(R.id.tv_device_id, StringUtil.contact("(", this.deviceId, ")"))
                .setText(R.id.tv_source, StringUtil.contact(if (this.accStatus == 1) "ACC点火" else "ACC熄火"))
                .setText(R.id.tv_source_status, rVal)
                .setTextColor(R.id.tv_source_status, col)
                .setText(R.id.tv_lbs, StringUtil.contact("重启:", "${this.restartTimes}", "，LBS:", "${this.lbsCount}"))
                .setText(R.id.tv_device_model, StringUtil.contact("型号：", this.product))// 设备型号
                .setText(R.id.tv_location_status, StringUtil.contact(this.gpsLevel, this.gpsTime))// GPS 状态
                .setText(R.id.tv_ask_status, StringUtil.contact(this.gsmLevel, this.connTime))// GSM 状态
        }
    }
}
