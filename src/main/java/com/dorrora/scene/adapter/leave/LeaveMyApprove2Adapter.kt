/*
 * Renders leave requests that carry refuse, pass and revoke actions in a load-more
 * BaseQuickAdapter list, and adds the application time to the usual fields. Convert fills in the
 * times, name, avatar and type text, then makes two passes over status. The first pass decides
 * which of the refuse, pass and revoke buttons are visible, and the second picks the status icon.
 * Child clicks on the three buttons are registered once at construction and reach the host's
 * child-click listener by view id.
 */
package com.dorrora.scene.adapter.leave

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.LeaveApproveBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LeaveMyApprove2Adapter :
    BaseQuickAdapter<LeaveApproveBean, BaseViewHolder>(R.layout.item_leave_my_approve),
    LoadMoreModule {
    init {
        // These ids are bound once per holder; whether a button can be clicked at all depends on
        // the visibility that convert sets.
        addChildClickViewIds(R.id.btn_refuse, R.id.btn_pass, R.id.btn_revoke)
    }

    override fun convert(holder: BaseViewHolder, item: LeaveApproveBean) {
        // 开始时间、结束时间、申请时间
        val fromType = item.fromType.takeIf { item.fromType != 0 }
        val toType = item.toType.takeIf { item.toType != 0 }
        // 开始时间、结束时间、申请时间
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
        holder.setText(R.id.tv_apply_time, item.createTime)

        // 用户名和头像
        holder.setText(R.id.tv_name, item.requesterName)
        val avatarView = holder.itemView.findViewById<ImageView>(R.id.img)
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
        holder.setText(R.id.tv_type_des, item.leaveTypeStr + "(共计" + item.leaveTime + ")")

        // Pending shows refuse and pass, approved shows only revoke, and every other status hides
        // the whole ll_btn bar without touching the three buttons inside it.
        when(item.status){
            0 -> {
                //待审批
                holder.setGone(R.id.btn_refuse, false).setGone(R.id.btn_pass, false)
                    .setGone(R.id.btn_revoke, true).setGone(R.id.ll_btn, false)
            }
            1 -> {
                //已通过
                holder.setGone(R.id.btn_refuse, true).setGone(R.id.btn_pass, true)
                    .setGone(R.id.btn_revoke, false).setGone(R.id.ll_btn, false)
            }
            else -> {
                holder.setGone(R.id.ll_btn,true)
            }
        }

        // The icon pass is separate from the button pass; pending uses icon_leave_wait_approval
        // rather than the wait icon the apply lists use.
        when(item.status){
            0 -> {
                holder.setImageResource(R.id.img_status, R.mipmap.icon_leave_wait_approval)
            }
            1 -> {
                holder.setImageResource(R.id.img_status, R.mipmap.icon_approve_pass)
            }
            2 -> {
                holder.setImageResource(R.id.img_status, R.mipmap.icon_leave_revoke)
            }
            -1 -> {
                holder.setImageResource(R.id.img_status, R.mipmap.icon_approve_refuse)
            }
        }
    }

}
