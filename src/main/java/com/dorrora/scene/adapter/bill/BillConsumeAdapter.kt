/*
 * Binds one consumption record per list row, filling the unload point, driver and date labels by
 * passing a string resource prefix and the record's field to StringUtil.contact, and showing the
 * car number as is; LoadMoreModule opts the adapter into the library's paged loading.
 */
package com.dorrora.scene.adapter.bill

import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.BillConsumeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BillConsumeAdapter : BaseQuickAdapter<BillConsumeBean, BaseViewHolder>(R.layout.item_bill_consume), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BillConsumeBean) {
        holder.setText(R.id.tv_unload_point, StringUtil.contact(context.getString(R.string.text_8_14_0_06),item.unloadName))
            .setText(R.id.tv_driver, StringUtil.contact(context.getString(R.string.driver_point),item.driverName))
            .setText(R.id.tv_car_num, item.carNum)
            .setText(R.id.tv_date, StringUtil.contact(context.getString(R.string.text_8_12_48),item.createTime))
    }

}
