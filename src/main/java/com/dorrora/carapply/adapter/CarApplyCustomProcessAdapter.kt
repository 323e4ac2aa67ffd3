/*
 * Shows approval steps as a vertical timeline of tickable rows, hiding the connector above the
 * first row and below the last. A step's isSelect value drives both icons: 1 is ticked, 2 keeps
 * the highlighted step icon but hides the tick control, and other values are unticked. Tick clicks
 * come through the child-click listener, updateItem toggles a row, and getSelectData collects the
 * ticked steps.
 */
package com.dorrora.carapply.adapter

import com.dorrora.carapply.R
import com.dorrora.carapply.model.CarApplyCustomProcessBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * des:用车申请-自定义审批
 */
class CarApplyCustomProcessAdapter : BaseQuickAdapter<CarApplyCustomProcessBean, BaseViewHolder>(R.layout.item_car_apply_custom_process) {
    init {
        addChildClickViewIds(
            R.id.img_select
        )
    }

    override fun convert(
        holder: BaseViewHolder,
        item: CarApplyCustomProcessBean
    ) {
        with(holder) {
            val position = layoutPosition
            setGone(R.id.line_top,
                    position == 0)
                .setGone(R.id.line_bottom,
                         position == data.size - 1)
                .setText(R.id.tv_process_name,
                         item.stepName)
                .setGone(R.id.img_select,
                         item.isSelect == 2)
                .setImageResource(R.id.img, if (item.isSelect == 1 || item.isSelect == 2)
                    R.mipmap.icon_dispatch_11 else
                        R.mipmap.icon_dispatch_12)
                .setImageResource(R.id.img_select, if (item.isSelect == 1) R.drawable.ic_circle_selected else R.drawable.ic_circle_unselected)
        }
    }

    /**
     * 修改item状态
     */
    fun updateItem(
        position: Int,
        isSelect: Int
    ) {
        // Toggles from the value passed in: 1 becomes 0, and anything else becomes 1.
        data[position].isSelect = if (isSelect == 1) 0 else 1
        notifyItemChanged(position)
    }

    /**
     * 返回选择的数据
     */
    fun getSelectData(): ArrayList<CarApplyCustomProcessBean> {
        val list = ArrayList<CarApplyCustomProcessBean>()
        for (i in data) {
            // Only value 1 counts, so rows with isSelect 2 are left out even though their step
            // icon is highlighted.
            if (i.isSelect == 1) list.add(i)
        }
        return list
    }
}
