/*
 * Drives a settings list with four row layouts, chosen by each SignSetBean's item type. Types 0
 * and 1 show an open/close badge, type 2 shows either a read-only status text or that badge
 * depending on the current user's ugid, and type 3 shows a switch image whose taps go to the
 * child-click listener. Each update method changes a field on the bean at a position, then calls
 * notifyItemChanged so that convert rebinds that row from the new value.
 */
package brameTra.fix.adapter.sign

import android.graphics.Color
import com.dorrora.common.model.BaseUser
import com.dorrora.scene.model.SignSetBean
import com.dorrora.scene.model.SignSettingBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class SignSetAdapter :
    BaseMultiItemQuickAdapter<SignSetBean, BaseViewHolder>() {

    /**
     * Each bean's item type must be one of the values 0 to 3 registered here to get a layout.
     */
    init {
        addItemType(0, R.layout.item_sign_set_list)
        addItemType(1, R.layout.item_sign_set_switch)
        addItemType(2, R.layout.item_sign_set_text_or_switch)
        addItemType(3, R.layout.item_sign_set_switch_img)
        // Taps on btn_switch go to the adapter's child-click listener. In convert, only type 3
        // binds an image to that id.
        addChildClickViewIds(R.id.btn_switch)
    }

    override fun convert(holder: BaseViewHolder, item: SignSetBean) {
        holder.setText(R.id.tv_name, item.title)
        // The branch is chosen by the inflated view type, so the layout that was created decides
        // which views are set.
        when (holder.itemViewType) {
            // Status 1 gives a green badge with the open text. Every other status, including 0,
            // gives a grey badge with the close text. The badge is hidden for the item whose id is
            // 10020.
            0 -> {
                holder.setText(
                    R.id.tv_switch_status, if (item.status == 1) context.getText(com.dorrora.scene.R.string.open) else context.getString(
                        com.dorrora.carapply.R.string.close
                    )
                )
                    .setBackgroundResource(
                        R.id.tv_switch_status,
                        if (item.status == 1) com.dorrora.scene.R.drawable.bg_green_raduis_2 else com.dorrora.common.R.drawable.bg_radius_gray_2_1
                    )
                    .setTextColor(
                        R.id.tv_switch_status,
                        if (item.status == 1) Color.parseColor("#3AC25A") else Color.parseColor(
                            "#43494E"
                        )
                    )
                    .setGone(R.id.tv_switch_status, item.id == 10020)
            }

            // Binds exactly as type 0; only the inflated layout differs.
            1 -> {
                holder.setText(
                    R.id.tv_switch_status, if (item.status == 1) context.getText(com.dorrora.scene.R.string.open) else context.getString(
                        com.dorrora.carapply.R.string.close
                    )
                )
                    .setBackgroundResource(
                        R.id.tv_switch_status,
                        if (item.status == 1) com.dorrora.scene.R.drawable.bg_green_raduis_2 else com.dorrora.common.R.drawable.bg_radius_gray_2_1
                    )
                    .setTextColor(
                        R.id.tv_switch_status,
                        if (item.status == 1) Color.parseColor("#3AC25A") else Color.parseColor(
                            "#43494E"
                        )
                    )
                    .setGone(R.id.tv_switch_status, item.id == 10020)
            }

            2 -> {
                // ugid is read from the current user on every bind, so a rebind after the user
                // changes can switch which variant shows.
                val ugid = BaseUser.currentUser.ugid
                // For ugid 2 or 3, the read-only tv_status text is hidden and the switch badge is
                // shown; for any other ugid, the reverse. The final setGone on tv_switch_status
                // overrides the earlier one and also hides the badge for id 10020. For example,
                // ugid 2 with id 10020 hides both views.
                holder.setText(
                    R.id.tv_status,
                    if (item.status == 1) context.getText(com.dorrora.scene.R.string.text_9_0_0_517) else context.getString(
                        com.dorrora.common.R.string.closed
                    )
                )
                    .setGone(R.id.tv_status, ugid == 2 || ugid == 3)

                    .setGone(R.id.tv_switch_status, ugid != 2 && ugid != 3)
                    .setText(
                        R.id.tv_switch_status,
                        if (item.status == 1) context.getText(com.dorrora.scene.R.string.open) else context.getString(
                            com.dorrora.carapply.R.string.close
                        )
                    )
                    .setBackgroundResource(
                        R.id.tv_switch_status,
                        if (item.status == 1) com.dorrora.scene.R.drawable.bg_green_raduis_2 else com.dorrora.common.R.drawable.bg_radius_gray_2_1
                    )
                    .setTextColor(
                        R.id.tv_switch_status,
                        if (item.status == 1) Color.parseColor("#3AC25A") else Color.parseColor(
                            "#43494E"
                        )
                    )
                    .setGone(R.id.tv_switch_status, (ugid != 2 && ugid != 3) || item.id == 10020)
            }

            3 -> {
                // Status 1 shows the on image and any other status shows the off image; the row
                // title is still set above.
                holder.setImageResource(
                    R.id.btn_switch, if (item.status == 1)
                        com.dorrora.common.R.mipmap.icon_switch_on else com.dorrora.common.R.mipmap.icon_switch_off,
                )
            }
        }

    }


    /**
     * Replaces the park list on the bean at position and rebinds that row. The position must lie
     * within data, or the list index throws.
     */
    fun updateParkList(position: Int, list: List<SignSettingBean>) {
        (data[position] as SignSetBean).list = list
        notifyItemChanged(position)
    }

    /**
     * Stores the new status so the next convert picks the matching text, colours or switch image.
     */
    fun updateSwitch(position: Int, status: Int) {
        (data[position] as SignSetBean).status = status
        notifyItemChanged(position)
    }

    /**
     * Stores the opposite of the passed flag, so callers pass the current expanded state: passing
     * true collapses the row and passing false expands it.
     */
    fun updateExpand(position: Int, isExpand: Boolean) {
        (data[position] as SignSetBean).isExpand = !isExpand
        notifyItemChanged(position)
    }


}
