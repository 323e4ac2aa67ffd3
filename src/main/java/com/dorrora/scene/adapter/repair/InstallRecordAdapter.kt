/*
 * Binds each install record to an item_install_record row. convert first picks a power-status
 * label and a text color from the record's ups code, then fills every text view in one chained
 * call on the holder. The init block registers btn_call and btn_go_map as child click views, so
 * the adapter's child-click listener, set by whoever owns the adapter, receives taps on those
 * buttons.
 */
package com.dorrora.scene.adapter.repair

import android.graphics.Color
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.InstallRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class InstallRecordAdapter : BaseQuickAdapter<InstallRecordBean, BaseViewHolder>(
    R.layout.item_install_record, null
) {
    /**
     * BaseQuickAdapter wires these ids in each created holder and reports the tapped view and item
     * position to its child-click listener.
     */
    init {
        addChildClickViewIds(R.id.btn_call, R.id.btn_go_map)
    }

    override fun convert(holder: BaseViewHolder, item: InstallRecordBean) {
        // Stays empty for any ups code other than 0, 1 or 6, so tv_source_status then shows blank
        // text in the else-branch color.
        var sourceStatus = ""
        var color: Int
        when (item.ups) {
            0 -> {
                sourceStatus = context.getString(R.string.power_off)
                color = Color.parseColor("#F39F32")
            }
            1 -> {
                // For example, ups 1 with vol 12.5 passes the normal-supply label, "(", "12.5" and
                // "V)" to StringUtil.contact. A null vol becomes "null" through the string
                // template.
                sourceStatus = StringUtil.contact(
                    context.getString(R.string.normal_power_supply),
                    "(", "${item.vol}", "V)"
                )
                color = Color.parseColor("#3AC25A")
            }
            6-> {
                sourceStatus = context.getString(R.string.power_off_low_power)
                color = Color.parseColor("#F39F32")
            }
            else -> {
                color = Color.parseColor("#3AC25A")
            }
        }
        // Every view is set on every bind because holders are recycled. Any accStatus other than
        // 1, including null, takes the second ACC label.
        holder.setText(R.id.tv_company, item.company)
            .setText(R.id.tv_car_num, item.carNum)
            .setText(R.id.tv_device_id, item.deviceId)
            .setText(R.id.tv_device_model, item.model)
            .setText(
                R.id.tv_lbs,
                StringUtil.contact(
                    "重启:",
                    "${item.restartTimes}",
                    "，LBS:", "${item.lbsCount}"
                )
            )
            .setText(
                R.id.tv_source,
                StringUtil.contact(if (item.accStatus == 1) "ACC点火" else "ACC熄火")
            )
            .setText(R.id.tv_source_status, sourceStatus)
            .setTextColor(R.id.tv_source_status, color)
            .setText(R.id.tv_repair_time, item.createTime)
            .setText(R.id.tv_address_time, item.gpsTime)
            .setText(R.id.tv_gps_time, item.connTime).setText(
                R.id.tv_distance, StringUtil.contact(
                    "距离", "${item.distanceKm}", "km"
                )
            )

    }
}
