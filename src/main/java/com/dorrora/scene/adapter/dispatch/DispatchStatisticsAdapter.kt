/*
 * Fills one row of monthly capacity statistics: the month, order count, vehicle, driver,
 * working-vehicle and ventsNums figures, each copied from the bean into its text view.
 */
package com.dorrora.scene.adapter.dispatch

import com.dorrora.scene.R
import com.dorrora.scene.model.DispatchStatisticsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 运力统计-内容适配器
 */
class DispatchStatisticsAdapter :
    BaseQuickAdapter<DispatchStatisticsBean, BaseViewHolder>(R.layout.item_dispatch_statistics) {
    override fun convert(holder: BaseViewHolder, item: DispatchStatisticsBean) {
        holder.setText(R.id.tv_month, item.month)
            .setText(R.id.tv_order_times, item.orderNums)
            .setText(R.id.tv_car_nums, item.carNums)
            .setText(R.id.tv_driver_nums, item.driverNums)
            .setText(R.id.tv_work_car_nums, item.transportNums)
            .setText(R.id.tv_null_nums, item.ventsNums)
    }
}
