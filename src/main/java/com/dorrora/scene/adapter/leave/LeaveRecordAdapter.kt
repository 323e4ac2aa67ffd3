/*
 * The paged counterpart of LeaveRecord2Adapter. The paging base class asks getItemLayout for
 * item_leave_record, and bindData fills it from a nullable LeaveApproveBean. Each row shows start
 * and end times with a half-day suffix, the requester name, a circular Coil avatar, the leave type
 * with its total time, and a status icon.
 */
package com.dorrora.scene.adapter.leave

import android.widget.ImageView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.LeaveApproveBean

class LeaveRecordAdapter : PagingDataAdapterKtx<LeaveApproveBean>() {

    override fun getItemLayout(position: Int): Int {
        return R.layout.item_leave_record
    }

    override fun bindData(
        helper: ItemHelper,
        data: LeaveApproveBean?,
        payloads: MutableList<Any>
    ) {
        // If data is null, the check fails and data?.fromType yields null, so the else branch sets
        // a null start time. For a loaded row, fromType 0 also yields null, 1 adds the morning
        // suffix, and any other value adds the afternoon suffix.
        val startPeriod = if (data != null && data.fromType == 0) null else data?.fromType// 开始午别（1上午2下午）
        // The same mapping applies to toType and the end time.
        val endPeriod = if (data != null && data.toType == 0) null else data?.toType //结束午别（1上午2下午）
        if (startPeriod != null) {
            if (startPeriod == 1) {
                helper.setText(R.id.tv_start_time, StringUtil.contact(data?.startTime, " 上午"))
            } else {
                helper.setText(R.id.tv_start_time, StringUtil.contact(data?.startTime, " 下午"))
            }
        } else {
            helper.setText(R.id.tv_start_time, data?.startTime)
        }

        if (endPeriod != null) {
            if (endPeriod == 1) {
                helper.setText(R.id.tv_end_time, StringUtil.contact(data?.endTime, " 上午"))
            } else {
                helper.setText(R.id.tv_end_time, StringUtil.contact(data?.endTime, " 下午"))
            }
        } else {
            helper.setText(R.id.tv_end_time, data?.endTime)
        }
        helper.setText(R.id.tv_name, data?.requesterName)
        val imageView = helper.itemView.findViewById<ImageView>(R.id.img)
        val loader: ImageLoader = Coil.imageLoader(imageView.context)
        val builder = ImageRequest.Builder(imageView.context)
            .crossfade(true)
            .placeholder(R.mipmap.icon_default_avatar)
            .error(R.mipmap.icon_default_avatar)
            .fallback(R.mipmap.icon_default_avatar)
            .transformations(CircleCropTransformation())
        // If data is null, the request data is null, so Coil shows the fallback avatar. A failed
        // load shows the error image.
        loader.enqueue(builder.data(data?.avatarFullImage).target(imageView).build())
        //tv_type_des
        helper.setText(R.id.tv_type_des, "${data?.leaveTypeStr}(共计${data?.leaveTime})")
        //img_status
        when (data?.status) {
            -1 -> { //已拒绝、、打叉图标
                helper.setImageResource(R.id.img_status, R.mipmap.icon_approve_refuse)
            }

            0 -> {// 待审批、待审批图标
                helper.setImageResource(R.id.img_status, R.mipmap.icon_approve_wait)
            }

            1 -> { //已完成、无撤回、对勾图标
                helper.setImageResource(R.id.img_status, R.mipmap.icon_approve_pass)
            }

            2 -> { //状态为撤销、 撤回、撤回图标
                // A null data or any status outside -1 to 2 matches no branch, so img_status is
                // not set.
                helper.setImageResource(R.id.img_status, R.mipmap.icon_leave_revoke)
            }
        }
    }
}
