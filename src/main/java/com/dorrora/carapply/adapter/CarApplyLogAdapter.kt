/*
 * Lists approval records grouped by type: each row shows the group's type text and fills a nested
 * list with that group's log entries through CarApplyLogChildAdapter.
 */
package com.dorrora.carapply.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.carapply.R
import com.dorrora.carapply.model.CarApplyLogBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * des:审批记录
 */
class CarApplyLogAdapter : BaseQuickAdapter<CarApplyLogBean, BaseViewHolder>(R.layout.item_car_apply_log) {
    override fun convert(
        holder: BaseViewHolder,
        item: CarApplyLogBean
    ) {
        with(holder) {
            setText(R.id.tv_process_name,
                    item.typeStr)
            val rvList = getView<RecyclerView>(R.id.rv_list)
            // A new child adapter and layout manager are made on every bind, so a recycled row
            // never keeps entries from the group it showed before.
            val adapter = CarApplyLogChildAdapter()
            rvList.layoutManager = LinearLayoutManager(context)
            rvList.adapter = adapter
            adapter.setNewInstance(item.logList)
        }
    }
}
