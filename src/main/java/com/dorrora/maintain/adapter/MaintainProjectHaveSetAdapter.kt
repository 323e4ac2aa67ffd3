/*
 * Lists maintenance records with car number, cycle and start date, plus an optional selection icon
 * per row that callers switch through these methods; the state lives in each bean's isChecked and
 * isShowSelect fields.
 */
package com.dorrora.maintain.adapter

import com.dorrora.maintain.R
import com.dorrora.maintain.modei.MaintainProjectManagerDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MaintainProjectHaveSetAdapter :
    BaseQuickAdapter<MaintainProjectManagerDetailBean, BaseViewHolder>(R.layout.item_maintain_project_have_set, null) {

    init {
        // Taps on img_select go to the adapter's child click listener.
        addChildClickViewIds(R.id.img_select)
    }

    override fun convert(holder: BaseViewHolder, item: MaintainProjectManagerDetailBean) {
        holder.setText(R.id.tv_car_num, item.carNum)
            .setText(R.id.tv_maintain_zq, item.maintCycleStr)
            .setText(R.id.tv_maintain_start_time, item.cycleWorkDate)
            .setText(R.id.tv_maintain_zq_run, item.cycleWorkStr)
            .setGone(R.id.img_select, !item.isShowSelect)
            .setImageResource(
                R.id.img_select,
                if (item.isChecked) R.mipmap.icon_common_select else R.mipmap.icon_common_select_not
            )
    }


    /**
     * The argument is negated: passing true hides the selection icons and passing false shows
     * them.
     */
    fun updateShowSelect(isShowSelect: Boolean) {
        data.forEachIndexed { _, bean ->
            bean.isShowSelect = isShowSelect.not()
        }
        notifyDataSetChanged()
    }

    fun updateChecked(position: Int, isChecked: Boolean) {
        // Stores the opposite of isChecked, so callers pass the row's current state to toggle it.
        data[position].isChecked = isChecked.not()
        notifyItemChanged(position)
    }

    fun selectAll() {
        data.forEachIndexed { index, bean ->
            bean.isChecked = true
            notifyItemChanged(index)
        }
    }

    fun unSelectAll() {
        data.forEachIndexed { index, bean ->
            bean.isChecked = false
            notifyItemChanged(index)
        }
    }

    fun isAllSelect(): Boolean {
        // An empty list counts as all selected.
        data.forEach {
            if (!it.isChecked) {
                return false
            }
        }
        return true
    }

    fun getSelectVKeys(): String {
        // Example: checked rows with vkeys 12 and 15 give "12,15"; none checked gives an empty
        // string.
        return data.filter { it.isChecked }.joinToString(",") { it.vkey.toString() }
    }


}
