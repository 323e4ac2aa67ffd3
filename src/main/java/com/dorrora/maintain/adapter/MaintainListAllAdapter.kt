/*
 * Binds paged vehicle maintenance summaries to item_maintain_all rows. The diff callback treats
 * two items as the same row when their vkey matches and as unchanged when they are equal by ==, so
 * Paging rebinds only changed rows. bindData fills the car, mileage, project and start-date text,
 * then shows one of two button sets according to maintProjectIsSet.
 */
package com.dorrora.maintain.adapter

import android.text.TextUtils
import com.dorrora.common.ext.accountTypeCarAgeStr
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.paging3.itemCallback
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.R
import com.dorrora.maintain.modei.MaintainListBean

class MaintainListAllAdapter : PagingDataAdapterKtx<MaintainListBean>(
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
        return R.layout.item_maintain_all
    }

    override fun bindData(helper: ItemHelper, data: MaintainListBean?, payloads: MutableList<Any>) {
        helper.setText(R.id.tv_car_num, data?.carNum)
        helper.setText(R.id.tv_car_year, StringUtil.contact(accountTypeCarAgeStr(helper.context), "：", data?.carAge))
        // Empty mileage or duration falls back to 0 plus a unit. With both fields empty, the
        // pieces are the label, 0 with the kilometer unit, then /, then 0 with the day unit.
        helper.setText(
            R.id.tv_total_run, StringUtil.contact(
                helper.context.getString(R.string.text_9_0_0_729),
                if (TextUtils.isEmpty(data?.totalMil)) "0" + helper.context.getString(R.string.kilometer)
                else data?.totalMil, "/",
                if (TextUtils.isEmpty(data?.totalAcc)) "0" + helper.context.getString(R.string.day)
                else data?.totalAcc
            )
        )
        helper.setText(R.id.tv_project_num, StringUtil.contact("项目数：", data?.projectNum.toString(), "个"))
        helper.setText(R.id.tv_project, data?.toMaintProject)
        helper.setText(
            R.id.tv_time, StringUtil.contact(
                helper.context.getString(R.string.text_9_0_0_734),
                if (TextUtils.isEmpty(data?.cycleStartDateCar)) helper.context.getString(R.string.text_9_0_0_735) else data?.cycleStartDateCar
            )
        )

        // Value 1 shows the record, maintain and detail buttons, the project row and the time, and
        // registers clicks for the first two buttons. Any other value, including a null item,
        // hides them and shows btn_not.
        if (data?.maintProjectIsSet == 1) {
            helper.addOnClickListener(R.id.btn_maintain_record);
            helper.addOnClickListener(R.id.btn_go_maintain);
            helper.setViewVisible(R.id.btn_maintain_record)
            helper.setViewVisible(R.id.btn_go_maintain)
            helper.setViewGone(R.id.btn_not)
            helper.setViewVisible(R.id.btn_detail)
            helper.setViewVisible(R.id.ll_project)
            helper.setViewVisible(R.id.tv_time)
        } else {
            helper.setViewGone(R.id.btn_maintain_record)
            helper.setViewGone(R.id.btn_go_maintain)
            helper.setViewVisible(R.id.btn_not)
            helper.setViewGone(R.id.btn_detail)
            helper.setViewGone(R.id.ll_project)
            helper.setViewGone(R.id.tv_time)
        }
        // btn_set_project is registered for clicks whichever branch ran.
        helper.addOnClickListener(R.id.btn_set_project);
    }
}
