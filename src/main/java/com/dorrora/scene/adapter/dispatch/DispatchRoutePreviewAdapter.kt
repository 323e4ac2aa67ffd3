/*
 * Binds plain address strings to a read-only preview list. The items are the strings themselves,
 * so rows carry no ids.
 */
package com.dorrora.scene.adapter.dispatch

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrora.scene.R

/** The via points of an order preview, one address per row. */
class DispatchRoutePreviewAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dispatch_route_preview) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.et_route_location, item)
    }
}
