/*
 * Shows each StatusBean's statusName in tv_status of item_status, as plain text with no selection
 * colour and no filtering.
 */
package com.dorrora.common.adapter

import com.dorrora.common.R
import com.dorrora.common.model.StatusBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 状态列表
 */
class StatusAdapter : BaseQuickAdapter<StatusBean, BaseViewHolder>(R.layout.item_status) {
    override fun convert(holder: BaseViewHolder, item: StatusBean) {
        holder.setText(R.id.tv_status, item.statusName)
    }
}
