/*
 * Binds each car group row to its title and colors the text by isChecked: the first color when
 * checked, the second otherwise. The adapter never changes isChecked itself.
 */
package com.dorrora.common.adapter

import android.graphics.Color
import com.dorrora.common.R
import com.dorrora.common.model.SelectProblemCarClassifyBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 车辆分组
 */
class SelectProblemCarClassifyAdapter :
    BaseQuickAdapter<SelectProblemCarClassifyBean, BaseViewHolder>(R.layout.item_select_area) {
    override fun convert(holder: BaseViewHolder, item: SelectProblemCarClassifyBean) {
        holder.setText(R.id.tv_area, item.title)
            .setTextColor(R.id.tv_area, Color.parseColor(if (item.isChecked) "#3794FF" else "#213240"))
    }
}
