/*
 * Lists one row per SerialListBean showing its batch number and its returned quantity, which is
 * passed through NumberUtil.trimZero before display.
 */
package com.dorrora.inventory.adapter

import com.dorrora.common.utils.NumberUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.model.SerialListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BatchListAdapter: BaseQuickAdapter<SerialListBean, BaseViewHolder>(R.layout.item_batch_list) {
    override fun convert(holder: BaseViewHolder, item: SerialListBean) {
        holder
            .setText(R.id.tv_batch_num, item.batchNumber)
            .setText(R.id.tv_num, NumberUtil.trimZero(item.returnNumber))
    }
}
