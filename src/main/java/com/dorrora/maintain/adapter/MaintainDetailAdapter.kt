/*
 * Binds each paged maintenance detail record to an item_maintain_detail row. Every position uses
 * that one layout, and bindData copies the record's project name, cycle strings, dates and total
 * run into their text views.
 */
package com.dorrora.maintain.adapter

import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.maintain.R
import com.dorrora.maintain.modei.MaintainDetailBean

class MaintainDetailAdapter : PagingDataAdapterKtx<MaintainDetailBean>() {
    /**
     * 获取Item的布局id
     *
     * @param position
     */
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_maintain_detail
    }

    /**
     * 绑定Item的数据
     *
     * @param helper
     * @param data
     */
    override fun bindData(
        helper: ItemHelper,
        data: MaintainDetailBean?,
        payloads: MutableList<Any>
    ) {
        // Every field is read through data?., so a null placeholder item still binds. The repair
        // label shows only when isGwm equals 1.
        helper.setText(R.id.tv_project, data?.projectName)
            .setVisibleOrGone(R.id.tv_repair, data?.isGwm == 1)
            .setText(R.id.tv_maintain_time, data?.cycleNumStr)
            .setText(R.id.tv_start_time, data?.cycleWorkDate)
            .setText(R.id.tv_run_time, data?.cycleWorkNumStr)
            .setText(R.id.tv_total_run, data?.cycleTotalRun)
            .setText(R.id.tv_time, data?.maintDate)
    }

}
