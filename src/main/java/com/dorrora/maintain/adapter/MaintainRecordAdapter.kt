/*
 * Binds paged maintenance records into cards showing car number, car age, mileage with working
 * time, maintenance item, creation time, remark and an optional picture area. Empty fields fall
 * back to string resources or zero values rather than blank text. The edit-remark button and the
 * picture area are registered as child clicks for the host to handle. updateItem lets the host
 * write an edited remark into the loaded record and rebind its row.
 */
package com.dorrora.maintain.adapter

import android.text.TextUtils
import com.dorrora.common.ext.accountTypeCarAgeStr
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.R
import com.dorrora.maintain.modei.MaintainRecordBean

class MaintainRecordAdapter : PagingDataAdapterKtx<MaintainRecordBean>() {
    override fun getItemLayout(position: Int): Int = R.layout.item_maintain_record

    override fun bindData(
        helper: ItemHelper,
        data: MaintainRecordBean?,
        payloads: MutableList<Any>
    ) {

        // data may be null, and every field read uses ?. so that such a row still binds, using the
        // fallbacks.
        helper.setText(R.id.tv_car_num, data?.carNum)
        helper.setText(
            R.id.tv_car_year,
            StringUtil.contact(
                helper.context.accountTypeCarAgeStr(),
                "：",
                if (TextUtils.isEmpty(data?.carAge)) helper.context
                    .getString(R.string.not) else data?.carAge
            )
        )

        // Shown only when isGwm equals 1, so a null record hides it.
        helper.setVisibleOrGone(R.id.tv_repair, data?.isGwm == 1)
        // An empty total shows "0" plus the kilometre unit, and an empty work time shows "0" plus
        // the minutes unit. The two values are joined by "/".
        helper.setText(
            R.id.tv_total_run, StringUtil.contact(
                helper.context.getString(R.string.text_9_0_0_729),
                if (TextUtils.isEmpty(data?.total)) "0" + helper.context
                    .getString(R.string.kilometer) else StringUtil.contact(
                    data?.total, helper.context
                        .getString(R.string.kilometer)
                ), "/",
                if (TextUtils.isEmpty(data?.totalAccWorkTimeStr)) "0" + helper.context
                    .getString(R.string.minutes) else StringUtil.contact(data?.totalAccWorkTimeStr)
            )
        )
        helper.setText(R.id.tv_project, data?.maintItem)
        helper.setText(
            R.id.tv_time,
            StringUtil.contact(
                if (TextUtils.isEmpty(data?.createTime)) helper.context
                    .getString(R.string.text_9_0_0_735) else data?.createTime
            )
        )
        helper.setText(
            R.id.tv_remarks,
            if (TextUtils.isEmpty(data?.remark)) "" else data?.remark
        )
        helper.addOnClickListener(com.dorrora.maintain.R.id.btn_edit_remark)

        // TextUtils.isEmpty treats null as empty, so a record without images hides the picture
        // area and registers no click on it.
        if (TextUtils.isEmpty(data?.remindImages)) {
            helper.setViewGone(R.id.ll_pic)
        } else {
            helper.setViewVisible(R.id.ll_pic)
            helper.addOnClickListener(R.id.ll_pic)
        }


    }


    fun updateItem(position: Int,remark:String){
        // The ?. skips the write when no record is loaded at this position, but the row is still
        // rebound.
        getData(position)?.remark=remark
        notifyItemChanged(position)
    }
}
