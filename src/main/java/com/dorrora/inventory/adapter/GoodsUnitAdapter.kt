/*
 * Lists goods units by name and colours each row from the bean's selected flag: #3794FF when
 * selected and #213240 otherwise. The colour changes only when the row is bound again, for example
 * after notifyItemChanged.
 */
package com.dorrora.inventory.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrora.inventory.model.GoodsUnitBean
import net.peldevia.bsms.R

// 单位选择
class GoodsUnitAdapter : BaseQuickAdapter<GoodsUnitBean, BaseViewHolder>(R.layout.item_goods_unit) {

    override fun convert(holder: BaseViewHolder, item: GoodsUnitBean) {
        holder.setText(R.id.tv_goods_unit, item.unitName)
            .setTextColor(R.id.tv_goods_unit, if (item.selected) Color.parseColor("#3794FF") else Color.parseColor("#213240"))
    }
}
