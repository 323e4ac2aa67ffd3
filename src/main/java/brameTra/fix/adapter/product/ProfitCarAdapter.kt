/*
 * Binds each per-vehicle profit record to one fixed row layout, writing the month, plate, trip
 * count and the cost and profit totals into text views. The adapter keeps no state of its own; the
 * base adapter holds the list and calls convert whenever a row is bound.
 */
package brameTra.fix.adapter.product

import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.model.ProfitInfoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.peldevia.bsms.R

/**
 * 按车效益统计 adapter
 */
class ProfitCarAdapter : BaseQuickAdapter<ProfitInfoBean, BaseViewHolder>(R.layout.item_profit_car) {

    /**
     * Numbers are shown through plain toString, so they appear unformatted; only the trip count is
     * passed to StringUtil.contact together with the func_08 label string.
     */
    override fun convert(holder: BaseViewHolder, item: ProfitInfoBean) {
        holder.setText(R.id.tv_month,item.month)//月份
                .setText(R.id.tv_car_num,item.carNum)//车牌
                .setText(R.id.tv_cl,StringUtil.contact(context.getString(R.string.func_08),item.shipmentQty.toString()))//车次
                .setText(R.id.tv_total_yf,item.totalShipmentPrice.toString())//总运费
                .setText(R.id.tv_total_tc,item.totalBonus.toString())//总提成
                .setText(R.id.tv_total_jy,item.totalGas.toString())//总油费
                .setText(R.id.tv_total_xl,item.repair.toString())//总修理
                .setText(R.id.tv_total_bx,item.insure.toString())//总保险
                .setText(R.id.tv_total_zlr,item.profit.toString())//总利润
    }
}
