/*
 * Renders leave requests in a load-more list built on BaseQuickAdapter. Each row shows the start
 * and end time, each with an optional morning or afternoon tag, the requester's name and round
 * avatar, the leave type with its total duration, and a status icon. Child clicks on the revoke,
 * modify and second revoke buttons are registered once at construction. Convert then shows or
 * hides those buttons by status, so the host's child-click listener only gets clicks from buttons
 * that are visible.
 */
package com.dorrora.scene.adapter.leave

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.LeaveApproveBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LeaveMyApply2Adapter :
    BaseQuickAdapter<LeaveApproveBean, BaseViewHolder>(R.layout.item_leave_my_apply),
    LoadMoreModule {

    init {
        // Registering the ids here, not in convert, lets BaseQuickAdapter wire the child-click
        // listener once per created holder; the host's listener tells the buttons apart by view
        // id.
        addChildClickViewIds(R.id.btn_revoke, R.id.btn_modify, R.id.btn_revoke_2)
    }

    override fun convert(holder: BaseViewHolder, item: LeaveApproveBean) {
        // takeIf turns 0 into null, so 0 gives no half-day tag; 1 appends " 上午" (morning) and any
        // other nonzero value, such as 2, appends " 下午" (afternoon).
        val fromType = item.fromType.takeIf { it != 0 }
        val toType = item.toType.takeIf { it != 0 }

        // 开始时间、结束时间
        if (fromType != null) {
            if (fromType == 1) {
                holder.setText(R.id.tv_start_time, StringUtil.contact(item.startTime, " 上午"))
            } else {
                holder.setText(R.id.tv_start_time, StringUtil.contact(item.startTime, " 下午"))
            }
        } else {
            holder.setText(R.id.tv_start_time, item.startTime)
        }
        if (toType != null) {
            if (toType == 1) {
                holder.setText(R.id.tv_end_time, StringUtil.contact(item.endTime, " 上午"))
            } else {
                holder.setText(R.id.tv_end_time, StringUtil.contact(item.endTime, " 下午"))
            }
        } else {
            holder.setText(R.id.tv_end_time, item.endTime)
        }

        // 用户名和头像
        holder.setText(R.id.tv_name, item.requesterName)

        val avatarView = holder.itemView.findViewById<ImageView>(R.id.img)
        // Coil loads asynchronously: the default avatar shows while loading, on error and when
        // avatarFullImage is null, and the loaded image is cropped to a circle.
        Coil.imageLoader(avatarView.context).enqueue(
            ImageRequest.Builder(avatarView.context)
                .crossfade(true)
                .placeholder(R.mipmap.icon_default_avatar)
                .error(R.mipmap.icon_default_avatar)
                .fallback(R.mipmap.icon_default_avatar)
                .transformations(CircleCropTransformation())
                .data(item.avatarFullImage)
                .target(avatarView)
                .build()
        )

        // 请假类型及时长
        holder.setText(R.id.tv_type_des, item.leaveTypeStr + "(共计" + item.leaveTime + ")")


        // Rows are recycled, so each listed status sets ll_btn and btn_revoke_2 explicitly:
        // pending shows the button bar, and only approved rows can show the second revoke button.
        when (item.status) {
            0 -> {
                //待审批
                holder.setImageResource(R.id.img_status, R.mipmap.icon_approve_wait)
                    .setGone(R.id.ll_btn, false)
                    .setGone(R.id.btn_revoke_2, true)

            }
            1 -> {
                //已通过
                if (item.approverUserKey.contains(BaseUser.currentUser.userKey)) {
                    holder.setGone(R.id.btn_revoke_2, false)
                } else {
                    holder.setGone(R.id.btn_revoke_2, true)
                }
                holder.setImageResource(R.id.img_status, R.mipmap.icon_approve_pass)
                    .setGone(R.id.ll_btn, true)
            }
            2 -> {
                //已撤回
                holder.setImageResource(R.id.img_status, R.mipmap.icon_leave_revoke)
                    .setGone(R.id.ll_btn, true).setGone(R.id.btn_revoke_2, true)
            }
            -1 -> {
                //已拒绝
                holder.setImageResource(R.id.img_status, R.mipmap.icon_approve_refuse)
                    .setGone(R.id.ll_btn, true).setGone(R.id.btn_revoke_2, true)
            }

        }
    }

}
