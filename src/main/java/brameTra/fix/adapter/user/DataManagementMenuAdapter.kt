/*
 * Binds each DataManagementBean.MenuList entry to item_data_management_menu, showing only its name
 * in tv_name. No child clicks are registered here.
 */
package brameTra.fix.adapter.user

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.DataManagementBean

import net.peldevia.bsms.R

class DataManagementMenuAdapter :
    BaseQuickAdapter<DataManagementBean.MenuList, BaseViewHolder>(R.layout.item_data_management_menu) {
    override fun convert(holder: BaseViewHolder, item: DataManagementBean.MenuList) {
        holder.setText(R.id.tv_name, item.name)
    }
}
