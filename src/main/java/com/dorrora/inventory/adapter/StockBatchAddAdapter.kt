/*
 * Keeps each batch row's editable batch number in step with its StockOutSerialBean and shows the
 * row's quantity. Taps on plus, minus and the calculator go to the screen. The screen works out
 * the new quantity and passes it back through updateItem, which stores it and rebinds the row.
 * getTotalNum and getDataSize let the screen read totals and the row count from the list.
 */
package com.dorrora.inventory.adapter

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrora.common.utils.NumberUtil
import com.dorrora.inventory.model.StockOutSerialBean
import com.dorrora.maintain.widget.MyEditTextView
import net.peldevia.bsms.R

/**
 * Batch rows of a goods being stocked in: the batch number typed in place and the quantity, changed
 * with the plus, minus and calculator buttons (child clicks, handled by the screen).
 */
class StockBatchAddAdapter :
    BaseQuickAdapter<StockOutSerialBean, BaseViewHolder>(R.layout.item_stock_batch_add) {

    init {
        addChildClickViewIds(R.id.btn_add, R.id.btn_del, R.id.tv_num_change)
    }

    override fun convert(holder: BaseViewHolder, item: StockOutSerialBean) {
        val et = holder.getView<MyEditTextView>(R.id.et_batch_num)
        // A recycled row drops the watchers of the row it showed before
        et.clearTextChangedListeners()
        et.setText(item.batchNumber)
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only the batch number flows back from the field. The quantity changes only
                // through updateItem.
                item.batchNumber = s?.toString()
            }
        })
        holder.setText(R.id.tv_num, NumberUtil.trimZero(item.number, "0"))
    }

    /**
     * position must be a current index, because data[position] throws outside 0 until size.
     * notifyItemChanged runs convert again for that row, which redraws tv_num. Through the Java
     * setter, the new number lands in the bean's operaNum.
     */
    fun updateItem(position: Int, number: Double) {
        data[position].number = number
        notifyItemChanged(position)
    }

    /**
     * Counts rows in the adapter's backing list, including rows whose quantity is still 0.
     */
    fun getDataSize(): Int = data.size

    /** Sum of the rows' quantities. */
    fun getTotalNum(): Double = data.sumOf { it.number }
}
