/*
 * Binds a flow layout of user check boxes in which position 0 works as a select-all entry.
 * updateItem changes one entry, or all of them when the position is 0, and then redraws the whole
 * layout.
 */
package com.dorrora.inventory.adapter

import androidx.appcompat.widget.AppCompatCheckBox
import com.dorrora.inventory.R
import com.dorrora.inventory.model.UserGroupBean
import ysn.com.view.flowlayout2.base.BaseFlowLayout2Adapter
import ysn.com.view.flowlayout2.base.BaseFlowLayout2ViewHolder

class UserSelectAdapter : BaseFlowLayout2Adapter<UserGroupBean.AuthList, BaseFlowLayout2ViewHolder>(
    R.layout.item_user_select
) {
    override fun convert(
        holder: BaseFlowLayout2ViewHolder,
        position: Int,
        item: UserGroupBean.AuthList
    ) {
        // The box is checked only when isSelected is exactly 1.
        holder.getView<AppCompatCheckBox>(R.id.tv_text).isChecked = item.isSelected == 1
    }

    fun updateItem(position: Int, isSelect: Int, isAllCheck: Boolean) {
        if (position != 0) {
            datas[position].isSelected = isSelect
            // 除第一项外全部选中时，第一项也选中
            val isNo = datas.all { bean ->
                bean.id == 0 || bean.isSelected != 0
            }
            if (isNo) datas[0].isSelected = 1 else datas[0].isSelected = 0
        } else {
            // isAllCheck is the state before the tap. If it is true, every entry, the first
            // included, is cleared. Otherwise every entry is set to 1.
            if (isAllCheck) {
                datas.forEach { bean -> bean.isSelected = 0 }
            } else {
                datas.forEach { bean -> bean.isSelected = 1 }
            }
        }
        notifyDataSetChanged()
    }
}
