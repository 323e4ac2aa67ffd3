/*
 * Lists a flow's chosen steps as a timeline with the connectors hidden at both ends. Next to each
 * step name, its level shows in parentheses, built from the level and a string resource, and it is
 * hidden when the level is 0.
 */
package com.dorrora.carapply.adapter

import com.dorrora.carapply.R
import com.dorrora.carapply.model.CarApplyCustomProcessBean
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * des:用车申请审批流程-步骤
 */
class CarApplyProcessSelectChildAdapter : BaseQuickAdapter<CarApplyCustomProcessBean, BaseViewHolder>(R.layout.item_car_apply_process_select_child) {
    override fun convert(
        holder: BaseViewHolder,
        item: CarApplyCustomProcessBean
    ) {
        with(holder) {
            setText(R.id.tv_process_name,
                    item.stepName)
                .setGone(R.id.tv_level,
                         item.level == 0)
                .setText(R.id.tv_level, StringUtil.contact("(",item.level.toString(),context.getString(R.string.text_9_0_0_859),")"))
            val position = layoutPosition
            setGone(R.id.line_top,
                    position == 0)
                .setGone(R.id.line_bottom,
                         position == data.size - 1)
        }
    }
}
