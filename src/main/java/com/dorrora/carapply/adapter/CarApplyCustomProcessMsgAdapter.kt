/*
 * Lists message notification options, each showing its name and a selected or unselected icon
 * depending on whether isSelect is 1. Clicks on the select icon and the tips icon go to the
 * child-click listener.
 */
package com.dorrora.carapply.adapter

import com.dorrora.carapply.R
import com.dorrora.common.model.CarApplyProcessSetBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * des:用车申请设置-消息通知方式
 */
class CarApplyCustomProcessMsgAdapter : BaseQuickAdapter<CarApplyProcessSetBean.MessageJson, BaseViewHolder>(R.layout.item_car_apply_custom_process_msg) {
    init {
        addChildClickViewIds(
            R.id.img_select,
            R.id.img_tips
        )
    }

    override fun convert(
        holder: BaseViewHolder,
        item: CarApplyProcessSetBean.MessageJson
    ) {
        with(holder) {
            setImageResource(R.id.img_select, if (item.isSelect == 1) R.mipmap.icon_common_select else R.mipmap.icon_common_select_not)
                .setText(R.id.tv_name,
                         item.name)
        }
    }

    /**
     * 修改item状态
     */
    fun updateItem(
        position: Int,
        isSelect: Int?
    ) {
        // Toggles from the value passed in: 0 becomes 1, while 1, null or anything else becomes 0.
        data[position].isSelect = if (isSelect == 0) 1 else 0
        notifyItemChanged(position)
    }
}
