/*
 * Lists WarehouseBean rows whose icon and name colour follow each item's isChecked flag, and lets
 * callers flip an item, preselect items by id and read back the checked ones.
 */
package com.dorrora.inventory.adapter

import android.graphics.Color
import android.widget.ImageView
import com.dorrora.common.model.WarehouseBean
import com.dorrora.inventory.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WarehouseSelectAdapter : BaseQuickAdapter <WarehouseBean,BaseViewHolder>(R.layout.item_warehouse_select) {

    override fun convert(holder: BaseViewHolder, item: WarehouseBean) {
        holder.setText(R.id.tv_warehouse_name,item.name)

        val img = holder.getView<ImageView>(R.id.img_status)
        // Checked rows get the selected icon and blue text; the others get grey text and the
        // unselected icon.
        if (item.isChecked) {
            img.setImageResource(R.drawable.ic_circle_selected)
            holder.setTextColor(R.id.tv_warehouse_name, Color.parseColor("#3794FF"))
        } else {
            holder.setTextColor(R.id.tv_warehouse_name, Color.parseColor("#43494E"))
            img.setImageResource(R.drawable.ic_circle_unselected)
        }
    }

    /**
     * isChecked is the item's state before the tap; the item is set to its opposite and redrawn.
     */
    fun updateItem(pos: Int,isChecked : Boolean) {
        val item = data[pos]
        item.isChecked = !isChecked
        notifyItemChanged(pos)
    }

    /**
     * Returns the checked items in list order.
     */
    fun getSelectItems() : List<WarehouseBean> {
        val selectItem = arrayListOf<WarehouseBean>()
        data.forEachIndexed { _, warehouseBean ->
            if (warehouseBean.isChecked) {
                selectItem.add(warehouseBean)
            }
        }
        return selectItem
    }

    /**
     * Marks every item whose id appears in mList as checked and never unchecks others; a null or
     * empty list changes nothing.
     */
    fun defaultSelect(mList: MutableList<Int>?) {
        if (!mList.isNullOrEmpty()) {
            mList.forEach { i ->
                data.forEachIndexed { k, j ->
                    if (i == j.id) {
                        data[k].isChecked = true
                        notifyItemChanged(k)
                    }
                }
            }
        }
    }

}
