/*
 * Binds each string item as an image source that Coil loads into the pic view; every bind enqueues
 * a new request using that view's context.
 */
package com.dorrora.common.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.dorrora.common.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommonImageAdapter : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_common_image) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val iv = holder.getView<ImageView>(R.id.pic)
        val imageLoader = Coil.imageLoader(iv.context)
        val request = ImageRequest.Builder(iv.context)
            .data(item)
            .target(iv)
            .build()
        imageLoader.enqueue(request)
    }
}
