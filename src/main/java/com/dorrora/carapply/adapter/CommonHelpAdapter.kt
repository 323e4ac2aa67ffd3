/*
 * Binds HelpBean rows to the item_common_help layout. The icon value goes to Coil's shared image
 * loader as an asynchronous request aimed at the row's ImageView, and the title goes into tv_name.
 * Coil.imageLoader hands back the app-wide loader, so no loader is built for each row.
 */
package com.dorrora.carapply.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.dorrora.carapply.R
import com.dorrora.carapply.model.HelpBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommonHelpAdapter : BaseQuickAdapter<HelpBean, BaseViewHolder>(R.layout.item_common_help) {

    override fun convert(holder: BaseViewHolder, item: HelpBean) {
        val view = holder.getView<ImageView>(R.id.img)
        val icon = item.icon
        Coil.imageLoader(view.context)
            .enqueue(ImageRequest.Builder(view.context).data(icon).target(view).build())
        holder.setText(R.id.tv_name, item.title)
    }
}
