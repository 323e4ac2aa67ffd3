/*
 * Binds each SignHomeBean to an item_sign_home row: Coil's shared image loader fetches the icon
 * URL into the icon ImageView in the background, and the name goes into tv_func.
 */
package com.dorrora.scene.adapter.sign

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.dorrora.scene.R
import com.dorrora.scene.model.SignHomeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SignHomeAdapter :
    BaseQuickAdapter<SignHomeBean, BaseViewHolder>(R.layout.item_sign_home) {

    override fun convert(holder: BaseViewHolder, item: SignHomeBean) {
        val ivIcon = holder.getView<ImageView>(R.id.icon)
        ivIcon.apply {
            val iconUrl = item.icon
            // 定义请求
            val imageLoader = Coil.imageLoader(context)
            // The request targets the ImageView itself, so Coil sets the drawable on it when
            // loading finishes.
            val request =
                ImageRequest.Builder(context).data(iconUrl).target(this).build()
            // 执行请求
            imageLoader.enqueue(request)
        }
        holder.setText(R.id.tv_func, item.name)
    }

}
