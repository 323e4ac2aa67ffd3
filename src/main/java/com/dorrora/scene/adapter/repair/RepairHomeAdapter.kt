/*
 * Shows one menu entry per row: the entry's name as text and an icon resolved from its icon key,
 * loaded through Coil's shared image loader.
 */
package com.dorrora.scene.adapter.repair

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.dorrora.common.ext.getRepairIconByKey
import com.dorrora.scene.R
import com.dorrora.scene.model.RepairHomeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RepairHomeAdapter : BaseQuickAdapter<RepairHomeBean.MenuList, BaseViewHolder>(
    R.layout.item_repair_home, null
) {

    override fun convert(holder: BaseViewHolder, item: RepairHomeBean.MenuList) {
        val img = holder.setText(R.id.tv_name, item.name).getView<ImageView>(R.id.img)
        // The value from getRepairIconByKey is handed to Coil unchanged as the request data. The
        // load runs asynchronously, so enqueue returns before the icon appears.
        val imgRes = getRepairIconByKey(item.icon)
        val imageLoader = Coil.imageLoader(img.context)
        val request = ImageRequest.Builder(img.context)
            .data(imgRes)
            .target(img)
            .build()
        imageLoader.enqueue(request)
    }
}
