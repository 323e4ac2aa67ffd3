/*
 * Lists each fence by fenceName in tv_area of item_select_area. isChecked only colours the text
 * and is never changed here, so a new choice appears only after the caller rebinds the rows it
 * touched.
 */
package com.dorrora.common.adapter

import android.graphics.Color
import com.dorrora.common.R
import com.dorrora.common.model.SelectAreaBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 区域（围栏）列表
 */
class SelectAreaAdapter : BaseQuickAdapter<SelectAreaBean, BaseViewHolder>(R.layout.item_select_area) {
    override fun convert(holder: BaseViewHolder, item: SelectAreaBean) {
        // Blue marks the current choice and dark grey the others.
        holder.setText(R.id.tv_area, item.fenceName)
            .setTextColor(R.id.tv_area, Color.parseColor(if (item.isChecked) "#3794FF" else "#213240"))
    }
}
