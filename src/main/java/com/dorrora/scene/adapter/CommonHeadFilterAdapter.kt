/*
 * Binds the same tab model as CommonHead2FilterAdapter, with its own layout and no tips icon or
 * child clicks. updateItem moves the single selection or replaces one tab's count.
 */
package com.dorrora.scene.adapter

import com.dorrora.scene.R
import com.dorrora.scene.model.CommonHeadFilterBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommonHeadFilterAdapter : BaseQuickAdapter<CommonHeadFilterBean,BaseViewHolder>(R.layout.item_common_head_filter) {

    override fun convert(holder: BaseViewHolder, item: CommonHeadFilterBean) {
        holder.setText(R.id.tv_num,item.num.toString())
            .setText(R.id.tv_name,item.name)
            .setBackgroundResource(R.id.bg,if (item.isChecked)R.drawable.bg_common_head_filter_select else R.drawable.bg_common_head_filter_select_not)
    }

    fun updateItem(position: Int) {
        // Clears isChecked on all rows before setting the chosen one, so only one tab is checked.
        // For example, calling it with 2 after 0 leaves only row 2 highlighted.
        for ((i, any) in data.withIndex()) {
            any.isChecked = false
            notifyItemChanged(i)
        }
        data[position].isChecked = true
        notifyItemChanged(position)
    }

    fun updateItem(position: Int, num: Int) {
           data[position].num = num
           notifyItemChanged(position)
    }
}
