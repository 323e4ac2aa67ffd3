/*
 * Shows one row per batch, and each row hosts a nested list of that batch's serial entries under a
 * header. Long clicks on a nested entry are passed to the listener given to
 * setOnChildItemLongClick, together with the child position and the child adapter. getTotalNum and
 * finalCommitList walk every batch in the same way. Both skip entries whose serial number equals
 * the text_9_0_0_323 string and copy the parent batch number onto each entry they keep.
 */
package com.dorrora.inventory.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.inventory.R
import com.dorrora.inventory.model.GoodsCommitBean
import com.dorrora.inventory.model.StockOutSerialBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BatchAndSerialList2Adapter : BaseQuickAdapter<GoodsCommitBean, BaseViewHolder>(R.layout.item_batch_and_serial_list) {

    private var mListener: ActionListener? = null

    override fun convert(holder: BaseViewHolder, item: GoodsCommitBean) {
        holder.setText(R.id.tv_batch_num, if (item.batchNumber.isNullOrEmpty()) "-" else item.batchNumber)
        val rv_child: RecyclerView = holder.getView(R.id.rv_child)
        // A new layout manager, header and child adapter are created on every bind, so a recycled
        // row carries no child state from its previous item.
        rv_child.layoutManager = LinearLayoutManager(context)
        val newHeadView = View.inflate(context, R.layout.item_batch_and_serial_list_head, null)
        val mAdapter = BatchAndSerialChildList2Adapter()
        mAdapter.addHeaderView(newHeadView)
        rv_child.adapter = mAdapter
        mAdapter.setNewInstance(item.list)
        mAdapter.setOnItemLongClickListener { _, _, position ->
            mListener?.onChildItemLongClick(position, mAdapter)
            // Returning false reports the long click as not consumed.
            false
        }
    }

    fun setOnChildItemLongClick(mListener: ActionListener?) {
        this.mListener = mListener
    }

    /**
     * 批次和序列号的总数（不含占位项）
     */
    fun getTotalNum(): Int {
        // Although this returns only a count, it also overwrites batchNumber on each kept entry.
        // For example, batches holding 3 and 2 entries with one placeholder among them give 4.
        val list: ArrayList<StockOutSerialBean> = arrayListOf()
        for (index in data.indices) {
            val bean = data[index]
            for (i in data[index].list.indices) {
                val bn = bean.list[i]
                if (context.getString(R.string.text_9_0_0_323) != bn.serialNumber) {
                    bn.apply {
                        batchNumber = bean.batchNumber
                    }
                    list.add(bn)
                }
            }
        }
        return list.size
    }

    /**
     * 汇总所有批次下的序列号（跳过占位项），并写入所属批次号
     */
    fun finalCommitList(): ArrayList<StockOutSerialBean> {
        // The returned list holds the same entry objects as the child lists, so later edits to an
        // entry show up in both places.
        val list: ArrayList<StockOutSerialBean> = arrayListOf()
        for (index in data.indices) {
            val bean = data[index]
            for (i in data[index].list.indices) {
                val bn = bean.list[i]
                if (context.getString(R.string.text_9_0_0_323) != bn.serialNumber) {
                    bn.apply {
                        batchNumber = bean.batchNumber
                    }
                    list.add(bn)
                }
            }
        }
        return list
    }

    interface ActionListener {
        fun onChildItemLongClick(position: Int, mAdapter: BatchAndSerialChildList2Adapter)
    }
}
