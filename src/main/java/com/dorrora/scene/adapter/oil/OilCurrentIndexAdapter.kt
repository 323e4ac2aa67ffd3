/*
 * Binds fuel index rows with load-more paging: plate, group, target consumption, distance or work
 * hours, fuel used, average and oil saved. carRunType 1 selects km-based labels and L/100km, and
 * any other value selects hour-based labels and L/h. The saving line is then styled by its sign
 * and by whether a target is set.
 */
package com.dorrora.scene.adapter.oil

import android.graphics.Color
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.OilIndexBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OilCurrentIndexAdapter :
    BaseQuickAdapter<OilIndexBean, BaseViewHolder>(R.layout.item_fuel_consumption_index),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: OilIndexBean) {
        holder.setText(R.id.tv_car_num, item.carNum)
            .setText(R.id.tv_car_group_name, item.carGroupName)
            .setText(
                R.id.tv_current_oil_index, if (item.targetFuelConsume == 0.00) {
                    StringUtil.contact(
                        context.getString(R.string.oil_56),
                        "-"
                    )
                } else {

                    StringUtil.contact(
                        context.getString(R.string.oil_56),
                        item.targetFuelConsume.toString(),
                        if (item.carRunType == 1) "L/100km" else "L/h"
                    )
                }
            )
            .setText(
                R.id.tv_km, if (item.carRunType == 1) {
                    StringUtil.contact(
                        context.getString(R.string.mil),
                        "：",
                        item.km.toString(),
                        "km"
                    )
                } else {
                    StringUtil.contact(
                        context.getString(R.string.oil_62),
                        "${item.accWorkNum}h"
                    )
                }
            )
            .setText(
                R.id.tv_oil,
                StringUtil.contact(context.getString(R.string.oil_57), item.fuelConsume.toString(), "L")
            )
            .setText(
                R.id.tv_oil_avg,
                if (item.carRunType == 1) {
                    StringUtil.contact(
                        context.getString(R.string.func_26),
                        item.avg.toString(),
                        "L/100km"
                    )
                } else {
                    StringUtil.contact(
                        context.getString(R.string.oil_88),
                        item.avg.toString(),
                        "L/h"
                    )
                }
            )
            .setText(R.id.tv_save_oil, StringUtil.contact(item.saveOil.toString(), "L"))

        // The text set above is only a default. Every branch below rewrites tv_save_oil and sets
        // tv_jt's visibility, so recycled rows do not keep an older color or arrow. The sign check
        // runs first, so a negative saveOil such as -1.2 shows "-1.2L" in red with the
        // text_9_0_0_287 label even when no target is set.
        if (item.saveOil < 0) {
            holder.setGone(R.id.tv_jt, false)
                .setText(R.id.tv_jt, context.getString(R.string.text_9_0_0_287))
                .setTextColor(R.id.tv_jt, Color.parseColor("#EF5A5A"))
                .setTextColor(R.id.tv_save_oil, Color.parseColor("#EF5A5A"))
                .setText(R.id.tv_save_oil, StringUtil.contact(item.saveOil.toString(), "L"))
        } else {
            // With no target, the arrow is hidden and the saving becomes a gray dash. Otherwise, a
            // zero or positive saving gets a green down arrow.
            if (item.targetFuelConsume == 0.00) {
                holder.setGone(R.id.tv_jt, true)
                    .setTextColor(R.id.tv_save_oil, Color.parseColor("#43494E"))
                    .setText(R.id.tv_save_oil, "-")
            } else {
                holder.setGone(R.id.tv_jt, false)
                    .setText(R.id.tv_jt, "↓")
                    .setTextColor(R.id.tv_jt, Color.parseColor("#3AC25A"))
                    .setTextColor(R.id.tv_save_oil, Color.parseColor("#3AC25A"))
                    .setText(R.id.tv_save_oil, StringUtil.contact(item.saveOil.toString(), "L"))
            }
        }
    }
}
