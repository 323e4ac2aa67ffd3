/*
 * Renders approval rows in a Paging 3 list through PagingDataAdapterKtx with the
 * item_leave_my_approve layout, filling in times, name, avatar and type from a possibly null item.
 * Status then chooses one of two displays that never appear together. Pending rows show the refuse
 * and pass buttons, with click listeners added through ItemHelper, and hide the status icon. Every
 * other status hides the buttons and shows an icon.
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

class LeaveMyApproveAdapter : PagingDataAdapterKtx<LeaveApproveBean>() {


    override fun getItemLayout(position: Int): Int {
        return R.layout.item_leave_my_approve
    }

    override fun bindData(
        helper: ItemHelper,
        data: LeaveApproveBean?,
        payloads: MutableList<Any>
    ) {
        // 开始时间、结束时间
        val fromType = data?.fromType.takeIf { data?.fromType != 0 }
        val toType = data?.toType.takeIf { data?.toType != 0 }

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
        helper.setText(R.id.tv_type_des, data?.leaveTypeStr + "(共计" + data?.leaveTime + ")")

        // A null item does not count as pending, so it takes the else branch and its button bar is
        // hidden.
        if (data?.status == 0) {
            helper.setViewVisible(R.id.ll_btn).addOnClickListener(R.id.btn_refuse)
                .addOnClickListener(R.id.btn_pass)
                .setViewGone(R.id.img_status)
        } else {
            // img_status has to be shown again here because a recycled row that was pending had
            // hidden it.
            helper.setViewGone(R.id.ll_btn).setViewVisible(R.id.img_status)
            // Statuses other than -1, 1 and 2 leave img_status visible with whatever drawable it
            // already had.
            when (data?.status) {
                -1 -> {
                    helper.setImageResource(R.id.img_status, R.mipmap.icon_approve_refuse)
                }
                1 -> {
                    helper.setImageResource(R.id.img_status, R.mipmap.icon_approve_pass)
                }
                2 -> {
                    helper.setImageResource(R.id.img_status, R.mipmap.icon_leave_revoke)
                }
            }
        }

    }

}
