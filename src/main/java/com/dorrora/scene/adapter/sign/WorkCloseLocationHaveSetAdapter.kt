/*
 * Binds already-configured work-close-location entries to rows showing the vehicle number, the
 * user name, a work-type label, an energy-limit tip, a GPS-disable description and a location-time
 * range. convert maps each numeric code to a string resource and shows unknown codes as blank.
 */
package com.dorrora.scene.adapter.sign

import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.WorkCloseLocationHaveSetBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WorkCloseLocationHaveSetAdapter :
    BaseQuickAdapter<WorkCloseLocationHaveSetBean, BaseViewHolder>(R.layout.item_work_close_location_have_set),
    LoadMoreModule {
    init {
        // img_select is registered for child clicks, so a child-click listener set on this adapter
        // receives taps on it.
        addChildClickViewIds(R.id.img_select)
    }

    override fun convert(holder: BaseViewHolder, item: WorkCloseLocationHaveSetBean) {
        val workType = when (item.workType) {
            0 -> {
                context.getString(R.string.text_9_0_0_1075)
            }
            1 -> {
                context.getString(R.string.text_9_0_0_1074)
            }
            else -> {
                ""
            }
        }
        val signOutDisableGps = item.signOutDisableGps
        // signOutDisableGps 1 and 2 pick text_8_7_5 and text_9_6_0_31; the value 2 also keeps
        // tv_time visible below.
        val signOutDisableGpsStr = when (signOutDisableGps) {
            1 -> {
                context.getString(R.string.text_8_7_5)
            }
            2 -> {
                context.getString(R.string.text_9_6_0_31)
            }
            else -> {
                ""
            }
        }

        // energyLimit 1 to 3 select text_9_6_0_32 through text_9_6_0_34; for example, 2 gives
        // text_9_6_0_33.
        val statusTips = when (item.energyLimit) {
            1 -> {
                context.getString(R.string.text_9_6_0_32)
            }
            2 -> {
                context.getString(R.string.text_9_6_0_33)
            }
            3 -> {
                context.getString(R.string.text_9_6_0_34)
            }
            else -> {
                ""
            }
        }

        holder.setText(R.id.tv_car_num, item.carNum).setText(R.id.tv_name, item.userName)
            .setText(R.id.tv_status, workType)
            .setText(R.id.tv_status_tips, statusTips)
            .setText(R.id.tv_des,signOutDisableGpsStr)
            .setText(R.id.tv_time,StringUtil.contact(context.getString(R.string.location_time),"：",item.workFrom,"-",item.workTo))
            .setGone(R.id.tv_time, signOutDisableGps!=2)
    }
}
