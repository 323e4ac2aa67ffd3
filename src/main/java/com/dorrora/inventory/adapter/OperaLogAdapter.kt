/*
 * Binds paged operation-log entries to item_opera_log rows, showing the order number after a
 * localized prefix, the creation time and the content; bindData may receive a null item, so each
 * field is read through a safe call.
 */
package com.dorrora.inventory.adapter

import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.inventory.R
import com.dorrora.inventory.model.OperaLogBean

class OperaLogAdapter :
    PagingDataAdapterKtx<OperaLogBean>() {
    override fun getItemLayout(position: Int) =
        R.layout.item_opera_log

    override fun bindData(
        helper: PagingDataAdapterKtx.ItemHelper,
        data: OperaLogBean?,
        payloads: MutableList<Any>
    ) {
        helper.setText(R.id.tv_order_num, "${helper.context.getString(R.string.order_number_point)}${data?.orderNum}")
            .setText(R.id.tv_time, data?.createTime)
            .setText(R.id.tv_content, data?.content)
    }
}
