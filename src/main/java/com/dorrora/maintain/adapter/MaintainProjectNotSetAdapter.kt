/*
 * Binds cars to rows that show a car number and an optional select icon, and keeps each row's
 * selection state on its bean. Taps on the icon reach the host as child clicks, and the host can
 * then call updateChecked. The bulk helpers change every bean and refresh the rows. getSelectVKeys
 * reads the checked beans back out.
 */
package com.dorrora.maintain.adapter

import com.dorrora.maintain.R
import com.dorrora.maintain.modei.MaintainProjectManagerDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MaintainProjectNotSetAdapter :
    BaseQuickAdapter<MaintainProjectManagerDetailBean, BaseViewHolder>(
        R.layout.item_maintain_project_not_set,
        null
    ) {

    init {
        addChildClickViewIds(R.id.img_select)
    }

    override fun convert(holder: BaseViewHolder, item: MaintainProjectManagerDetailBean) {
        // The icon is hidden when isShowSelect is false, and its image follows isChecked.
        holder.setText(R.id.tv_car_num, item.carNum)
            .setGone(R.id.img_select, !item.isShowSelect)
            .setImageResource(
                R.id.img_select,
                if (item.isChecked) R.mipmap.icon_common_select else R.mipmap.icon_common_select_not
            )
    }

    fun updateShowSelect(isShowSelect: Boolean) {
        data.forEach { item ->
            item.isShowSelect = !isShowSelect
        }
        notifyDataSetChanged()
    }

    fun updateChecked(position: Int, isChecked: Boolean) {
        // This stores the opposite of the argument, so passing the row's current isChecked toggles
        // it.
        data[position].isChecked = !isChecked
        notifyItemChanged(position)
    }

    fun selectAll() {
        data.forEachIndexed { index, maintainProjectManagerDetailBean ->
            maintainProjectManagerDetailBean.isChecked = true
            notifyItemChanged(index)
        }
    }

    fun unSelectAll() {
        data.forEachIndexed { index, maintainProjectManagerDetailBean ->
            maintainProjectManagerDetailBean.isChecked = false
            notifyItemChanged(index)
        }
    }

    fun isAllSelect(): Boolean {
        // Stops with false at the first unchecked bean, so an empty list gives true.
        data.forEach { maintainProjectManagerDetailBean ->

            if (!maintainProjectManagerDetailBean.isChecked) {
                return false
            }
        }
        return true
    }

    fun getSelectVKeys(): String {
        // If the beans with vkeys 3 and 7 are checked, this returns "3,7".
        return data.filter { it.isChecked }.joinToString(",") { it.vkey.toString() }
    }
}
