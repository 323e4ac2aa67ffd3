/*
 * Binds log reminder entries, showing each entry's description and creation time as given.
 */
package com.dorrora.carapply.adapter

import com.dorrora.carapply.R
import com.dorrora.carapply.model.CarLogBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *日志提醒
 * */
class CarLog2Adapter : BaseQuickAdapter<CarLogBean, BaseViewHolder>(R.layout.item_car_log) {

    override fun convert(
        holder: BaseViewHolder,
        item: CarLogBean
    ) {
        with(holder) {
            setText(R.id.tv_log, item.logDesc)
            setText(R.id.tv_time, item.createTime)
        }
    }
}
