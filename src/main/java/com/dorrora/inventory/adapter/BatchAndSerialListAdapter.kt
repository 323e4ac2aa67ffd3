/*
 * Shows one row per SerialListBean with its batch number. Each bind nests a freshly created child
 * adapter with a header and fills it from subList.
 */
package com.dorrora.inventory.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.inventory.R
import com.dorrora.inventory.model.SerialListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BatchAndSerialListAdapter : BaseQuickAdapter<SerialListBean, BaseViewHolder>(R.layout.item_batch_and_serial_list) {
    override fun convert(holder: BaseViewHolder, item: SerialListBean) {
        // The batch number is set as it is, with no "-" fallback for empty values.
        holder.setText(R.id.tv_batch_num, item.batchNumber)
        val rv_child: RecyclerView = holder.getView(R.id.rv_child)
        rv_child.layoutManager = LinearLayoutManager(context)
        val newHeadView = View.inflate(context, R.layout.item_batch_and_serial_list_head, null)
        val mAdapter = BatchAndSerialChildListAdapter()
        mAdapter.addHeaderView(newHeadView)
        rv_child.adapter = mAdapter
        mAdapter.setNewInstance(item.subList)
    }
}
