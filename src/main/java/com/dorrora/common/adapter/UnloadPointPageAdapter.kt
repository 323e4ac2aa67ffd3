/*
 * Renders SelectUnloadBean rows by unloadName in the shared row layout. A row is coloured as
 * checked only when isChecked is exactly true, so null counts as unchecked, and LoadMoreModule
 * adds paged loading.
 */
package com.dorrora.common.adapter

import android.graphics.Color
import com.dorrora.common.R
import com.dorrora.common.model.SelectUnloadBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UnloadPointPageAdapter :
    BaseQuickAdapter<SelectUnloadBean, BaseViewHolder>(R.layout.item_unload_point),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SelectUnloadBean) {
        holder.setText(R.id.tv_unload_point, item.unloadName)
            .setTextColor(R.id.tv_unload_point,
                Color.parseColor(if (item.isChecked == true) "#3794FF" else "#43494E"))
    }
}
