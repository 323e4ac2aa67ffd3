/*
 * Binds a selectable permission row. Its background, text colour and check icon are picked from
 * status and isSelect, and only the check icon is registered for child clicks.
 */
package brameTra.fix.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.PermissionSettingThirdBean
import net.peldevia.bsms.R

class PermissionSettingThirdAdapter : BaseQuickAdapter<PermissionSettingThirdBean, BaseViewHolder>(R.layout.item_permission_setting_third) {

    init {
        addChildClickViewIds(R.id.img_status)
    }
    override fun convert(holder: BaseViewHolder, item: PermissionSettingThirdBean) {
        holder.setText(R.id.tv_permission, item.title)
        // When status is 1, the row gets one fixed background and text colour, and isSelect picks
        // only the check icon. Any other status lets isSelect pick the icon, text colour and
        // background together: isSelect 0 gives the unselected icon, the third text colour and the
        // white background.
        if (item.status == 1) {
            holder.setBackgroundResource(R.id.bg, R.drawable.bg_radius_yellow_10).setTextColor(R.id.tv_permission, Color.parseColor("#F39F32"))
            if (item.isSelect == 1) {
                holder.setImageResource(R.id.img_status, R.mipmap.icon_common_select_yellow)
            } else {
                holder.setImageResource(R.id.img_status, R.mipmap.icon_common_select_not)
            }
        } else {
            if (item.isSelect == 1) {
                holder.setImageResource(R.id.img_status, R.mipmap.icon_common_select).setTextColor(R.id.tv_permission, Color.parseColor("#3794FF"))
                    .setBackgroundResource(R.id.bg, R.drawable.bg_common_blue_light_10)
            } else {
                holder.setImageResource(R.id.img_status, R.mipmap.icon_common_select_not).setTextColor(R.id.tv_permission, Color.parseColor("#43494E"))
                    .setBackgroundResource(R.id.bg, R.drawable.bg_radius_white_10)
            }
        }
    }
}
