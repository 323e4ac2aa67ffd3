/*
 * Binds each project's name to a row and shows the close label only when its status is 0.
 */
package com.dorrora.common.adapter

import com.dorrora.common.R
import com.dorrora.common.model.CheckProjectBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class Project2Adapter : BaseQuickAdapter<CheckProjectBean, BaseViewHolder>(R.layout.item_project_02) {
    override fun convert(holder: BaseViewHolder, item: CheckProjectBean) {
        holder.setText(R.id.tv_project,item.name)
            .setVisible(R.id.tv_close,item.status == 0)


    }
}
