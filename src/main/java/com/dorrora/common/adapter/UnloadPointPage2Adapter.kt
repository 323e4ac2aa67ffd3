/*
 * Binds each unloading site to a one-line row showing its name, and uses the checked colour only
 * when isChecked is exactly true, so a null flag renders as unchecked. LoadMoreModule adds paged
 * loading to the list.
 */
package com.dorrora.common.adapter

import android.graphics.Color
import com.dorrora.common.R
import com.dorrora.common.model.UnloadingSite
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UnloadPointPage2Adapter :
    BaseQuickAdapter<UnloadingSite, BaseViewHolder>(R.layout.item_unload_point),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: UnloadingSite) {
        holder.setText(R.id.tv_unload_point, item.unloadingSite)
            .setTextColor(R.id.tv_unload_point,
                Color.parseColor(if (item.isChecked == true) "#3794FF" else "#43494E"))
    }
}
