/*
 * Binds each DataManagementBean.TopMenuList entry to item_data_management_top. The entry's id
 * chooses the background icon, and its value is shown in tv_num.
 */
package brameTra.fix.adapter.user

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.DataManagementBean

import net.peldevia.bsms.R

class DataManagementTopAdapter :
    BaseQuickAdapter<DataManagementBean.TopMenuList, BaseViewHolder>(R.layout.item_data_management_top) {
    override fun convert(holder: BaseViewHolder, item: DataManagementBean.TopMenuList) {
        // Only id 1679 (car icon) and id 1680 (user icon) set an image. Any other id leaves bg
        // with whatever image the recycled view already held.
        if (item.id == 1679) {
            holder.setImageResource(R.id.bg, R.mipmap.icon_car_info)
        } else if (item.id == 1680) {
            holder.setImageResource(R.id.bg, R.mipmap.icon_user_info)
        }
        holder.setText(R.id.tv_num, item.value)
    }
}
