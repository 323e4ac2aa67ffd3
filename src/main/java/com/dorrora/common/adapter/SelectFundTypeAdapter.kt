/*
 * Shows a list of FundType rows, each with its name and a circle icon. A checked item gets the
 * selected icon and blue text, and any other item gets the unselected icon and gray text. The
 * item's own isChecked flag is the only selection state. The three public methods change that flag
 * or read it back.
 */
package com.dorrora.common.adapter

import android.graphics.Color
import android.widget.ImageView
import com.dorrora.common.R
import com.dorrora.common.model.FundType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *选择资金类型的
 */
class SelectFundTypeAdapter :
    BaseQuickAdapter<FundType, BaseViewHolder>(R.layout.item_select_fund_type) {

    override fun convert(holder: BaseViewHolder, item: FundType) {
        holder.setText(R.id.tv_name, item.name)

        val imgView = holder.getView<ImageView>(R.id.img_status)
        if (item.isChecked) {
            imgView.setImageResource(R.drawable.ic_circle_selected)
            holder.setTextColor(R.id.tv_name, Color.parseColor("#3794FF"))
        } else {
            holder.setTextColor(R.id.tv_name, Color.parseColor("#43494E"))
            imgView.setImageResource(R.drawable.ic_circle_unselected)
        }
    }

    /**
     * The stored flag is the inverse of the argument, so callers pass the item's current state to
     * toggle it. For example, pos 2 with isChecked true becomes unchecked. Only that row is
     * rebound.
     */
    fun updateItem(pos: Int, isChecked: Boolean) {
        val item = this.data[pos]
        item.isChecked = !isChecked
        notifyItemChanged(pos)
    }

    /**
     * Returns the checked items in adapter order, or an empty list when none are checked.
     */
    fun getSelectItems(): List<FundType> {
        val list = mutableListOf<FundType>()
        data.forEach {
            if (it.isChecked) {
                list.add(it)
            }
        }
        return list
    }


    /**
     * A null or empty list leaves the selection unchanged. This method only sets flags and never
     * clears them. Each id is compared against every item, so all items sharing an id become
     * checked.
     */
    fun defaultSelect(mList: List<Int>?) {
        if (mList != null && mList.isNotEmpty()) {
            for (i in mList) {
                for (index in 0 until data.size) {
                    if (i == data[index].id) {
                        data[index].isChecked = true
                        notifyItemChanged(index)
                    }
                }
            }
        }
    }
}
