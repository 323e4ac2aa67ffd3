/*
 * Binds each ClassifyEditBean's name into tv_name of the shared popup row layout. Whatever uses
 * this adapter decides what a row does when tapped.
 */
package com.dorrora.inventory.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrora.inventory.model.ClassifyEditBean
import net.peldevia.bsms.R

/**
 * Rows of the classify popup menu (edit, delete ...), one name each.
 */
class ClassifyEditAdapter : BaseQuickAdapter<ClassifyEditBean, BaseViewHolder>(R.layout.item_car_group_pop) {
    override fun convert(holder: BaseViewHolder, item: ClassifyEditBean) {
        holder.setText(R.id.tv_name, item.name)
    }
}
