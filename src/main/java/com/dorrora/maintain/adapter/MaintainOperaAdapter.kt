/*
 * Binds the maintenance operation menu. Each row shows only the entry's name, and the id is not
 * displayed.
 */
package com.dorrora.maintain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrora.maintain.R
import com.dorrora.maintain.modei.MaintainOperaBean

/**
 * 保养项目操作选项
 */
class MaintainOperaAdapter :
    BaseQuickAdapter<MaintainOperaBean, BaseViewHolder>(R.layout.item_dispatch_opera) {

    override fun convert(holder: BaseViewHolder, item: MaintainOperaBean) {
        holder.setText(R.id.tv_name, item.name)
    }
}
