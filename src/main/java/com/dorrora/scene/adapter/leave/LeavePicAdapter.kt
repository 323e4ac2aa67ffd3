/*
 * Shows each picture URL string in item_leave_pic. It enqueues an asynchronous Coil load into the
 * pic ImageView with no placeholder, error image, fallback or transformation set.
 */
package com.dorrora.scene.adapter.leave

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.dorrora.scene.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LeavePicAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_leave_pic) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView = holder.getView<ImageView>(R.id.pic)
        Coil.imageLoader(imageView.context)
            .enqueue(ImageRequest.Builder(imageView.context).data(item).target(imageView).build())
    }
}
