/*
 * Binds paged MaintainDetail2Bean rows into one layout, setting the project, cycle, start, run and
 * rate texts, then colouring and filling the two remaining-amount views. colorType decides which
 * of those views is red rather than grey, and cycleType decides whether remaining mileage,
 * remaining days or both are shown.
 */
package com.dorrora.maintain.adapter

import android.graphics.Color
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.maintain.R
import com.dorrora.maintain.modei.MaintainDetail2Bean

class MaintainNoticeDetailAdapter : PagingDataAdapterKtx<MaintainDetail2Bean>() {
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_maintain_detail_2
    }

    override fun bindData(
        helper: ItemHelper,
        data: MaintainDetail2Bean?,
        payloads: MutableList<Any>
    ) {
        helper.setText(R.id.tv_project, data?.projectName)
        helper.setText(R.id.tv_maintain_time, data?.cycleNumStr)//单位
        helper.setText(R.id.tv_start_time, data?.cycleWorkDate)
        helper.setText(R.id.tv_run_time, data?.cycleWorkNumStr)
        helper.setText(R.id.tv_rate, data?.orderPercent)
        // 0 leaves both grey, 1 turns tv_left red, 2 turns tv_left_time red and 3 turns both red;
        // any other value sets no colour.
        when (data?.colorType) {
            0->{
                helper.setTextColor(R.id.tv_left, Color.parseColor("#6F7C86"))
                helper.setTextColor(R.id.tv_left_time, Color.parseColor("#6F7C86"))
            }
            1->{
                helper.setTextColor(R.id.tv_left, Color.parseColor("#EF5A5A"))
                helper.setTextColor(R.id.tv_left_time, Color.parseColor("#6F7C86"))
            }
            2->{
                helper.setTextColor(R.id.tv_left, Color.parseColor("#6F7C86"))
                helper.setTextColor(R.id.tv_left_time, Color.parseColor("#EF5A5A"))
            }
            3->{
                helper.setTextColor(R.id.tv_left, Color.parseColor("#EF5A5A"))
                helper.setTextColor(R.id.tv_left_time, Color.parseColor("#EF5A5A"))
            }
        }
        // Values other than 1 or 2, and null data, take the else branch.
        when (data?.cycleType) {
            1 -> {//1：保养（单位：公里）
                helper.setText(R.id.tv_left, data.remindRun)
                helper.setText(R.id.tv_left_time,"")
            }
            2 -> {//2：驻车（单位：天）
                helper.setText(R.id.tv_left,"")
                helper.setText(R.id.tv_left_time, data.remindDay)
            }
            else -> { //3：驱动（单位：公里）
                // With remindRun 500 and remindDay 30 this shows 500/ followed by 30.
                helper.setText(R.id.tv_left, "${data?.remindRun}/")
                helper.setText(R.id.tv_left_time, data?.remindDay)
            }
        }
    }
}
