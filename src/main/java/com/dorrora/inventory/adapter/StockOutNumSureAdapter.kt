/*
 * Edits the per-supplier split of a stock-out: each row shows a supplier, its available quantity
 * and the chosen quantity. Child clicks on the supplier, minus, plus and quantity views go to the
 * owner, which writes back through updateItem. getTotalNum sums the chosen quantities.
 */
package com.dorrora.inventory.adapter

import com.dorrora.inventory.R
import com.dorrora.inventory.model.StockOutSerialBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/*
* 出库数量确认
* */
class StockOutNumSureAdapter :
    BaseQuickAdapter<StockOutSerialBean, BaseViewHolder>(R.layout.item_stock_out_num_sure) {

    init {
        addChildClickViewIds(R.id.tv_supplier_name, R.id.btn_del, R.id.btn_add, R.id.tv_num_change)
    }

        override fun convert(holder: BaseViewHolder, item: StockOutSerialBean) {
            holder.setText(R.id.tv_supplier_name, item.supplierName)
                .setText(R.id.tv_have_num, item.haveNumber.toString())
                .setText(R.id.tv_num, item.number.toString())
                .setText(R.id.tv_num_change, item.number.toString())
        }

    // 更改选中供应商信息
    fun updateItem(position: Int, supplierName: String?, haveNumber: Double, id: Int) {
        (data[position] as StockOutSerialBean).supplierName = supplierName
        (data[position] as StockOutSerialBean).haveNumber = haveNumber
        (data[position] as StockOutSerialBean).id = id
        // Unlike the batch adapter there is no duplicate check, so two rows can hold the same
        // supplier. The id is stored along with the name.
        notifyItemChanged(position)
    }

    // 更改选中供应商数量
    fun updateItem(position: Int, number: Double) {
        (data[position] as StockOutSerialBean).number = number
        notifyItemChanged(position)
    }


    // 获取选中总数量
    fun getTotalNum(): Double {
        var count = 0.0
        // Adds number from every row, so 1.0 and 4.5 give 5.5; empty data yields 0.0.
        for (s in data) {
            count += s.number
        }
        return count
    }

}
