/*
 * Binds filter tabs that each show a count, a name and a selected or unselected background.
 * updateItem either leaves exactly one tab checked or rewrites one tab's count.
 */
package com.dorrora.scene.adapter

import com.dorrora.scene.R
import com.dorrora.scene.model.CommonHeadFilterBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommonHead2FilterAdapter : BaseQuickAdapter<CommonHeadFilterBean,BaseViewHolder>(R.layout.item_common_head_filter_2) {

    init {
        // Taps on the tips icon go to the host's child click listener, not to the row click
        // listener.
        addChildClickViewIds(R.id.img_tips)
    }
    override fun convert(holder: BaseViewHolder, item: CommonHeadFilterBean) {
        holder.setText(R.id.tv_num,item.num.toString())
            .setText(R.id.tv_name,item.name)
            // the tips icon is only shown for status 2
            .setGone(R.id.img_tips,item.status !=2)
            .setBackgroundResource(R.id.bg,if (item.isChecked)R.drawable.bg_common_head_filter_select else R.drawable.bg_common_head_filter_select_not)
    }

    fun updateItem(position: Int) {
        // Every row is unchecked and redrawn first, so the previously checked tab loses its
        // highlight. A position outside data then throws when it is indexed.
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
