/*
 * Shows transport totals per job date, one row per TransportByDateBean, with distance, output and
 * money each paired with a unit.
 */
package com.dorrora.scene.adapter.transport

import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.TransportByDateBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TransportByDateAdapter :
    BaseQuickAdapter<TransportByDateBean, BaseViewHolder>(R.layout.item_transport_by_date) {
    override fun convert(holder: BaseViewHolder, item: TransportByDateBean) {
        // Output uses the R.string.text_8_14_5_34 suffix and money uses R.string.yuan, both read
        // from context on every bind. Distance uses the literal "km".
        holder.setText(R.id.tv_date, item.jobDate)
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
