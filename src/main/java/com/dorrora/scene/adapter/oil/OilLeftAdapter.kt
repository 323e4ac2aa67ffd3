/*
 * Shows a single-choice list of names, drawing the checked OilLeftBean in the highlight colour.
 * updateItem moves the selection to one position and updateList clears it. It reuses the type 1
 * filter row layout.
 */
package com.dorrora.scene.adapter.oil

import android.graphics.Color

import com.dorrora.scene.R
import com.dorrora.scene.model.OilLeftBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OilLeftAdapter : BaseQuickAdapter<OilLeftBean, BaseViewHolder>(R.layout.item_oil_filter_01) {
    override fun convert(holder: BaseViewHolder, item: OilLeftBean) {
        if (item.isChecked) {
            holder.setTextColor(R.id.tv_name, Color.parseColor("#3794FF"))
        } else {
            holder.setTextColor(R.id.tv_name, Color.parseColor("#43494E"))
        }
        holder.setText(R.id.tv_name, item.name)
    }

    /**
     * Unchecks every item first so that only one stays selected. position must be a valid index
     * into data.
     */
    fun updateItem(position: Int) {
        for (item in data) {
            item.isChecked = false
        }
        notifyDataSetChanged()
        data[position].isChecked = true
        notifyItemChanged(position)
    }

    fun updateList() {
        for (item in data) {
            item.isChecked = false
        }
        notifyDataSetChanged()
    }
}
