/*
 * Lists vehicles with their battery level on a circular progress ring, plus identifying details,
 * GPS and communication times and online state. It supports load-more and reports clicks on the
 * status icon as child clicks. The ring and power-text colors depend first on onlineStatus and
 * then on whether powerStatus equals the localized low-power string.
 */
package brameTra.fix.adapter

import android.graphics.Color
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.CircleProgress
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.BatteryLeftBean
import net.peldevia.bsms.R

class BatteryLeftAdapter : BaseQuickAdapter<BatteryLeftBean, BaseViewHolder>(R.layout.item_battery_left),
    LoadMoreModule {
    init {
        addChildClickViewIds(
            R.id.iv_status,
        )
    }

    override fun convert(holder: BaseViewHolder, item: BatteryLeftBean) {
        val circleProgress = holder.getView<CircleProgress>(R.id.circle_progress)
        circleProgress.status = 1
        circleProgress.setProgress(item.battery)
        // Offline (0) greys the ring and hides the power text. Any other value shows powerStatus
        // and colors the ring and the text together.
        if (item.onlineStatus == 0) {
            circleProgress.setRingProgressColor(Color.parseColor("#6F7C86"))
            holder.setGone(R.id.tv_status_power, true)
        } else {
            holder.setGone(R.id.tv_status_power, false)
                .setText(R.id.tv_status_power, item.powerStatus)
            // The match requires powerStatus to be exactly the localized low_power resource text;
            // any other text takes the normal-power colors.
            if (context.getString(R.string.low_power) == item.powerStatus) {
                circleProgress.setRingProgressColor(Color.parseColor("#EF5A5A"))
                holder.setTextColor(R.id.tv_status_power, Color.parseColor("#EF5A5A"))
            }else{
                circleProgress.setRingProgressColor(Color.parseColor("#3AC25A"))
                holder.setTextColor(R.id.tv_status_power, Color.parseColor("#3AC25A"))
            }
        }

        holder.setText(R.id.tv_car_num, item.carNum)
            .setText(R.id.tv_num, item.carAlias)
            .setText(R.id.tv_car_group, item.carGroupName)
            .setText(R.id.tv_device_code, item.deviceId)
            .setText(
                R.id.tv_gps_time, StringUtil.contact(
                    context.getString(R.string.text_9_0_0_992),
                    item.gpsTime
                )
            )
            .setText(
                R.id.tv_communication_time, StringUtil.contact(
                    context.getString(R.string.communication_time),
                    item.connTime
                )
            )
            .setText(
                R.id.tv_status, if (item.onlineStatus == 1) {
                    context.getString(R.string.online)
                } else {
                    context.getString(R.string.offline)
                }
            )
            .setTextColor(
                R.id.tv_status, if (item.onlineStatus == 1) {
                    Color.parseColor("#3AC25A")
                } else {
                    Color.parseColor("#6F7C86")
                }
            )


    }
}
