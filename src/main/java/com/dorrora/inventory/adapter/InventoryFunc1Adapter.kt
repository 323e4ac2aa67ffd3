/*
 * Binds each function entry to an item_inventory_fun_1 row: it sets the name and loads the icon
 * into the image view through Coil, with no transformation or placeholder.
 */
package com.dorrora.inventory.adapter

import android.widget.ImageView
import coil.load
import com.dorrora.inventory.R
import com.dorrora.inventory.model.TodayAddBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class InventoryFunc1Adapter :
    BaseQuickAdapter<TodayAddBean.ItemInfo, BaseViewHolder>(R.layout.item_inventory_fun_1) {

    override fun convert(holder: BaseViewHolder, item: TodayAddBean.ItemInfo) {
        holder.setText(R.id.name, item.name)
        val img = holder.getView<ImageView>(R.id.img)
        img.load(item.icon)
    }
}
