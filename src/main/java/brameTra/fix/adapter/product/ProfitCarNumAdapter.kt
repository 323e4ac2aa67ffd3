/*
 * Shows per-vehicle profit records in one of two row layouts, picked by the item type that the
 * init block maps to a layout. convert first fills the four fields that both layouts share: month,
 * trips, plate and freight. It then switches on the holder's view type and fills either the bonus,
 * fuel, repair and insurance totals or the loading, unloading, fine, award and chargeback totals.
 * Both branches write the profit into the same view id.
 */
package brameTra.fix.adapter.product

import com.dorrora.scene.model.ProfitInfoBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.peldevia.bsms.R

/**
 * 车辆效益统计 adapter
 */
class ProfitCarNumAdapter : BaseMultiItemQuickAdapter<ProfitInfoBean, BaseViewHolder>(null) {

    /**
     * The type codes 1 and 2 must match the item type that each ProfitInfoBean reports; no layout
     * is registered here for any other value.
     */
    init {
        addItemType(1,R.layout.item_profit_car_num_01)
        addItemType(2,R.layout.item_profit_car_num_02)
    }

    override fun convert(holder: BaseViewHolder, item: ProfitInfoBean) {
        holder.setText(R.id.tv_month,item.month)//月份
                .setText(R.id.tv_cl,item.shipmentQty.toString())//车次
                .setText(R.id.tv_car_num,item.carNum)//车牌
                .setText(R.id.tv_total_yf,item.totalShipmentPrice.toString())//总运费
        // Any other view type matches neither branch, so the row shows only the four shared
        // fields.
        when(holder.itemViewType){
            1->{
                holder.setText(R.id.tv_total_tc,item.totalBonus.toString())//总提成
                        .setText(R.id.tv_total_jy,item.totalGas.toString())//总油费
                        .setText(R.id.tv_total_xl,item.repair.toString())//总修理
                        .setText(R.id.tv_total_bx,item.insure.toString())//总保险
                        .setText(R.id.tv_total_zlr,item.profit.toString())//总利润
            }
            // Type 2 rows show the loading, fine and internal award totals in place of the running
            // costs; profit is still set in both branches.
            2->{
                holder.setText(R.id.tv_total_load,item.totalLoadingPrice.toString())//总装费
                        .setText(R.id.tv_total_unload,item.totalUnloadingPrice.toString())//总卸费
                        .setText(R.id.tv_total_ytfk,item.trafficFine.toString())//总运途罚款
                        .setText(R.id.tv_total_nbjl,item.companyAwards.toString())//总内部奖励
                        .setText(R.id.tv_total_nbfk,item.companyChargeBack.toString())//总内部罚款
                        .setText(R.id.tv_total_zlr,item.profit.toString())//总利润
            }
        }
    }
}
