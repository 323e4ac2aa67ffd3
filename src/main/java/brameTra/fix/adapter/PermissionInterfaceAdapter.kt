/*
 * Lists permission names with a text color chosen by status and a selected or unselected icon.
 */
package brameTra.fix.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.PermissionInterfaceBean
import net.peldevia.bsms.R

class PermissionInterfaceAdapter : BaseQuickAdapter<PermissionInterfaceBean, BaseViewHolder>(R.layout.item_permission_interface) {

    override fun convert(holder: BaseViewHolder, item: PermissionInterfaceBean) {
        holder.setText(R.id.tv_permission, item.authName)
        // Status 0, 1 and 2 each set their own color. Any other value sets none, so the text keeps
        // the last color used on this recycled view.
        when (item.status) {
            0 -> {
                holder.setTextColor(R.id.tv_permission, Color.parseColor("#43494E"))
            }
            1 -> {
                holder.setTextColor(R.id.tv_permission, Color.parseColor("#F39F32"))
            }
            2 -> {
                holder.setTextColor(R.id.tv_permission, Color.parseColor("#3AC25A"))
            }
        }
        // Only isSelect 1 shows the selected icon. Every other value shows the unselected one.
        holder.setImageResource(
            R.id.img_status,
            if (item.isSelect == 1) R.mipmap.icon_common_select else R.mipmap.icon_common_select_not
        )
    }
}
