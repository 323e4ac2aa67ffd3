/*
 * Binds the rows of the maintenance project picker, showing each project's name and reflecting
 * isChecked in the view's selected state.
 */
package com.dorrora.maintain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrora.common.model.ProjectListV3Bean
import com.dorrora.maintain.R

/**
 * 保养项目选择：the project already chosen is shown selected.
 */
class MaintainProjectAdapter :
    BaseQuickAdapter<ProjectListV3Bean, BaseViewHolder>(R.layout.item_maintain_project) {

    override fun convert(holder: BaseViewHolder, item: ProjectListV3Bean) {
        holder.setText(R.id.tv_project_name, item.projectName)
        // The flag is set on every bind, so a recycled row never keeps an earlier row's selected
        // state.
        holder.getView<android.widget.TextView>(R.id.tv_project_name).isSelected = item.isChecked
    }
}
