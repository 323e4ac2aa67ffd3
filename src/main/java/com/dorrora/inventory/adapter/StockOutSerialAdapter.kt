/*
 * Shows the serial entries of a stock-out, drawing each one red or in the normal color according
 * to its isRed flag. The screen calls helpers that work on the adapter's data: a duplicate check
 * before adding an entry, marking a given set of serials red, and summing quantities.
 */
package com.dorrora.inventory.adapter

import androidx.core.content.ContextCompat
import com.dorrora.common.ext.ToastUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.model.StockOutSerialBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StockOutSerialAdapter : BaseQuickAdapter<StockOutSerialBean, BaseViewHolder>(R.layout.item_stock_out_serial) {

    init {
        // Registers the delete button, so taps on it reach the adapter's child click listener
        // instead of the row click.
        addChildClickViewIds(R.id.btn_delete)
    }

    override fun convert(holder: BaseViewHolder, item: StockOutSerialBean) {
        holder.setText(R.id.tv_serial_num, item.serialNumber)
            .setTextColor(
                R.id.tv_serial_num,
                if (item.isRed == 1)
                    ContextCompat.getColor(context, R.color.color1_ef5a5a)
                else
                    ContextCompat.getColor(context, R.color.color_43494E)
            )

    }

    /**
     * 检查输入是否重复
     */
    fun checkRepeat(content: String): Boolean {
        for (bean in data) {
            // Stops at the first match, shows the toast and returns true. An empty list always
            // returns false.
            if (content == bean.serialNumber) {//重复
                ToastUtil.showText(
                    context,
                    context.getString(R.string.text_9_0_0_815),
                    3
                )
                return true
            }
        }
        return false
    }

    /**
     * 将重复的标为红色
     */
    fun updateRed(mRepeatList: List<String>) {
        for (content in mRepeatList) {
            // Each repeated value is compared against every row, so all matching rows are marked
            // and refreshed, not only the first.
            data.forEachIndexed { index, bean ->
                if (content == bean.serialNumber) {//重复
                    bean.isRed = 1
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     *累加数量
     */
    fun getTotalNum(): Double {
        // Each row's number is converted to Double and added. An empty list gives 0.0.
        var sum = 0.00
        for (bean in data) {
            sum += bean.number.toDouble()
        }
        return sum
    }

}
