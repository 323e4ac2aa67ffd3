/*
 * Binds the dispatch operation menu, showing each entry's name. Its R comes from a different
 * package than the other scene adapters use.
 */
package com.dorrora.scene.adapter.dispatch

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrora.scene.model.DispatchOperaBean
import net.peldevia.bsms.R

// 操作菜单
class DispatchOperaAdapter : BaseQuickAdapter<DispatchOperaBean, BaseViewHolder>(R.layout.item_dispatch_opera) {
    override fun convert(holder: BaseViewHolder, item: DispatchOperaBean) {
        holder.setText(R.id.tv_name, item.name)
    }
}
