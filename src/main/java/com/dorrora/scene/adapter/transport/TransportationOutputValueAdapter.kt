/*
 * Fills each item_transportation_output_value row from a TransportationFuncBean.MenuList entry.
 * Each row shows the entry's name and an icon that Coil loads into the row's ImageView.
 */
package com.dorrora.scene.adapter.transport

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.dorrora.scene.R
import com.dorrora.scene.model.TransportationFuncBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TransportationOutputValueAdapter : BaseQuickAdapter<TransportationFuncBean.MenuList, BaseViewHolder>(R.layout.item_transportation_output_value) {
    override fun convert(holder: BaseViewHolder, item: TransportationFuncBean.MenuList) {
        // Unlike the home adapter, the entry's icon value goes straight to Coil as request data
        // with no key lookup. The load is queued on the view's context.
        val imageView = holder.getView<ImageView>(R.id.img_func)
        Coil.imageLoader(imageView.context)
            .enqueue(ImageRequest.Builder(imageView.context).data(item.icon).target(imageView).build())
        holder.setText(R.id.tv_func_name, item.name)
    }
}
