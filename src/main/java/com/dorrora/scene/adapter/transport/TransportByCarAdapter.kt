/*
 * Shows transport totals per vehicle, one row per TransportByCarBean. Each amount is paired with a
 * unit through StringUtil.contact.
 */
package com.dorrora.scene.adapter.transport

import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.TransportByCarBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TransportByCarAdapter :
    BaseQuickAdapter<TransportByCarBean, BaseViewHolder>(R.layout.item_transport_by_car) {
    override fun convert(holder: BaseViewHolder, item: TransportByCarBean) {
        // Numbers go through toString before StringUtil.contact, while totalLoadingPrice and
        // totalUnloadingPrice are passed as they are. Distance gets the literal "km". Each money
        // field gets R.string.yuan, read from the adapter's context at bind time. qty and carNum
        // are shown without a unit.
        holder.setText(R.id.tv_car_num, item.carNum)
            .setText(R.id.tv_output, item.qty.toString())
            .setText(R.id.tv_load_km,
                StringUtil.contact(item.subKm.toString(), "km"))
            .setText(R.id.tv_add_oil,
                StringUtil.contact(item.gas.toString(), context.getString(R.string.yuan)))
            .setText(R.id.tv_load_price,
                StringUtil.contact(item.totalLoadingPrice, context.getString(R.string.yuan)))
            .setText(R.id.tv_unload_price,
                StringUtil.contact(item.totalUnloadingPrice, context.getString(R.string.yuan)))
            .setText(R.id.tv_fee,
                StringUtil.contact(item.totalPrice.toString(), context.getString(R.string.yuan)))
            .setText(R.id.tv_get_money,
                StringUtil.contact(item.totalBonus.toString(), context.getString(R.string.yuan)))
            .setText(R.id.tv_road_price,
                StringUtil.contact(item.tollFee.toString(), context.getString(R.string.yuan)))
            .setText(R.id.tv_repair_price,
                StringUtil.contact(item.repairTotal.toString(), context.getString(R.string.yuan)))
            .setText(R.id.tv_cost_price,
                StringUtil.contact(item.trafficFine.toString(), context.getString(R.string.yuan)))
    }
}
