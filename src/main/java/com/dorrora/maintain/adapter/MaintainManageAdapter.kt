/*
 * Binds paged maintenance project settings to item_maintain_manager rows. Each row shows the
 * project name, authorized roles, the vehicle count on the detail button, the cycle description
 * and an optional alert threshold. Only btn_detail is registered for clicks. updateItem flips a
 * project's switch and redraws its row.
 */
package com.dorrora.maintain.adapter

import android.text.TextUtils
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.R
import com.dorrora.maintain.modei.MaintainProjectManageBean

class MaintainManageAdapter : PagingDataAdapterKtx<MaintainProjectManageBean>() {
    /**
     * 获取Item的布局id
     *
     * @param position
     */
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_maintain_manager
    }

    /**
     * 绑定Item的数据
     *
     * @param helper
     * @param data
     */
    override fun bindData(
        helper: ItemHelper,
        data: MaintainProjectManageBean?,
        payloads: MutableList<Any>
    ) {
        helper.setText(R.id.tv_project, data?.projectName)
            .setText(
                R.id.tv_permissions, StringUtil.contact(
                    helper.context.getString(R.string.authorized_user_group), "：",
                    data?.authRoleInfo
                )
            )
            .setText(
                R.id.btn_detail, StringUtil.contact(
                    helper.context.getString(R.string.vehicle_management), "(", data?.carCount.toString(), ")"
                )
            )
        // With both cycleNum and cycleTime present, the text joins them with the or string.
        // Otherwise the first empty check picks the other value, so an item with both empty falls
        // into the second branch.
        if (!data?.cycleNum.isNullOrEmpty() && !data?.cycleTime.isNullOrEmpty()) {
            helper.setText(
                R.id.tv_des, helper.context.getString(R.string.text_9_0_0_238)
                        + data?.cycleNum + helper.context.getString(R.string.or) + data?.cycleTime
            )
        } else if (data?.cycleNum.isNullOrEmpty()) {
            helper.setText(
                R.id.tv_des, helper.context.getString(R.string.text_9_0_0_238)
                        + data?.cycleTime
            )
        } else if (data?.cycleTime.isNullOrEmpty()) {
            helper.setText(
                R.id.tv_des, helper.context.getString(R.string.text_9_0_0_238)
                        + data?.cycleNum
            )
        }
        // An empty or null alertThreshold hides tv_max. Otherwise it shows the label, a colon, the
        // value and %, so a threshold of 80 ends in 80%.
        if (TextUtils.isEmpty(data?.alertThreshold)) {
            helper.setViewGone(R.id.tv_max)
        } else {
            helper.setViewVisible(R.id.tv_max).setText(
                R.id.tv_max,
                StringBuilder().append(helper.context.getString(R.string.text_9_0_0_1115)).append('：')
                    .append(data?.alertThreshold).append('%').toString()
            )
        }
        helper.addOnClickListener(R.id.btn_detail);
    }

    /**
     * 更新Item
     * @param current 位置
     * @param switchStatus 当前开关状态，写入取反后的值
     */
    fun updateItem(current: Int, switchStatus: Int) {
        // Stores the inverse of switchStatus: 1 becomes 0, and any other value becomes 1. A null
        // item at current skips the write, but the row is still notified.
        getData(current)?.projectSwitch = if (switchStatus == 1) 0 else 1
        notifyItemChanged(current)
    }

}
