/*
 * Shows transport totals per driver, one row per TransportByDriverBean: car count, output,
 * distance and money figures, including company awards and chargebacks.
 */
package com.dorrora.scene.adapter.transport

import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.TransportByDriverBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TransportByDriverAdapter :
    BaseQuickAdapter<TransportByDriverBean, BaseViewHolder>(R.layout.item_transport_by_driver) {
    override fun convert(holder: BaseViewHolder, item: TransportByDriverBean) {
        // carCount and qty are shown as bare numbers. subKm is paired with "km". Every money
        // field, from totalPrice through companyChargeback, is paired with R.string.yuan through
        // StringUtil.contact after toString.
        holder.setText(R.id.tv_user_name, item.userName)
            .setText(R.id.tv_car_count, item.carCount.toString())
            .setText(R.id.tv_output, item.qty.toString())
            .setText(R.id.tv_load_km,
                StringUtil.contact(item.subKm.toString(), "km"))
            .setText(R.id.tv_fee,
                StringUtil.contact(item.totalPrice.toString(), context.getString(R.string.yuan)))
            .setText(R.id.tv_get_money,
                StringUtil.contact(item.totalBonus.toString(), context.getString(R.string.yuan)))
            .setText(R.id.tv_reward,
                StringUtil.contact(item.companyAwards.toString(),
                    context.getString(R.string.yuan)))
            .setText(R.id.tv_cost_price,
                StringUtil.contact(item.companyChargeback.toString(),
                    context.getString(R.string.yuan)))
    }
}
