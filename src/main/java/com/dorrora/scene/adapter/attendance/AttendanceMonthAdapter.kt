/*
 * Paged list adapter for AttendMonthBean rows, all using one layout. bindData loads a round avatar
 * with Coil and fills in the name, trade mark, expected and actual attendance day counts, days off
 * and attendance rate.
 */
package com.dorrora.scene.adapter.attendance

import android.widget.ImageView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.scene.R
import com.dorrora.scene.model.AttendMonthBean

class AttendanceMonthAdapter : PagingDataAdapterKtx<AttendMonthBean>() {
    override fun getItemLayout(position: Int): Int {
       return R.layout.item_attendance_month
    }

    /**
     * data is nullable, so every field is read with safe calls. When the item or its
     * avatarFullImage is null, Coil shows the default avatar as the fallback image.
     */
    override fun bindData(
        helper: ItemHelper,
        data: AttendMonthBean?,
        payloads: MutableList<Any>
    ) {
        val img = helper.itemView.findViewById<ImageView>(R.id.img)
        val imageLoader: ImageLoader = Coil.imageLoader(img.context)
        val request = ImageRequest.Builder(img.context)
            .crossfade(true)
            .placeholder(R.mipmap.icon_default_avatar)
            .error(R.mipmap.icon_default_avatar)
            .fallback(R.mipmap.icon_default_avatar)
            .transformations(CircleCropTransformation())
            .data(data?.avatarFullImage)
            .target(img)
            .build()
        // The load is asynchronous: the image reaches the ImageView after bindData returns.
        imageLoader.enqueue(request)
        helper.setText(R.id.tv_name,data?.userName)
            .setText(R.id.tv_mobile,data?.tradeMark)
            .setText(R.id.tv_should,"${data?.shoudAttendDayCount}")
            .setText(R.id.tv_attendance,"${data?.attendDayCount}")
            .setText(R.id.tv_leave_num,data?.dayOffCount)
            .setText(R.id.tv_rate,data?.attendance)

    }

}
