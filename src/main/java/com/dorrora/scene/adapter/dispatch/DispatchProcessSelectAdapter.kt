/*
 * Binds each paged dispatch process card: its name, a row of node names shown through a nested
 * child adapter, and a selection circle driven by isDefault. Clicks on img_status are registered
 * for the host to handle. updateItem gives single selection: it clears isDefault on every loaded
 * item and then sets the chosen item from the isDefault value the caller passes in.
 */
package com.dorrora.scene.adapter.dispatch

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.scene.R
import com.dorrora.scene.model.DispatchProcessSelectBean

class DispatchProcessSelectAdapter : PagingDataAdapterKtx<DispatchProcessSelectBean>() {
    override fun getItemLayout(position: Int) = R.layout.item_dispatch_process_select

    override fun bindData(
        helper: ItemHelper,
        data: DispatchProcessSelectBean?,
        payloads: MutableList<Any>
    ) {
        helper.setText(R.id.tv_process_name, data?.processName)
            .addOnClickListener(R.id.img_status)

        val rvProcess = helper.findViewById<RecyclerView>(R.id.rv_process)
        //设置调度流程节点
        data?.processContentArr?.takeIf {
            it.isNotEmpty()
        }?.run {
            rvProcess.visibility = View.VISIBLE
            // The span count equals the node count, so four nodes lay out as one row of four equal
            // cells.
            rvProcess.layoutManager = GridLayoutManager(helper.context, size)
            // A fresh child adapter is attached on every bind, so a recycled nested list never
            // shows the previous item's nodes.
            val adapter = DispatchProcessSelectChildAdapter()
            rvProcess.adapter = adapter
            adapter.setNewInstance(this)
        } ?: run {
            rvProcess.visibility = View.GONE
        }

        if (data?.isDefault == 1) {
            helper.setImageResource(R.id.img_status, R.drawable.ic_circle_selected)
        } else {
            helper.setImageResource(R.id.img_status, R.drawable.ic_circle_unselected)
        }
    }

    fun updateItem(position: Int, isDefault: Int) {
        // getData returns a nullable item, so positions without data are skipped by the safe call.
        for (i in 0 until itemCount) {
            getData(i)?.isDefault = 0
        }
        notifyDataSetChanged()
        // The new value comes from the caller's isDefault, because the item's own value was
        // already cleared above. Passing 1 deselects (0), and any other value selects (1).
        getData(position)?.isDefault = if (isDefault == 1) 0 else 1
        notifyItemChanged(position)
    }
}
