/*
 * Binds leave-approval records in a non-paged BaseQuickAdapter. LoadMoreModule lets the list use
 * the library's load-more support. Each row shows start and end times with a half-day suffix, the
 * requester name, a circular Coil avatar, the leave type with its total time, and a status icon.
 * LeaveRecordAdapter fills the same layout from paged, nullable data.
 */
package com.dorrora.scene.adapter.leave

import android.widget.ImageView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.LeaveApproveBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LeaveRecord2Adapter :
    BaseQuickAdapter<LeaveApproveBean, BaseViewHolder>(R.layout.item_leave_record), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LeaveApproveBean) {
        // A fromType of 0 becomes null, so the raw startTime is shown. For example, fromType 1
        // adds the morning suffix, while 2 or any other non-zero value falls to the afternoon
        // suffix.
        val startPeriod = if (item.fromType == 0) null else item.fromType// 开始午别（1上午2下午）
        // toType follows the same mapping for the end time, so start and end can carry different
        // suffixes.
        val endPeriod = if (item.toType == 0) null else item.toType //结束午别（1上午2下午）
        if (startPeriod != null) {
            if (startPeriod == 1) {
                holder.setText(R.id.tv_start_time, StringUtil.contact(item.startTime, " 上午"))
            } else {
                holder.setText(R.id.tv_start_time, StringUtil.contact(item.startTime, " 下午"))
            }
        } else {
            holder.setText(R.id.tv_start_time, item.startTime)
        }

        if (endPeriod != null) {
            if (endPeriod == 1) {
                holder.setText(R.id.tv_end_time, StringUtil.contact(item.endTime, " 上午"))
            } else {
                holder.setText(R.id.tv_end_time, StringUtil.contact(item.endTime, " 下午"))
            }
        } else {
            holder.setText(R.id.tv_end_time, item.endTime)
        }
        holder.setText(R.id.tv_name, item.requesterName)
        val imageView = holder.itemView.findViewById<ImageView>(R.id.img)
        val loader: ImageLoader = Coil.imageLoader(imageView.context)
        val builder = ImageRequest.Builder(imageView.context)
            .crossfade(true)
            .placeholder(R.mipmap.icon_default_avatar)
            .error(R.mipmap.icon_default_avatar)
            .fallback(R.mipmap.icon_default_avatar)
            .transformations(CircleCropTransformation())
        // The request is enqueued asynchronously. A null avatarFullImage gets the fallback and a
        // failed load gets the error image, and both are the default avatar.
        loader.enqueue(builder.data(item.avatarFullImage).target(imageView).build())
        //tv_type_des
        holder.setText(R.id.tv_type_des, "${item.leaveTypeStr}(共计${item.leaveTime})")
        //img_status
        when (item.status) {
            -1 -> { //已拒绝、、打叉图标
                holder.setImageResource(R.id.img_status, R.mipmap.icon_approve_refuse)
            }

            0 -> {// 待审批、待审批图标
                holder.setImageResource(R.id.img_status, R.mipmap.icon_approve_wait)
            }

            1 -> { //已完成、无撤回、对勾图标
                holder.setImageResource(R.id.img_status, R.mipmap.icon_approve_pass)
            }

            2 -> { //状态为撤销、 撤回、撤回图标
                // A status outside -1 to 2 matches no branch, and img_status is left unchanged.
                holder.setImageResource(R.id.img_status, R.mipmap.icon_leave_revoke)
            }
        }
    }
}
