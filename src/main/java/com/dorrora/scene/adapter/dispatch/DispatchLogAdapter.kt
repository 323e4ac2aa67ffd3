/*
 * Paged list adapter that shows order log entries, each with its message and creation time, in one
 * fixed layout.
 */
package com.dorrora.scene.adapter.dispatch

import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.DispatchOrderLogBean

class DispatchLogAdapter : PagingDataAdapterKtx<DispatchOrderLogBean>() {
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_dispatch_log
    }

    override fun bindData(helper: ItemHelper, data: DispatchOrderLogBean?, payloads: MutableList<Any>) {
        // When a cancel reason exists, it is appended after four spaces and a label, so the entry
        // reads message, label, reason; a null item passes null texts.
        helper.setText(
            R.id.tv_log,
            if (data?.cancelReason.isNullOrEmpty()) {
                data?.msg
            } else {
                StringUtil.contact(data?.msg, "    ", helper.context.getString(R.string.dispatch_91), data?.cancelReason)
            }
        )
            .setText(R.id.tv_time, data?.createTime)
    }

}
