/*
 * Shows each operation type's name in tv_name and sets that TextView's selected state from
 * isSelect. Changing isSelect shows on screen only after the row is bound again.
 */
package com.dorrora.inventory.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrora.common.model.OperaTypeBean
import net.peldevia.bsms.R

/**
 * Rows of the operation-type picker; the current type shows selected.
 */
class TypeSelectAdapter : BaseQuickAdapter<OperaTypeBean, BaseViewHolder>(R.layout.item_opera_type) {
    override fun convert(holder: BaseViewHolder, item: OperaTypeBean) {
        holder.setText(R.id.tv_name, item.name)
        holder.getView<android.widget.TextView>(R.id.tv_name).isSelected = item.isSelect
    }
}
