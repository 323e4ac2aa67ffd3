/*
 * Binds paged real-time fuel records: date, plate, average, consumption, refuel amount and
 * distance, each number formatted to two decimals with String.format. An extra manual-refuel line
 * is shown only when the current BaseUser has ugid 2. It is hidden otherwise, including when no
 * user is signed in.
 */
package com.dorrora.scene.adapter.oil

import com.dorrora.common.ext.toString
import com.dorrora.common.model.BaseUser
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.CarFuelConsumeBean

/**
 * 实时油耗
 */
class FuelConsumptionRealTimeAdapter : PagingDataAdapterKtx<CarFuelConsumeBean>() {

    override fun getItemLayout(position: Int): Int {
        return R.layout.item_fuel_consumption_real_time
    }

    override fun bindData(
        helper: ItemHelper,
        data: CarFuelConsumeBean?,
        payloads: MutableList<Any>
    ) {
        // The average reads value/100unit. For example, fuelAvg 8.456 with unit "km" gives
        // "8.46/100km". When unit is "h", takeIf yields null and orEmpty leaves just "8.46/".
        helper.setText(R.id.tv_date, data?.logDate)
            .setText(R.id.tv_car_num, data?.carNum)
            .setText(
                R.id.tv_avg,
                "${String.format("%.2f", data?.fuelAvg)}/${"100${data?.unit}".takeIf { "h" != data?.unit }
                    .orEmpty()}"
            )
            .setText(
                R.id.tv_cost,
                StringUtil.contact(helper.context.getString(R.string.oil_15),String.format("%.2f", data?.fuelConsume),"L")
            )
            .setText(
                R.id.tv_add_fuel,
                StringUtil.contact(helper.context.getString(R.string.oil_16),String.format("%.2f", data?.fuelAdd),"L")
            )
            .setText(
                R.id.tv_car_run, StringUtil.contact(helper.context.getString(R.string.oil_17),
                    String.format("%.2f", data?.totalKm),data?.unit)
            )
        // Visibility is set on every path because rows are recycled, and a shown or hidden state
        // from an earlier item would otherwise remain.
        val baseUser = BaseUser.currentUser
        if (baseUser != null) {
            if (baseUser.ugid == 2) {
                helper.setViewVisible(R.id.tv_add_fuel_self)
                    .setText(
                        R.id.tv_add_fuel_self,
                        StringUtil.contact(helper.context.getString(R.string.oil_18),
                            data?.manualFefuelCount?.toString(2))
                    )
            } else {
                helper.setViewGone(R.id.tv_add_fuel_self)
            }
        } else {
            helper.setViewGone(R.id.tv_add_fuel_self)
        }
    }
}
