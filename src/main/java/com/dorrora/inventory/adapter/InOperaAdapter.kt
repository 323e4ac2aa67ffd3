/*
 * Writes each ClassifyEditBean's name into tv_name of item_opera_type, a layout TypeSelectAdapter
 * also uses. The bean's id is not bound to any view and stays in the item for the code that
 * handles the tap.
 */
package com.dorrora.inventory.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrora.inventory.model.ClassifyEditBean
import net.peldevia.bsms.R

/**
 * Actions of a record's pop-up menu (id and label); a tap runs the action.
 */
class InOperaAdapter : BaseQuickAdapter<ClassifyEditBean, BaseViewHolder>(R.layout.item_opera_type) {
    override fun convert(holder: BaseViewHolder, item: ClassifyEditBean) {
        holder.setText(R.id.tv_name, item.name)
    }
}
