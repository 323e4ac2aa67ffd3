/*
 * Renders one home-screen function entry by setting its name and loading its icon through Coil.
 * getBillFuncIconByKey maps the item's icon key to the request's data, and enqueue starts the load
 * asynchronously, with the ImageView as target so the loaded image is set on it when it arrives.
 */
package com.dorrora.scene.adapter.bill

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.dorrora.common.ext.getBillFuncIconByKey
import com.dorrora.scene.R
import com.dorrora.scene.model.BillHomeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BillHomeFunc01Adapter :BaseQuickAdapter<BillHomeBean.ItemInfoOne,BaseViewHolder>(R.layout.item_bill_home_func_01) {

    override fun convert(holder: BaseViewHolder, item: BillHomeBean.ItemInfoOne) {
        holder.setText(R.id.tv_name,item.name)

        val ivIcon = holder.getView<ImageView>(R.id.icon)
        val iconRes = getBillFuncIconByKey(item.icon)

        val imageLoader = Coil.imageLoader(ivIcon.context)
        val request = ImageRequest.Builder(ivIcon.context)
            .data(iconRes)
            .target(ivIcon)
            .build()
        imageLoader.enqueue(request)
    }
}
