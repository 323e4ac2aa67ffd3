/*
 * Shows a selectable project list, drawing a filled or empty circle and a matching text colour
 * from each item's isSelect flag, and hiding the status label when status is 1.
 */
package com.dorrora.common.adapter

import android.graphics.Color
import com.dorrora.common.R
import com.dorrora.common.model.CheckProjectBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class Project3Adapter : BaseQuickAdapter<CheckProjectBean, BaseViewHolder>(R.layout.item_project_03) {
    override fun convert(holder: BaseViewHolder, item: CheckProjectBean) {
        holder.setText(R.id.tv_project,item.name)
        if (item.isSelect==1){
            holder.setImageResource(R.id.img_select,R.drawable.ic_circle_selected)
                .setTextColor(R.id.tv_project,Color.parseColor("#3794FF"))
        }else{
            holder.setImageResource(R.id.img_select,R.drawable.ic_circle_unselected)
                .setTextColor(R.id.tv_project,Color.parseColor("#213240"))
        }
        holder.setGone(R.id.tv_status,item.status==1)

    }

    /**
     * Stores the opposite of the isSelect passed in, not of the stored value, so callers pass the
     * item's current state; notifyItemChanged rebinds only that row.
     */
    fun updateItem(position: Int,isSelect:Int){
        data[position].isSelect=if (isSelect==1)0 else 1
        notifyItemChanged(position)
    }

    /**
     * Returns a new list of the items with isSelect 1, in adapter order, and an empty list when
     * none are selected.
     */
    fun getSelectProject(): MutableList<CheckProjectBean> {
        val result= mutableListOf<CheckProjectBean>()
        data.forEach {
            if(it.isSelect==1){
                result.add(it)
            }
        }
        return result
    }
}
