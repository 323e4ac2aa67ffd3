/*
 * Binds each car item's carNum into a row and registers btn_calendar, so taps on it reach the
 * item-child click listener set by ExpandableCarAdapter.
 */
package com.dorrora.common.adapter

import com.dorrora.common.R
import com.dorrora.common.model.CarSelect2Bean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ExpandableCarChildAdapter :
    BaseQuickAdapter<CarSelect2Bean.GroupList.SubList, BaseViewHolder>(R.layout.item_car_info_child) {

    override fun convert(holder: BaseViewHolder, item: CarSelect2Bean.GroupList.SubList) {
        holder.setText(R.id.tv_name, item.carNum)
    }

    init {
        addChildClickViewIds(R.id.btn_calendar)
    }
}
