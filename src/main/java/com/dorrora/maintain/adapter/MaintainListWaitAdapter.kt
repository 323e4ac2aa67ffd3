/*
 * Binds paged vehicle summaries waiting for maintenance to item_maintain_wait rows. It uses the
 * same vkey identity and == content diff as the all-vehicle list. Each bind writes the car, age,
 * mileage, project and start-date text, then registers three buttons for clicks without changing
 * any visibility.
 */
package com.dorrora.maintain.adapter

import android.text.TextUtils
import com.dorrora.common.ext.accountTypeCarAgeStr
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.paging3.itemCallback
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.R
import com.dorrora.maintain.modei.MaintainListBean

class MaintainListWaitAdapter : PagingDataAdapterKtx<MaintainListBean>(
    itemCallback(
        { oldItem, newItem ->
            oldItem.vkey == newItem.vkey
        },
        { oldItem, newItem ->
            oldItem == newItem
        }
    )
) {
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_maintain_wait
    }

    override fun bindData(helper: ItemHelper, data: MaintainListBean?, payloads: MutableList<Any>) {
        helper.setText(R.id.tv_car_num, data?.carNum)
        helper.setText(R.id.tv_car_year, StringUtil.contact(accountTypeCarAgeStr(helper.context), "：", data?.carAge))
        // An empty totalMil or totalAcc is replaced by 0 followed by the kilometer or day unit, so
        // the line always has a part on each side of /.
        helper.setText(
            R.id.tv_total_run, StringUtil.contact(
                helper.context.getString(R.string.text_9_0_0_729),
                if (TextUtils.isEmpty(data?.totalMil)) "0" + helper.context.getString(R.string.kilometer)
                else data?.totalMil, "/",
                if (TextUtils.isEmpty(data?.totalAcc)) "0" + helper.context.getString(R.string.day)
                else data?.totalAcc
            )
        )
        helper.setText(R.id.tv_project, data?.toMaintProject)
        // When cycleStartDateCar is empty, the text_9_0_0_735 string takes the place of the date.
        helper.setText(
            R.id.tv_time, StringUtil.contact(
                helper.context.getString(R.string.text_9_0_0_734),
                if (TextUtils.isEmpty(data?.cycleStartDateCar)) helper.context.getString(R.string.text_9_0_0_735) else data?.cycleStartDateCar
            )
        )
        helper.addOnClickListener(R.id.btn_set_project);
        helper.addOnClickListener(R.id.btn_maintain_record);
        helper.addOnClickListener(R.id.btn_go_maintain);
    }
}
