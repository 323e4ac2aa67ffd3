/*
 * Paged list adapter for AttendanceNotBean rows using a single layout. bindData sets the name and
 * trade mark, loads a circle-cropped avatar with Coil, and shows the leave type label only when
 * there is one.
 */
package com.dorrora.scene.adapter.attendance

import android.widget.ImageView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.scene.R
import com.dorrora.scene.model.AttendanceNotBean

class AttendanceNotAdapter : PagingDataAdapterKtx<AttendanceNotBean>() {
    override fun getItemLayout(position: Int): Int {
       return R.layout.item_attendance_not
    }

    override fun bindData(
        helper: ItemHelper,
        data: AttendanceNotBean?,
        payloads: MutableList<Any>
    ) {
        helper.setText(R.id.tv_name,data?.userName)
            .setText(R.id.tv_mobile,data?.tradeMark)
        // Placeholder, error and fallback all use the default avatar, so a missing, failing or
        // null avatar still leaves an image in the row.
        val img = helper.itemView.findViewById<ImageView>(R.id.img)
        val imageLoader: ImageLoader = Coil.imageLoader(img.context)
        val request = ImageRequest.Builder(img.context)
            .crossfade(true)
            .placeholder(R.mipmap.icon_default_avatar)
            .error(R.mipmap.icon_default_avatar)
            .fallback(R.mipmap.icon_default_avatar)
            .transformations(CircleCropTransformation())
            .data(data?.avatar)
            .target(img)
            .build()
        imageLoader.enqueue(request)
        // A null or empty leaveType hides tv_type. The else branch shows it again, because a
        // recycled row may have hidden it earlier.
        if (data?.leaveType.isNullOrEmpty()){
            helper.setViewGone(R.id.tv_type)
        }else{
            helper.setViewVisible(R.id.tv_type)
                .setText(R.id.tv_type,data?.leaveType)
        }

    }


}
