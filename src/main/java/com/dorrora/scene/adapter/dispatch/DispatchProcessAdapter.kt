/*
 * Paged list adapter for process settings, showing each process name, a clickable more icon and a
 * status label.
 */
package com.dorrora.scene.adapter.dispatch

import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.scene.R
import com.dorrora.scene.model.DispatchProcessSetBean

class DispatchProcessAdapter : PagingDataAdapterKtx<DispatchProcessSetBean>() {
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_dispatch_process
    }

    override fun bindData(helper: ItemHelper, data: DispatchProcessSetBean?, payloads: MutableList<Any>) {
        // Taps on the more icon are routed to the host through the helper's click registration.
        helper.setText(R.id.tv_process_name, data?.processName)
            .addOnClickListener(R.id.img_more)

        // The status label is hidden only when status is exactly 1; a null item or any other value
        // shows it.
        if (data?.status == 1) {
            helper.setViewGone(R.id.tv_status)
        } else {
            helper.setViewVisible(R.id.tv_status)
        }

    }

}
