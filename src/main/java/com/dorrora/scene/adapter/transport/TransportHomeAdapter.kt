/*
 * Fills each item_transport_home row from a TransportHomeBean. Each row shows the bean's name and
 * an icon that Coil loads into the row's ImageView.
 */
package com.dorrora.scene.adapter.transport

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.dorrora.common.ext.getTransportIconByKey
import com.dorrora.scene.R
import com.dorrora.scene.model.TransportHomeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TransportHomeAdapter : BaseQuickAdapter<TransportHomeBean, BaseViewHolder>(R.layout.item_transport_home) {
    override fun convert(holder: BaseViewHolder, item: TransportHomeBean) {
        // The bean's icon key is first resolved through getTransportIconByKey. Coil then loads the
        // result into the view, and the request is queued rather than run in place.
        val imageView = holder.getView<ImageView>(R.id.img)
        Coil.imageLoader(imageView.context)
            .enqueue(ImageRequest.Builder(imageView.context).data(getTransportIconByKey(item.icon)).target(imageView).build())
        holder.setText(R.id.tv_menu_name, item.name)
    }
}
