/*
 * Binds paged GPS device items into rows. Each row shows the device id, model, car number and an
 * all-devices button. A status image is chosen from isConn and status, and a SIM badge gets its
 * background, text colour and visibility from simStatus.
 */
package brameTra.fix.ui.adapter

import android.graphics.Color
import quasara.data.model.GpsDeviceModel
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.StringUtil
import net.peldevia.bsms.R

class GpsPhoneAdapter : PagingDataAdapterKtx<GpsDeviceModel.Item>() {
    override fun bindData(
        helper: ItemHelper,
        data: GpsDeviceModel.Item?,
        payloads: MutableList<Any>
    ) {
        helper.setText(R.id.tv_device_num, data?.deviceId)
            .setText(R.id.tv_device_type, StringUtil.contact(helper.context.getString(com.dorrora.scene.R.string.model_point), data?.model))
            .setText(R.id.tv_car_num, StringUtil.contact(helper.context.getString(com.dorrora.scene.R.string.car_num_point), data?.carNum))
            .addOnClickListener(R.id.btn_all_device)
        // isConn == 1 takes precedence over status. Otherwise status 0 shows drawable _03 and
        // status 1 shows _02. Any other value, or a null item, hides the image as invisible, which
        // keeps its space.
        if (data?.isConn == 1) {
            helper.setViewVisible(R.id.img_status)
            helper.setImageResource(R.id.img_status, R.drawable.bg_gps_phone_01)
        } else if (data?.status == 0) {
            helper.setViewVisible(R.id.img_status)
            helper.setImageResource(R.id.img_status, R.drawable.bg_gps_phone_03)
        } else if (data?.status == 1) {
            helper.setViewVisible(R.id.img_status)
            helper.setImageResource(R.id.img_status, R.drawable.bg_gps_phone_02)
        } else {
            helper.setViewInvisible(R.id.img_status)
        }
        // Each known simStatus sets the background, text colour and visibility together, so a
        // recycled row takes on no leftover styling. The badge text itself is not set here.
        when (data?.simStatus) {
            -1 -> {
                // "#EF5A5A"
                helper.setBackgroundResource(R.id.tv_sim_status, R.drawable.bg_sim_status_off)
                    .setTextColor(R.id.tv_sim_status, Color.parseColor("#EF5A5A"))
                    .setViewVisible(R.id.tv_sim_status)
            }
            0 -> {
                // "#FFFFFF"
                helper.setBackgroundResource(R.id.tv_sim_status, R.drawable.bg_sim_status_00)
                    .setTextColor(R.id.tv_sim_status, Color.parseColor("#FFFFFF"))
                    .setViewVisible(R.id.tv_sim_status)
            }
            1 -> {
                // "#3AC25A"
                helper.setBackgroundResource(R.id.tv_sim_status, R.drawable.bg_sim_status_on)
                    .setTextColor(R.id.tv_sim_status, Color.parseColor("#3AC25A"))
                    .setViewVisible(R.id.tv_sim_status)
            }
            // Value 2's background comes from the scene module's resources, while the other values
            // use this module's R.
            2 -> {
                // "#3794FF"
                helper.setBackgroundResource(R.id.tv_sim_status, com.dorrora.scene.R.drawable.bg_sim_status_02)
                    .setTextColor(R.id.tv_sim_status, Color.parseColor("#3794FF"))
                    .setViewVisible(R.id.tv_sim_status)
            }
            3 -> {
                // "#8850F3"
                helper.setBackgroundResource(R.id.tv_sim_status, R.drawable.bg_sim_status_03)
                    .setTextColor(R.id.tv_sim_status, Color.parseColor("#8850F3"))
                    .setViewVisible(R.id.tv_sim_status)
            }
            else -> {
                // An unknown or null simStatus removes the badge from the layout as gone.
                helper.setViewGone(R.id.tv_sim_status)
            }
        }
    }

    /**
     * All positions use the same row layout.
     */
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_gps_phone
    }
}
