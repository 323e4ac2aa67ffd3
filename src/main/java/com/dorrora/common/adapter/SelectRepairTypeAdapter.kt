/*
 * Binds each repair type row to its title, colored by isChecked. The adapter never changes
 * isChecked, so the selection state comes from whoever sets the data.
 */
package com.dorrora.common.adapter

import android.graphics.Color
import com.dorrora.common.R
import com.dorrora.common.model.RepairTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 选择报修项目类别
 */
class SelectRepairTypeAdapter : BaseQuickAdapter<RepairTypeBean, BaseViewHolder>(R.layout.item_repair_type) {
    override fun convert(holder: BaseViewHolder, item: RepairTypeBean) {
        holder.setText(R.id.tv_type_name, item.title)
            .setTextColor(R.id.tv_type_name,if (item.isChecked) Color.parseColor("#3794FF") else Color.parseColor("#000000"))
    }
}
