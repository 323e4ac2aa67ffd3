/*
 * Lists per-item stock-in and stock-out summaries, one row per item, with counts and totals for
 * each direction. It supports load-more paging, and taps on the in and out sections are forwarded
 * to the child-click listener.
 */
package com.dorrora.inventory.adapter

import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.model.InventoryInOutBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class InventoryInOutAdapter :
    BaseQuickAdapter<InventoryInOutBean, BaseViewHolder>(R.layout.item_inventory_in_out),
    LoadMoreModule {
    init {
        addChildClickViewIds(R.id.ll_in, R.id.ll_out)
    }

    override fun convert(holder: BaseViewHolder, item: InventoryInOutBean) {
        // The title joins the commodity name with its unit in parentheses via StringUtil.contact;
        // the counts and totals are shown with plain toString.
        holder.setText(R.id.tv_goods_name, StringUtil.contact(item.commodityName, "(", item.unitName, ")"))
            .setText(R.id.tv_in_times, item.inTimes.toString())
            .setText(R.id.tv_in_total, item.inInventory.toString())
            .setText(R.id.tv_out_times, item.outTimes.toString())
            .setText(R.id.tv_out_total, item.outInventory.toString())
    }
}
