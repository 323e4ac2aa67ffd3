/*
 * Renders leave requests in a Paging 3 backed list through PagingDataAdapterKtx, using the same
 * row layout and the same time, name, avatar, type and status display as the load-more variant.
 * Item data may be null, and every read goes through safe calls. A null item passes null as the
 * text for both times and leaves the avatar on its fallback image. Click handling also differs
 * from the load-more variant: bindData adds click listeners through ItemHelper, and only on the
 * buttons that the row's status shows.
 */
package com.dorrora.scene.adapter.leave

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.LeaveApproveBean

class LeaveMyApplyAdapter : PagingDataAdapterKtx<LeaveApproveBean>() {

    override fun getItemLayout(position: Int): Int {
        return R.layout.item_leave_my_apply
    }

    override fun bindData(
        helper: ItemHelper,
        data: LeaveApproveBean?,
        payloads: MutableList<Any>
    ) {
        // The takeIf test runs on a possibly null fromType: a null item or a 0 both yield null and
        // fall to the untagged branch; 1 means morning and any other value means afternoon.
        val fromType = data?.fromType.takeIf { it != 0 }
        val toType = data?.toType.takeIf { it != 0 }

        // 开始时间、结束时间
        if (fromType != null) {
            if (fromType == 1) {
                helper.setText(R.id.tv_start_time, StringUtil.contact(data?.startTime, " 上午"))
            } else {
                helper.setText(R.id.tv_start_time, StringUtil.contact(data?.startTime, " 下午"))
            }
        } else {
            helper.setText(R.id.tv_start_time, data?.startTime)
        }
        if (toType != null) {
            if (toType == 1) {
                helper.setText(R.id.tv_end_time, StringUtil.contact(data?.endTime, " 上午"))
            } else {
                helper.setText(R.id.tv_end_time, StringUtil.contact(data?.endTime, " 下午"))
            }
        } else {
            helper.setText(R.id.tv_end_time, data?.endTime)
        }

        // 用户名和头像
        helper.setText(R.id.tv_name, data?.requesterName)

        val avatarView = helper.itemView.findViewById<ImageView>(R.id.img)
        Coil.imageLoader(avatarView.context).enqueue(
            ImageRequest.Builder(avatarView.context)
                .crossfade(true)
                .placeholder(R.mipmap.icon_default_avatar)
                .error(R.mipmap.icon_default_avatar)
                .fallback(R.mipmap.icon_default_avatar)
                .transformations(CircleCropTransformation())
                .data(data?.avatarFullImage)
                .target(avatarView)
                .build()
        )

        // 请假类型及时长
        helper.setText(R.id.tv_type_des, data?.leaveTypeStr + "(共计" + data?.leaveTime + ")")


        // A null item, or a status other than 0, 1, 2 and -1, matches no branch, so neither the
        // status icon nor the buttons are set for that row.
        when (data?.status) {
            // Pending rows show the button bar, listen on revoke and modify, and hide the second
            // revoke button; approved rows instead show only the second revoke button.
            0 -> {
                //待审批
                helper.setImageResource(R.id.img_status, R.mipmap.icon_approve_wait)
                    .setViewVisible(R.id.ll_btn)
                    .addOnClickListener(R.id.btn_revoke)
                    .addOnClickListener(R.id.btn_modify)
                    .setViewGone(R.id.btn_revoke_2)

            }
            1 -> {
                //已通过
                helper.setImageResource(R.id.img_status, R.mipmap.icon_approve_pass)
                    .setViewGone(R.id.ll_btn).setViewVisible(R.id.btn_revoke_2)
                    .addOnClickListener(R.id.btn_revoke_2)
            }
            2 -> {
                //已撤回
                helper.setImageResource(R.id.img_status, R.mipmap.icon_leave_revoke)
                    .setViewGone(R.id.ll_btn).setViewGone(R.id.btn_revoke_2)
            }
            -1 -> {
                //已拒绝
                helper.setImageResource(R.id.img_status, R.mipmap.icon_approve_refuse)
                    .setViewGone(R.id.ll_btn).setViewGone(R.id.btn_revoke_2)
            }
        }
    }

}
