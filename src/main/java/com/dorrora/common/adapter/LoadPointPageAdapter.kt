/*
 * Binds each Bs item as a row showing bsName, using one text colour when isChecked and another
 * otherwise; LoadMoreModule adds the base adapter's load-more support.
 */
package com.dorrora.common.adapter

import android.graphics.Color
import com.dorrora.common.R
import com.dorrora.common.model.Bs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LoadPointPageAdapter : BaseQuickAdapter<Bs, BaseViewHolder>(R.layout.item_unload_point), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Bs) {
        holder.setText(R.id.tv_unload_point,item.bsName)
            .setTextColor(R.id.tv_unload_point, Color.parseColor(if (item.isChecked) "#3794FF" else "#43494E"))


    }
}
