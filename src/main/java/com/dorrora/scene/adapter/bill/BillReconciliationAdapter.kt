/*
 * Binds reconciliation records. The status label is picked from isAuto, then the row shows date,
 * driver, car, unload point and five counts: received, recovered, consumed, remaining and
 * residual.
 */
package com.dorrora.scene.adapter.bill

import com.dorrora.scene.R
import com.dorrora.scene.model.BillReconciliationBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BillReconciliationAdapter : BaseQuickAdapter<BillReconciliationBean, BaseViewHolder>(R.layout.item_bill_recociliation) {
    override fun convert(holder: BaseViewHolder, item: BillReconciliationBean) {
        // isAuto 0 sets the driver-confirmed label and 1 sets the automatic label. Any other value
        // sets no text on tv_status.
        when (item.isAuto) {
            0 -> {
                holder.setText(R.id.tv_status, "驾驶员确认")
            }
            1 -> {
                holder.setText(R.id.tv_status, "自动")
            }
        }
        holder.setText(R.id.tv_date, item.recordDate)
                .setText(R.id.tv_driver, item.driverName)
                .setText(R.id.tv_car_num, item.carNum)
                .setText(R.id.tv_unload_point, item.unloadName)
                .setText(R.id.tv_get_num, item.receiveNums.toString())
                .setText(R.id.tv_recovery_num, item.repoNums.toString())
                .setText(R.id.tv_cost_num, item.consumeNums.toString())
                .setText(R.id.tv_left_num, item.remainNums.toString())
                .setText(R.id.tv_balance_num, item.residualNums.toString())
    }
}
