/*
 * Binds one OilIndexBean per row of a load-more list into the date, target consumption,
 * distance-or-hours, fuel used, average and saving views. carRunType picks the unit everywhere: 1
 * selects per-100-km wording and the km figure, and any other value selects per-hour wording and
 * accWorkNum. A targetFuelConsume of exactly 0.0 counts as no target, which turns both the target
 * text and the saving display into a dash.
 */
package com.dorrora.scene.adapter.oil

import android.graphics.Color

import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.OilIndexBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OilCurrentIndexCarDetailAdapter :
    BaseQuickAdapter<OilIndexBean, BaseViewHolder>(R.layout.item_fuel_consumption_index_car_detail),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: OilIndexBean) {
        holder.setText(R.id.tv_date, item.logDate)
            .setText(
                R.id.tv_current_oil_index,
                if (item.targetFuelConsume == 0.0) {
                    StringUtil.contact(context.getString(R.string.oil_59), "-")
                } else {
                    StringUtil.contact(
                        context.getString(R.string.oil_59),
                        item.targetFuelConsume.toString(),
                        if (item.carRunType == 1) "L/100km" else "L/h"
                    )
                }
            )
            .setText(
                R.id.tv_km,
                if (item.carRunType == 1) {
                    StringUtil.contact(
                        context.getString(R.string.mil),
                        "：",
                        "${item.km}",
                        "km"
                    )
                } else {
                    StringUtil.contact(
                        context.getString(R.string.oil_62),
                        "：",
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
                    StringUtil.contact(context.getString(R.string.func_26), "${item.avg}", "L/100km")
                } else {
                    StringUtil.contact(context.getString(R.string.oil_88), "${item.avg}", "L/h")
                }
            )
        // A negative saveOil, for example -1.2, makes tv_jt visible with the text_9_0_0_287 string
        // and shows "-1.2L" in the same colour as that marker. This test runs before the target
        // check, so a negative saving is shown even when no target is set.
        if (item.saveOil < 0) {
            holder.setGone(R.id.tv_jt, false)
                .setText(R.id.tv_jt, context.getString(R.string.text_9_0_0_287))
                .setTextColor(R.id.tv_jt, Color.parseColor("#EF5A5A"))
                .setTextColor(R.id.tv_save_oil, Color.parseColor("#EF5A5A"))
                .setText(R.id.tv_save_oil, StringUtil.contact("${item.saveOil}", "L"))
        } else {
            // With saveOil at 0 or more and no target, setGone(true) hides tv_jt and a plain "-"
            // is shown. Every branch sets visibility, text and colour again because a recycled
            // holder keeps the previous row's state.
            if (item.targetFuelConsume == 0.0) {
                holder.setGone(R.id.tv_jt, true)
                    .setTextColor(R.id.tv_save_oil, Color.parseColor("#43494E"))
                    .setText(R.id.tv_save_oil, "-")
            } else {
                // A target is set and saveOil is not negative, for example 0.8, so the down arrow
                // and "0.8L" share one colour.
                holder.setGone(R.id.tv_jt, false)
                    .setText(R.id.tv_jt, "↓")
                    .setTextColor(R.id.tv_jt, Color.parseColor("#3AC25A"))
                    .setTextColor(R.id.tv_save_oil, Color.parseColor("#3AC25A"))
                    .setText(R.id.tv_save_oil, StringUtil.contact("${item.saveOil}", "L"))
            }
        }
    }
}
