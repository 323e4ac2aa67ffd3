/*
 * Edits the batches for a stock-out: each row shows a batch number, its available quantity and the
 * chosen quantity. Clicks on the batch number, minus, plus and quantity views reach the owner's
 * child-click listener, which calls the updateItem overloads. getTotalNum and getDataSize then
 * read the result back.
 */
package com.dorrora.inventory.adapter

import android.content.Context
import com.dorrora.common.ext.ToastUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.model.StockOutSerialBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/*
* 出库批次确认
* */
class StockOutBatchSureAdapter :
    BaseQuickAdapter<StockOutSerialBean, BaseViewHolder>(R.layout.item_stock_out_batch_sure) {

    init {
        // These ids must match views in item_stock_out_batch_sure for their clicks to be reported.
        addChildClickViewIds(R.id.tv_batch_num, R.id.btn_del, R.id.btn_add, R.id.tv_num_change)
    }

        override fun convert(holder: BaseViewHolder, item: StockOutSerialBean) {
            // Quantities are Doubles turned into text with toString, so 2 shows as "2.0". The
            // chosen number fills both tv_num and tv_num_change.
            holder.setText(R.id.tv_batch_num, item.batchNumber)
                .setText(R.id.tv_have_num, item.haveNumber.toString())
                .setText(R.id.tv_num, item.number.toString())
                .setText(R.id.tv_num_change, item.number.toString())
        }

    // 更改选中批次信息
    fun updateItem(position: Int, batchNumber: String, haveNumber: Double, context: Context) {
        //不能有相同批次号
        for (s in data){
            // The check covers every row, including the one being edited. Choosing the batch a row
            // already has therefore also shows the toast and leaves the data unchanged.
            if(batchNumber == s.batchNumber){
                ToastUtil.showText(
                    context,
                    context.getString(R.string.text_9_0_0_812),
                    3
                )
                return
            }
        }
        (data[position] as StockOutSerialBean).batchNumber = batchNumber
        (data[position] as StockOutSerialBean).haveNumber = haveNumber
        notifyItemChanged(position)
    }

    // 更改选中批次数量
    fun updateItem(position: Int, number: Double) {
        (data[position] as StockOutSerialBean).number = number
        notifyItemChanged(position)
    }

    // 获取条目个数
    fun getDataSize(): Int {
        return data.size
    }

    // 获取总数量
    fun getTotalNum(): Double {
        var count = 0.0
        // Sums number across all rows: 1.5 and 2.0 give 3.5, and with no rows the result is 0.0.
        for (s in data) {
            count += s.number
        }
        return count
    }

}
