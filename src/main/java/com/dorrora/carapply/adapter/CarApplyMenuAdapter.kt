/*
 * Shows home-page shortcut entries, each with a name and an icon that Coil's ImageView.load
 * extension loads from item.icon.
 */
package com.dorrora.carapply.adapter

import android.widget.ImageView
import coil.load
import com.dorrora.carapply.R
import com.dorrora.carapply.model.CarApplyHomeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * des:员工用车-首页快捷入口
 */
class CarApplyMenuAdapter : BaseQuickAdapter<CarApplyHomeBean.MenuList, BaseViewHolder>(R.layout.item_car_apply_menu) {
    override fun convert(
        holder: BaseViewHolder,
        item: CarApplyHomeBean.MenuList
    ) {
        with(holder) {
            val img = getView<ImageView>(R.id.img)
            // Coil ties the request to this ImageView, so when a row is recycled the new load
            // replaces the earlier one.
            img.load(item.icon)
            setText(R.id.tv_menu_name,
                    item.name)
        }
    }
}
