/*
 * Binds each maintenance item's projectName into tv_project of item_project. isChecked is only
 * read here, never set, so a changed choice shows its colour only after the caller rebinds that
 * row, such as with notifyItemChanged.
 */
package com.dorrora.common.adapter

import android.graphics.Color
import com.dorrora.common.R
import com.dorrora.common.model.ProjectListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 保养项目列表
 */
class ProjectAdapter : BaseQuickAdapter<ProjectListBean, BaseViewHolder>(R.layout.item_project) {
    override fun convert(holder: BaseViewHolder, item: ProjectListBean) {
        // Blue marks the current choice and dark grey the others.
        holder.setText(R.id.tv_project, item.projectName)
            .setTextColor(R.id.tv_project, Color.parseColor(if (item.isChecked) "#3794FF" else "#213240"))
    }
}
