/*
 * Shows one row per vehicle in the basic maintenance settings list, with paged loading. It binds
 * the plate, group, purchase date, age, totals and project summary, and sends clicks on the two
 * set buttons to the child click listener.
 */
package com.dorrora.maintain.adapter

import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.R
import com.dorrora.maintain.modei.MaintainBasicSetBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MaintainBasicSetAdapter :
    BaseQuickAdapter<MaintainBasicSetBean, BaseViewHolder>(R.layout.item_maintain_basic_set),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.btn_set_maintain, R.id.btn_set_age)
    }

    override fun convert(holder: BaseViewHolder, item: MaintainBasicSetBean) {
        holder.setText(R.id.tv_car_num, item.carNum)
            .setText(R.id.tv_car_group, StringUtil.contact("(", item.groupName, ")"))
            .setText(
                R.id.tv_buy_time,
                item.purchaseDate ?: "-"
            )
            .setText(R.id.tv_car_age, item.carAge)
            .setText(R.id.tv_total_km, item.totalKmStr)
            .setText(R.id.tv_total_hour, item.totalAccStr)
            .setText(R.id.tv_project_num, item.maintStr)

    }
}
