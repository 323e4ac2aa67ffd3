/*
 * Binds rows like the vehicle oil list on the same item_oil_list layout, but also fills tv_time
 * from logDate so that each row carries its date. unit selects the reference average: "km" rows
 * compare avg with mileGasAvg in L/100km and "h" rows compare with accGasAvg in L/h. A strictly
 * greater avg gets the text_9_0_0_287 marker, and an equal or lower one gets the down arrow.
 */
package com.dorrora.scene.adapter.oil

import android.graphics.Color

import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.OilListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OilListDayAdapter : BaseQuickAdapter<OilListBean, BaseViewHolder>(R.layout.item_oil_list) {
    /**
     * Both start at 0.0, so rows bound before setCurrentAvg treat any positive avg as above the
     * reference.
     */
    private var accGasAvg = 0.0
    private var mileGasAvg = 0.0
    /**
     * Only stores the values, so visible rows pick up new references only when they are bound
     * again.
     */
    fun setCurrentAvg(mileGasAvg: Double, accGasAvg: Double) {
        this.mileGasAvg = mileGasAvg
        this.accGasAvg = accGasAvg
    }

    override fun convert(holder: BaseViewHolder, item: OilListBean) {
        holder.setText(R.id.tv_car_num, item.carNum)
            .setText(R.id.tv_km, StringUtil.contact(item.decialTotalKm.toString(), "km"))
            .setText(R.id.tv_acc_time, item.accWorkTime)
            .setText(R.id.tv_idle_time, item.idlingTime)
            .setText(R.id.tv_time, item.logDate)
            .setText(R.id.tv_add_oil, "${item.totalLitre}L")
        if (item.unit == "km") {
            holder.setText(R.id.tv_oil_avg, StringUtil.contact("${item.avg}", "L/100km"))
            //是否大于平均
            if (item.avg > mileGasAvg) {
                holder.setText(R.id.tv_jt, context.getString(R.string.text_9_0_0_287))
                    .setTextColor(R.id.tv_jt, Color.parseColor("#EF5A5A"))
            } else {
                holder.setText(R.id.tv_jt, "↓")
                    .setTextColor(R.id.tv_jt, Color.parseColor("#3AC25A"))
            }
        } else if (item.unit == "h") {
            holder.setText(R.id.tv_oil_avg, StringUtil.contact("${item.avg}", "L/h"))
            // For example, avg 2.1 with an accGasAvg of 2.0 gives the marker, while 2.0 gives the
            // arrow.
            if (item.avg > accGasAvg) {
                holder.setText(R.id.tv_jt, context.getString(R.string.text_9_0_0_287))
                    .setTextColor(R.id.tv_jt, Color.parseColor("#EF5A5A"))
            } else {
                holder.setText(R.id.tv_jt, "↓")
                    .setTextColor(R.id.tv_jt, Color.parseColor("#3AC25A"))
            }
        }
    }
}
