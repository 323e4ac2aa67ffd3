/*
 * Binds one refuelling span per row, showing the vehicle, distance, start and end dates,
 * supplementary and added litres, and the average in L/100km. Each row is compared only with
 * mileGasAvg: a strictly greater avg shows the text_9_0_0_287 marker, and otherwise the down arrow
 * appears.
 */
package com.dorrora.scene.adapter.oil

import android.graphics.Color

import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.OilTimesListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OilTimesListAdapter : BaseQuickAdapter<OilTimesListBean, BaseViewHolder>(R.layout.item_oil_times) {
    private var accGasAvg = 0.0
    private var mileGasAvg = 0.0
    /**
     * Only stores the values, so visible rows reflect new references only when they are bound
     * again.
     */
    fun setCurrentAvg(mileGasAvg: Double, accGasAvg: Double) {
        this.mileGasAvg = mileGasAvg
        this.accGasAvg = accGasAvg
    }

    override fun convert(holder: BaseViewHolder, item: OilTimesListBean) {
        holder.setText(R.id.tv_car_num, item.carNum)
            .setText(R.id.tv_km, StringUtil.contact("${item.km}", "km"))
            .setText(R.id.tv_start, item.dateFrom)
            .setText(R.id.tv_stop, item.dateTo)
            .setText(R.id.tv_repair_oil, "${item.suppleAddOil}L")
            .setText(R.id.tv_add_oil, "${item.addOil}L")
        // The unit is fixed here, and unlike the other oil list adapters no unit field is checked.
        holder.setText(R.id.tv_oil_avg, StringUtil.contact("${item.avg}", "L/100km"))
        //是否大于平均
        if (item.avg > mileGasAvg) {
            holder.setText(R.id.tv_jt, context.getString(R.string.text_9_0_0_287))
                .setTextColor(R.id.tv_jt, Color.parseColor("#EF5A5A"))
        } else {
            holder.setText(R.id.tv_jt, "↓")
                .setTextColor(R.id.tv_jt, Color.parseColor("#3AC25A"))
        }
    }
}
