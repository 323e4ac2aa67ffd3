/*
 * Shows a flat list of child entries as checkboxes labelled with the name and, when positive, a
 * car count. updateItem flips one entry's isSelected between 0 and 1 and redraws only that row.
 * isAllSelect reports whether no entry is 0, which is true for an empty list.
 */
package brameTra.fix.adapter

import androidx.appcompat.widget.AppCompatCheckBox
import quasara.data.model.RoleModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

/**
 * @ Description:用户权限配置
 */
class UserGroupSelectAdapter : BaseQuickAdapter<RoleModel.PermissionsDetail.CarGroup.SubList, BaseViewHolder>(R.layout.item_home_filter_child) {


    override fun convert(holder: BaseViewHolder, item: RoleModel.PermissionsDetail.CarGroup.SubList) {
        if(item.carCount > 0){
            holder.setText(R.id.tv_text, item.groupName + "(${item.carCount})")
        }else{
            holder.setText(R.id.tv_text, item.groupName)
        }
        val textView = holder.getView<AppCompatCheckBox>(R.id.tv_text)
        textView.isChecked = item.isSelected == 1

    }

    /**
     * 条目点击事件
     */
    fun updateItem(position: Int) {
        val carGroup = data[position]
        // Any value other than 0 becomes 0, so only 0 turns into 1.
        if (carGroup.isSelected == 0) {
            carGroup.isSelected = 1
        } else {
            carGroup.isSelected = 0
        }
        notifyItemChanged(position)
    }

    fun isAllSelect(): Boolean {
        data.forEach {
            if (it.isSelected == 0) {
                return false
            }
        }
        return true
    }

}
