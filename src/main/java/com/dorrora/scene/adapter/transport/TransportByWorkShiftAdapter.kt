/*
 * Shows transport totals per work shift, one row per TransportByWorkShiftBean, using the same
 * distance, output and money layout as the per-date list.
 */
package com.dorrora.scene.adapter.transport

import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.TransportByWorkShiftBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TransportByWorkShiftAdapter :
    BaseQuickAdapter<TransportByWorkShiftBean, BaseViewHolder>(R.layout.item_transport_by_work_shift) {
    override fun convert(holder: BaseViewHolder, item: TransportByWorkShiftBean) {
        // shiftTitle is shown as given. subKm is paired with "km", qty with
        // R.string.text_8_14_5_34, and price and bonus with R.string.yuan.
        holder.setText(R.id.tv_work_shift, item.shiftTitle)
            .setText(R.id.tv_km,
                StringUtil.contact(item.subKm.toString(), "km"))
            .setText(R.id.tv_output,
                StringUtil.contact(item.qty.toString(), context.getString(R.string.text_8_14_5_34)))
            .setText(R.id.tv_fee,
                StringUtil.contact(item.price.toString(), context.getString(R.string.yuan)))
            .setText(R.id.tv_get_money,
                StringUtil.contact(item.bonus.toString(), context.getString(R.string.yuan)))
    }
}
