/*
 * Binds each per-route profit record to one fixed row layout: month, route, trip count, the
 * loading, unloading and freight totals, fines, internal awards, chargebacks and profit. There is
 * no view-type switch and no state of its own.
 */
package brameTra.fix.adapter.product

import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.model.ProfitInfoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.peldevia.bsms.R

/**
 * 按运输线路效益统计 adapter
 */
class ProfitTransportAdapter : BaseQuickAdapter<ProfitInfoBean, BaseViewHolder>(R.layout.item_profit_transport) {

    /**
     * The route column is filled from carNum into the tv_car_num view, and the trip count gets the
     * func_08 label through StringUtil.contact.
     */
    override fun convert(holder: BaseViewHolder, item: ProfitInfoBean) {
        holder.setText(R.id.tv_month,item.month)//月份
                .setText(R.id.tv_car_num,item.carNum)//线路
                .setText(R.id.tv_cl,StringUtil.contact(context.getString(R.string.func_08),item.shipmentQty.toString()))//车次
                .setText(R.id.tv_total_zc,item.totalLoadingPrice.toString())//总装车
                .setText(R.id.tv_total_xc,item.totalUnloadingPrice.toString())//总卸车
                .setText(R.id.tv_total_yf,item.totalShipmentPrice.toString())//总运费
                .setText(R.id.tv_total_jt,item.trafficFine.toString())//总交通
                .setText(R.id.tv_total_jl,item.companyAwards.toString())//总奖励
                .setText(R.id.tv_total_ck,item.companyChargeBack.toString())//总扣款
                .setText(R.id.tv_total_zlr,item.profit.toString())//总利润
    }

}
