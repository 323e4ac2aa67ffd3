/*
 * Fills each row of item_select_goods_dialog with the goods name from its GoodsBean. No other
 * field of the bean is shown, and this adapter registers no child click views.
 */
package com.dorrora.inventory.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrora.inventory.model.GoodsBean
import net.peldevia.bsms.R

/**
 * Rows of the goods picker: the goods name; a tap picks it.
 */
class SelectGoodsDialogAdapter : BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_select_goods_dialog) {
    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        holder.setText(R.id.tv_goods_name, item.name)
    }
}
