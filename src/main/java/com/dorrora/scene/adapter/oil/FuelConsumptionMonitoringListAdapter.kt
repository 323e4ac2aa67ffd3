/*
 * Binds one paged fuel-consumption record per row: plate number, average use, log date, fuel used,
 * distance and accessory work time. Each numeric value goes through the toString(2) extension and
 * then to StringUtil.contact with its unit suffix.
 */
package com.dorrora.scene.adapter.oil

import com.dorrora.common.ext.toString
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.FCMListBean

class FuelConsumptionMonitoringListAdapter: PagingDataAdapterKtx<FCMListBean>() {
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_fuel_consumption_monitoring
    }

    override fun bindData(
        helper: ItemHelper,
        data: FCMListBean?,
        payloads: MutableList<Any>
    ) {
        // data is nullable in bindData, so every field is read with a safe call rather than
        // assuming a loaded item.
        helper.setText(R.id.tv_car_num,data?.carNum)
            .setText(R.id.tv_speed,StringUtil.contact(data?.avg?.toString(2),"L/100km"))
            .setText(R.id.tv_date,data?.logDate)
            .setText(R.id.tv_oil_cost,StringUtil.contact(data?.fuelConsume?.toString(2),"L"))
            .setText(R.id.tv_mil,StringUtil.contact(data?.km?.toString(2),"km"))
            .setText(R.id.tv_time_length,data?.accWorkTime)
    }
}
