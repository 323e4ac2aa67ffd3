/*
 * Fills each item_inventory_fun_2 row from a function entry: the name goes to the text view and
 * Coil loads the icon with default options, without the rounding used elsewhere.
 */
package com.dorrora.inventory.adapter

import android.widget.ImageView
import coil.load
import com.dorrora.inventory.R
import com.dorrora.inventory.model.TodayAddBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class InventoryFunc2Adapter :
    BaseQuickAdapter<TodayAddBean.ItemInfo, BaseViewHolder>(R.layout.item_inventory_fun_2) {

    override fun convert(holder: BaseViewHolder, item: TodayAddBean.ItemInfo) {
        holder.setText(R.id.name, item.name)
        val img = holder.getView<ImageView>(R.id.img)
        img.load(item.icon)
    }
}
