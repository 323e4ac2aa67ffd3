/*
 * Binds one day's fuel record per row in a plain list. It adds the manual refuel count and
 * replaces mileage and accessory work time with a dash when the record's id is 0.
 */
package com.dorrora.scene.adapter.oil

import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.CarFuelConsumeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FuelConsumptionRealTimeDayAdapter :
    BaseQuickAdapter<CarFuelConsumeBean, BaseViewHolder>(R.layout.item_fuel_consumption_real_time_day) {

    override fun convert(holder: BaseViewHolder, item: CarFuelConsumeBean) {
        // An id of 0 triggers the placeholders. An item with id 0 and totalKm 12.5 shows "-" for
        // both mileage and work time, while its date, refuels, average, fuel and idling values are
        // still shown.
        holder.setText(R.id.tv_log_date, item.logDate)
            .setText(
                R.id.tv_hand_add,
                StringUtil.contact(context.getString(R.string.oil_18), item.manualFefuelCount.toString())
            )
            .setText(R.id.tv_car_num, item.carNum)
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
            .setText(R.id.tv_mil, item.takeIf { it.id != 0 }?.totalKm?.toString() ?: "-")
            .setText(R.id.tv_dh_times, if (item.id != 0) item.accWorkTimeStr else "-")
            .setText(R.id.tv_idle_times, item.idlingTime)
            .setText(R.id.tv_idling_oil, item.idlingConsume.toString())
    }
}
