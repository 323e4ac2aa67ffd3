/*
 * Binds one permission cell. It shows the title, a status icon and a switch icon picked from
 * status and isSelect, and an arrow that appears only when isHasSub is 1.
 */
package brameTra.fix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.PermissionSettingSecondBean
import net.peldevia.bsms.R
import com.dorrora.common.R as BaseR

class PermissionSettingSecondChildAdapter : BaseQuickAdapter<PermissionSettingSecondBean.AuthLevelList, BaseViewHolder>(R.layout.item_permission_setting_second_child) {
    init {
        // Both icons are registered as child views, so taps on them reach the parent's
        // setOnItemChildClickListener and not its item click listener.
        addChildClickViewIds(R.id.img_status, R.id.img_switch)
    }
    override fun convert(holder: BaseViewHolder, item: PermissionSettingSecondBean.AuthLevelList) {
        holder.setText(R.id.tv_permission, item.title)
        // isSelect 0 关闭 1 打开
        if (item.status == 1) {
            holder.setImageResource(R.id.img_status, R.drawable.icon_permission_yellow)
            if (item.isSelect == 1) {
                holder.setImageResource(R.id.img_switch, BaseR.mipmap.icon_switch_on)
            } else {
                holder.setImageResource(R.id.img_switch, BaseR.mipmap.icon_switch_off)
            }
        } else {
            if (item.isSelect == 1) {
                holder.setImageResource(R.id.img_status, R.drawable.icon_permission_on).setImageResource(R.id.img_switch, BaseR.mipmap.icon_switch_on)
            }else {
                holder.setImageResource(R.id.img_status, R.drawable.icon_permission_off).setImageResource(R.id.img_switch, BaseR.mipmap.icon_switch_off)
            }
        }
        holder.setGone(R.id.img_next, item.isHasSub != 1)
    }
}
