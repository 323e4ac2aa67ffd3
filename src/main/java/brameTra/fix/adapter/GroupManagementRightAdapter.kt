/*
 * Binds subgroup rows showing the name, the total count and the closed count, and flags closed
 * subgroups. The count line's wording depends on the logged-in account's type, and btn_more taps
 * reach the base adapter's child-click listener.
 */
package brameTra.fix.adapter

import com.dorrora.common.model.BaseUser
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.GroupManagementBean
import net.peldevia.bsms.R

class GroupManagementRightAdapter :
    BaseQuickAdapter<GroupManagementBean.SubList, BaseViewHolder>(R.layout.item_group_management_right) {


    init {
        addChildClickViewIds(R.id.btn_more)
    }

    override fun convert(helper: BaseViewHolder, item: GroupManagementBean.SubList) {


        // Accounts of type 13 get a hard-coded unit character after each count and wider spacing.
        // Every other type uses the text_9_0_0_1208 string as the unit.
        if (BaseUser.currentUser.accountType == 13) {
            helper.setText(
                R.id.tv_num,
                context.getString(R.string.car_apply_36) + ":" + item.carCount + "艘    " + context.getString(
                    R.string.car_apply_37
                ) + ":" + item.statusCloseCarCount + "艘"
            )
        } else {
            helper.setText(
                R.id.tv_num,
                context.getString(R.string.car_apply_36) + ":" + item.carCount + context.getString(
                    R.string.text_9_0_0_1208
                ) + "  " + context.getString(
                    R.string.car_apply_37
                ) + ":" + item.statusCloseCarCount + context.getString(R.string.text_9_0_0_1208)
            )
        }

        // tv_close is shown only when status is 0; any other status hides it.
        helper
            .setText(R.id.tv_group_name, item.groupName)
            .setVisible(R.id.tv_close, item.status == 0)
    }

}
