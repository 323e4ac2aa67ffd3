/*
 * Shows each opening-stock line's warehouse and supplier names as text, and links the quantity
 * field to its bean in both directions. convert writes the bean's inventory text into the field,
 * and a watcher then copies every edit back into the same bean, so the screen reads typed
 * quantities straight from its list. Both name views are child click views, so the screen opens
 * its pickers and then rebinds the row.
 */
package com.dorrora.inventory.adapter

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrora.maintain.widget.MyEditTextView
import com.dorrora.inventory.model.StockAddBean
import net.peldevia.bsms.R

/**
 * Opening-stock rows of a goods: warehouse and supplier (picked through child clicks) and the
 * quantity typed in place.
 */
class GoodsStockAddAdapter :
    BaseQuickAdapter<StockAddBean, BaseViewHolder>(R.layout.item_goods_stock_add) {

    init {
        addChildClickViewIds(R.id.tv_warehouse, R.id.tv_goods_supplier)
    }

    override fun convert(holder: BaseViewHolder, item: StockAddBean) {
        holder.setText(R.id.tv_warehouse, item.warehouseName)
        holder.setText(R.id.tv_goods_supplier, item.supplierName)
        val et = holder.getView<MyEditTextView>(R.id.et_goods_num)
        // Drops watchers left from the bean this recycled view showed before, so the setText below
        // does not write this row's text into another line's bean.
        et.clearTextChangedListeners()
        et.setText(item.inventory)
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Stores the text exactly as typed. An emptied field gives an empty string, not
                // null, and no number check happens here.
                item.inventory = s?.toString()
            }
        })
    }
}
