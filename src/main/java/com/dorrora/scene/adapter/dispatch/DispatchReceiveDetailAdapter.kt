/*
 * Binds each paged driver receipt entry. The entry shows a circular avatar loaded with Coil, a
 * status label, the vehicle number with the user name, a masked phone number, up to four timestamp
 * rows and an optional picture button. Each timestamp row shows only when its time string is
 * non-empty and is hidden otherwise, so recycled views never keep a previous item's rows.
 */
package com.dorrora.scene.adapter.dispatch

import android.widget.ImageView
import coil.load
import coil.transform.CircleCropTransformation
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.DispatchOrderReceiveBean

class DispatchReceiveDetailAdapter : PagingDataAdapterKtx<DispatchOrderReceiveBean>() {
    override fun getItemLayout(position: Int) = R.layout.item_dispatch_receive_detail

    override fun bindData(
        helper: ItemHelper,
        data: DispatchOrderReceiveBean?,
        payloads: MutableList<Any>
    ) {
        val img = helper.itemView.findViewById<ImageView>(R.id.avatar)
        val avatarUrl = data?.avatarFullImage
        // Coil shows the placeholder while loading, error when the request fails and fallback when
        // the URL is null, so the default avatar covers all three cases. The circle crop applies
        // to the loaded image.
        img.load(avatarUrl) {
            crossfade(true)
            placeholder(R.mipmap.icon_default_avatar)
            error(R.mipmap.icon_default_avatar)
            fallback(R.mipmap.icon_default_avatar)
            transformations(CircleCropTransformation())
        }
        // Status codes map to string resources. Code 3, null, or any code not listed gives an
        // empty label, and that empty label still overwrites the recycled view's text.
        val status = when (data?.status) {
            1 -> helper.context.getString(R.string.text_9_0_0_348)
            2 -> helper.context.getString(R.string.text_9_0_0_350)
            4 -> helper.context.getString(R.string.completed)
            5 -> helper.context.getString(R.string.text_9_0_0_347)
            6 -> helper.context.getString(R.string.text_9_0_0_346)
            7 -> helper.context.getString(R.string.text_9_0_0_257)
            8 -> helper.context.getString(R.string.text_9_0_0_345)
            9 -> helper.context.getString(R.string.text_9_0_0_344)
            else -> {
                ""
            }
        }

        // StringUtil.contact joins carNum and userName, with userName wrapped in parentheses after
        // the number.
        helper.setText(
            R.id.tv_car_num_and_name, StringUtil.contact(
                data?.carNum,
                "(",
                data?.userName,
                ")"
            )
        ).setText(R.id.tv_status, status)

        val mobile = data?.driverMobile
        // Only 11-character numbers are masked, keeping the first three and last four, so
        // "13812345678" shows "138****5678"; other numbers clear tv_mobile, since views are
        // recycled between items.
        if (!mobile.isNullOrEmpty() && mobile.length == 11) {
            val hideMobile = StringUtil.contact(mobile.substring(0, 3), "****", mobile.substring(7))
            helper.setText(R.id.tv_mobile, hideMobile)
        } else {
            helper.setText(R.id.tv_mobile, "")
        }

        // This and the three blocks below share one pattern: a null or empty time hides the whole
        // labelled row, not just its text.
        val rTime = data?.receiveTime
        if (rTime.isNullOrEmpty()) {
            helper.setViewGone(R.id.ll_receive)
        } else {
            helper.setViewVisible(R.id.ll_receive)
                .setText(R.id.tv_receive_time, rTime)
        }

        val dTime = data?.deliveryTime
        if (dTime.isNullOrEmpty()) {
            helper.setViewGone(R.id.ll_send)
        } else {
            helper.setViewVisible(R.id.ll_send)
                .setText(R.id.tv_send_time, dTime)
        }

        // receiveStartTime fills the start-place row, not the receive row above it.
        val startTime = data?.receiveStartTime
        if (startTime.isNullOrEmpty()) {
            helper.setViewGone(R.id.ll_start_place)
        } else {
            helper.setViewVisible(R.id.ll_start_place)
                .setText(R.id.tv_start_place_time, startTime)
        }

        val fTime = data?.completeTime
        if (fTime.isNullOrEmpty()) {
            helper.setViewGone(R.id.ll_finish)
        } else {
            helper.setViewVisible(R.id.ll_finish)
                .setText(R.id.tv_finish_time, fTime)
        }

        // isShow must be exactly 1. Null or any other value hides the picture row, and then no
        // click listener is registered for btn_img.
        if (data?.isShow == 1) {
            helper.setViewVisible(R.id.ll_pic)
                .addOnClickListener(R.id.btn_img)
        } else {
            helper.setViewGone(R.id.ll_pic)
        }
    }
}
