/*
 * Binds dispatch home items into the menu layout, setting each name and loading each icon into the
 * image view with Coil.
 */
package com.dorrora.scene.adapter.dispatch

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.dorrora.scene.R
import com.dorrora.scene.model.DispatchHomeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DispatchMenuHomeAdapter : BaseQuickAdapter<DispatchHomeBean.ItemInfo,BaseViewHolder>(R.layout.item_dispatch_menu) {

    override fun convert(holder: BaseViewHolder, item: DispatchHomeBean.ItemInfo) {
        // Each bind enqueues an asynchronous request on the app-wide Coil loader that targets this
        // view, so the icon can appear after the text.
        holder.setText(R.id.tv_menu_name, item.name)
            .getView<ImageView>(R.id.img).let { imageView ->
                Coil.imageLoader(imageView.context).enqueue(
                    ImageRequest.Builder(imageView.context).data(item.icon).target(imageView).build()
                )
            }
    }
}
