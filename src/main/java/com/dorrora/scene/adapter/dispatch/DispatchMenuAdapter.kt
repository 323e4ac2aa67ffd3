/*
 * Binds dispatch menu entries, each showing an image and a name.
 */
package com.dorrora.scene.adapter.dispatch

import com.dorrora.scene.R
import com.dorrora.scene.model.DispatchHomeMenuBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 调度菜单选择的列表
 */
class DispatchMenuAdapter : BaseQuickAdapter<DispatchHomeMenuBean, BaseViewHolder>(R.layout.item_dispatch_menu) {

    /**
     * The image is a resource id held in the bean, not loaded asynchronously, so it appears at
     * bind time.
     */
    override fun convert(holder: BaseViewHolder, item: DispatchHomeMenuBean) {
        holder.setImageResource(R.id.img, item.res)
            .setText(R.id.tv_menu_name, item.name)
    }
}
