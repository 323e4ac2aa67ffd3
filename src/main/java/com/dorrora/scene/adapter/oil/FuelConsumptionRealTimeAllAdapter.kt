/*
 * Binds full real-time fuel rows for a plain list. Numbers are shown in their default toString
 * form, and the average carries a unit label chosen by carRunType. A status badge's text, color
 * and background are chosen from status.
 */
package com.dorrora.scene.adapter.oil

import android.graphics.Color
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.CarFuelConsumeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FuelConsumptionRealTimeAllAdapter :
    BaseQuickAdapter<CarFuelConsumeBean, BaseViewHolder>(R.layout.item_fuel_consumption_real_time_all) {

    /**
     * Unlike the paged adapter, no values are rounded here, so a fuelAvg of 8.456 is shown as
     * 8.456.
     */
    override fun convert(holder: BaseViewHolder, item: CarFuelConsumeBean) {
        // carRunType 1 gives the oil_52 suffix for the average; any other value, including 0,
        // gives func_30.
        holder.setText(R.id.tv_car_num, item.carNum)
            .setText(
                R.id.tv_avg_oil,
                StringUtil.contact(
                    item.fuelAvg.toString(),
                    if (item.carRunType == 1) context.getString(R.string.oil_52) else context.getString(
                        R.string.func_30
                    )
                )
            )
            .setText(R.id.tv_oil_cost, item.fuelConsume.toString())
            .setText(R.id.tv_add_oil, item.fuelAdd.toString())
            .setText(R.id.tv_mil, item.totalKm.toString())
            .setText(R.id.tv_dh_times, item.accWorkTimeStr)
            .setText(R.id.tv_idle_times, item.idlingTime)
            .setText(R.id.tv_idling_oil, item.idlingConsume.toString())
        // Status 1 is the only one drawn in blue (#3794FF on bg_radius_blue_2). Statuses 0, 2, 3
        // and 4 share the gray text color and gray background and differ only by their string.
        when (item.status) {
            0 -> {
                // Each branch sets text, color and background together, so a recycled badge fully
                // takes the look of its current status.
                holder.setText(R.id.tv_status, context.getString(R.string.offline))
                    .setTextColor(R.id.tv_status, Color.parseColor("#43494E"))
                    .setBackgroundResource(R.id.tv_status, R.drawable.bg_radius_gray_2_1)
            }
            1 -> {
                holder.setText(R.id.tv_status, context.getString(R.string.car_apply_36))
                    .setTextColor(R.id.tv_status, Color.parseColor("#3794FF"))
                    .setBackgroundResource(R.id.tv_status, R.drawable.bg_radius_blue_2)
            }
            2 -> {
                holder.setText(R.id.tv_status, context.getString(R.string.text_9_0_0_1076))
                    .setTextColor(R.id.tv_status, Color.parseColor("#43494E"))
                    .setBackgroundResource(R.id.tv_status, R.drawable.bg_radius_gray_2_1)
            }
            3 -> {
                holder.setText(R.id.tv_status, context.getString(R.string.text_9_0_0_296))
                    .setTextColor(R.id.tv_status, Color.parseColor("#43494E"))
                    .setBackgroundResource(R.id.tv_status, R.drawable.bg_radius_gray_2_1)
            }
            4 -> {
                holder.setText(R.id.tv_status, context.getString(R.string.power_off))
                    .setTextColor(R.id.tv_status, Color.parseColor("#43494E"))
                    .setBackgroundResource(R.id.tv_status, R.drawable.bg_radius_gray_2_1)
            }
        }
    }
}
