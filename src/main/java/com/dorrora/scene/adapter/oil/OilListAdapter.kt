/*
 * Shows one vehicle's oil totals per row and marks whether its average is above the reference
 * averages passed to setCurrentAvg. The unit field picks the reference: "km" compares against
 * mileGasAvg and "h" against accGasAvg. convert reads these references at bind time, so they need
 * to be set before the rows bind.
 */
package com.dorrora.scene.adapter.oil

import android.graphics.Color

import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.OilListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OilListAdapter : BaseQuickAdapter<OilListBean, BaseViewHolder>(R.layout.item_oil_list) {
    /**
     * Both references start at 0.0, so until setCurrentAvg is called any positive avg takes the
     * above-average branch.
     */
    private var accGasAvg = 0.0
    private var mileGasAvg = 0.0
    /**
     * Only stores the values, so rows already on screen keep their marker until they are bound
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
