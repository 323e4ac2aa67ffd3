/*
 * Binds one plain string per chip. The adapter does no splitting itself, so callers pass the words
 * already separated.
 */
package com.dorrora.scene.adapter.sign

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrora.scene.R

/** The times a check project applies to (its applyStr split into words), one chip each. */
class ProjectWorkAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_project_work) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_work_time, item)
    }
}
