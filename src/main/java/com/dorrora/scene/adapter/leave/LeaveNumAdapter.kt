/*
 * Binds paged LeaveNumBean rows into item_leave_num: name, mobile, the leave type with its total
 * time, and start and end times, plus a circular avatar that Coil loads asynchronously. The paging
 * base class asks getItemLayout for the layout and then calls bindData. bindData reads the
 * nullable data only through safe calls.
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
import com.dorrora.scene.model.LeaveNumBean

class LeaveNumAdapter : PagingDataAdapterKtx<LeaveNumBean>() {

    override fun getItemLayout(position: Int): Int {
        return R.layout.item_leave_num
    }

    override fun bindData(
        helper: ItemHelper,
        data: LeaveNumBean?,
        payloads: MutableList<Any>
    ) {

        // Each setter returns the helper, so the calls chain. The type label passes leaveTypeStr,
        // the total marker, leaveTime and a closing bracket to StringUtil.contact.
        helper.setText(R.id.tv_name, data?.userName)
            .setText(R.id.tv_mobile, data?.mobile)
            .setText(
                R.id.tv_type,
                StringUtil.contact(data?.leaveTypeStr, "(共计", data?.leaveTime, ")")
            )
            .setText(R.id.tv_start_time, data?.startTime)
            .setText(R.id.tv_end_time, data?.endTime)

        val imageView = helper.itemView.findViewById<ImageView>(R.id.img)
        // Coil.imageLoader returns the shared loader for the context, so each bind reuses it and
        // does not build a new one.
        val loader: ImageLoader = Coil.imageLoader(imageView.context)
        val builder = ImageRequest.Builder(imageView.context)
            .crossfade(true)
            .placeholder(R.mipmap.icon_default_avatar)
            .error(R.mipmap.icon_default_avatar)
            .fallback(R.mipmap.icon_default_avatar)
            .transformations(CircleCropTransformation())
        // enqueue loads in the background. The placeholder shows while the load runs, error covers
        // a failed load, and fallback covers a null avatarFullImage, so a row without an avatar
        // still shows the default icon.
        loader.enqueue(builder.data(data?.avatarFullImage).target(imageView).build())
    }

    private fun hidePhoneNum(phone: String?): String {
        if (!phone.isNullOrEmpty() && phone.length == 11) {
            return "${phone.substring(0, 3)}****${phone.substring(7)}"
        }
        return ""
    }

}
