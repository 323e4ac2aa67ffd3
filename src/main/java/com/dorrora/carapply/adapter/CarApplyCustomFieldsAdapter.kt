/*
 * Renders a list of custom application fields in two layouts. Type 1 rows show the field name and
 * a selection icon chosen from the item's status, and type -1 rows use an empty layout that
 * convert never binds. Clicks on the select icon and the edit button go to the adapter's
 * child-click listener. The two updateItem overloads change one row's status or name in place and
 * redraw only that row.
 */
package com.dorrora.carapply.adapter

import com.dorrora.carapply.R
import com.dorrora.carapply.model.CarApplyProcessFieldBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * des:用车申请-自定义字段
 */
class CarApplyCustomFieldsAdapter :
    BaseMultiItemQuickAdapter<CarApplyProcessFieldBean, BaseViewHolder>(null) {
    init {
        addItemType(1, R.layout.item_car_apply_custom_fields)
        addItemType(-1, R.layout.item_car_apply_custom_fields_empty)
        addChildClickViewIds(
            R.id.img_select,
            R.id.btn_edit
        )
    }

    override fun convert(
        holder: BaseViewHolder,
        item: CarApplyProcessFieldBean
    ) {
        when (holder.itemViewType) {
            1 -> {
                holder.setText(R.id.tv_fields, item.name).setImageResource(
                    R.id.img_select, when (item.status) {
                        0 -> R.drawable.ic_circle_unselected
                        1
                        -> {
                            R.drawable.ic_circle_selected
                        }
                        2 -> R.mipmap.ic_circle_can_not_selected
                        else
                        -> {
                            // Any status other than 0, 1 or 2 passes 0, which leaves the select
                            // icon without an image.
                            0
                        }
                    }
                )
            }
        }
    }

    /**
     * 修改item状态
     */
    fun updateItem(
        position: Int,
        isSelect: Int
    ) {
        // Flips the status passed in: 0 becomes 1, and any other value, including 2, becomes 0, so
        // callers pass the row's current status.
        data[position].status = if (isSelect == 0) 1 else 0
        notifyItemChanged(position)
    }

    /**
     * 修改item名称
     */
    fun updateItem(
        position: Int,
        fieldsName: String
    ) {
        data[position].name = fieldsName
        notifyItemChanged(position)
    }
}
