/*
 * Binds each unit entry's unitName into tv_project_unit of item_project_unit. The adapter reads
 * isChecked but never writes it, so when the caller moves the choice it must also rebind the
 * affected rows for the colours to follow.
 */
package com.dorrora.common.adapter

import android.graphics.Color
import com.dorrora.common.R
import com.dorrora.common.model.ProjectUnitBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 保养项目单位列表
 */
class ProjectUnitAdapter : BaseQuickAdapter<ProjectUnitBean, BaseViewHolder>(R.layout.item_project_unit) {
    override fun convert(holder: BaseViewHolder, item: ProjectUnitBean) {
        // Blue marks the current choice and dark grey the others.
        holder.setText(R.id.tv_project_unit, item.unitName)
            .setTextColor(R.id.tv_project_unit, Color.parseColor(if (item.isChecked) "#3794FF" else "#213240"))
    }
}
