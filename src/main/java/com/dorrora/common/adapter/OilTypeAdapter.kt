/*
 * Binds each oil-type entry's unitName into tv_oil_type of item_oil_type. The adapter never
 * changes isChecked itself, so after the caller flips it the row shows the new colour only once it
 * is rebound, for example through notifyItemChanged.
 */
package com.dorrora.common.adapter

import android.graphics.Color
import com.dorrora.common.R
import com.dorrora.common.model.OilTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 油箱类型列表
 */
class OilTypeAdapter : BaseQuickAdapter<OilTypeBean, BaseViewHolder>(R.layout.item_oil_type) {
    override fun convert(holder: BaseViewHolder, item: OilTypeBean) {
        // Blue marks the current choice and dark grey the others.
        holder.setText(R.id.tv_oil_type, item.unitName)
            .setTextColor(R.id.tv_oil_type, Color.parseColor(if (item.isChecked) "#3794FF" else "#213240"))
    }
}
