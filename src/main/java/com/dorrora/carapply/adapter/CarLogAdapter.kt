/*
 * Paging adapter that shows each CarLogBean in the item_car_log layout, putting logDesc into
 * tv_log and createTime into tv_time. A null item passes null to both setText calls.
 */
package com.dorrora.carapply.adapter

import com.dorrora.carapply.R
import com.dorrora.carapply.model.CarLogBean
import com.dorrora.common.paging3.PagingDataAdapterKtx

class CarLogAdapter : PagingDataAdapterKtx<CarLogBean>() {
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_car_log
    }

    override fun bindData(helper: ItemHelper, data: CarLogBean?, payloads: MutableList<Any>) {
        helper.setText(R.id.tv_log, data?.logDesc)
        helper.setText(R.id.tv_time, data?.createTime)
    }

}
