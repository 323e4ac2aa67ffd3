/*
 * Renders driver detail action buttons by name, giving only the last button a solid blue
 * background with white text.
 */
package com.dorrora.scene.adapter.dispatch

import androidx.core.content.ContextCompat
import com.dorrora.scene.R
import com.dorrora.scene.model.DispatchDriverOrderBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DispatchDriverDetailFuncAdapter :
    BaseQuickAdapter<DispatchDriverOrderBean.DisplayInfos, BaseViewHolder>(R.layout.item_driver_detail_func) {

    override fun convert(holder: BaseViewHolder, item: DispatchDriverOrderBean.DisplayInfos) {
        holder.setText(R.id.btn_func, item.name)
        // With three actions, position 2 gets the highlight and positions 0 and 1 the light style;
        // since the check runs at bind time, an earlier item keeps its style until it is rebound.
        if (holder.layoutPosition == data.size - 1) {
            holder.setBackgroundResource(R.id.btn_func, R.drawable.bg_radius_blue_24)
                .setTextColor(R.id.btn_func, ContextCompat.getColor(context, R.color.white))
        } else {
            holder.setBackgroundResource(R.id.btn_func, R.drawable.bg_radius_light_blue_24)
                .setTextColor(R.id.btn_func, ContextCompat.getColor(context, R.color.color_common_text))
        }
    }
}
