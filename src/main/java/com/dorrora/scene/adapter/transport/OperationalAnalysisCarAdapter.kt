/*
 * Shows per-vehicle operation statistics in a load-more list, where each row has a fuel section
 * that can be opened and closed. convert fills the mileage figures for every item, but fills the
 * fuel figures only when isHasLitre is 1. The open state is kept on each bean's isExpand.
 * updateItem flips that flag and calls notifyItemChanged, and convert then redraws the row from
 * it.
 */
package com.dorrora.scene.adapter.transport

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorrora.scene.R
import com.dorrora.scene.model.OperationAnalysisCarBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OperationalAnalysisCarAdapter :
    BaseQuickAdapter<OperationAnalysisCarBean, BaseViewHolder>(R.layout.item_operational_analysis_car),
    LoadMoreModule {

    /**
     * Registers the expand button and the three tips buttons as child views, so taps on them reach
     * the adapter's child-click listener.
     */
    init {
        addChildClickViewIds(R.id.btn_expand, R.id.btn_tips_01, R.id.btn_tips_02, R.id.btn_tips_03)
    }

    override fun convert(holder: BaseViewHolder, item: OperationAnalysisCarBean) {
        holder.setText(R.id.tv_car_num, item.carNum)
            .setText(R.id.tv_output_num, item.jobCount.toString())
            .setText(R.id.tv_total_mil, item.totalKm.toString())
            .setText(R.id.tv_empty_mil, item.carEmptyKm.toString())
            .setText(R.id.tv_goods_mil, item.cargoKm.toString())
            .setText(R.id.tv_empty_mil_rate, item.carEmptyPercentNum.toString())
            .setText(R.id.tv_empty_avg_mil, item.carEmptyAvg.toString())
            .setText(R.id.tv_goods_avg_mil, item.cargoAvg.toString())

        val btnArrow: ImageView = holder.getView(R.id.btn_arrow)
        val btnExpand: LinearLayoutCompat = holder.getView(R.id.btn_expand)

        // With fuel data, ll_oil_cost follows isExpand and the arrow turns to 270 degrees when
        // open or 90 when closed. Without fuel data, both the section and the expand button are
        // hidden, so the row cannot be opened.
        if (item.isHasLitre == 1) {
            if (item.isExpand) {
                holder.setGone(R.id.ll_oil_cost, false)
                btnArrow.rotation = 270f
            } else {
                holder.setGone(R.id.ll_oil_cost, true)
                btnArrow.rotation = 90f
            }
            btnExpand.visibility = View.VISIBLE
        } else {
            holder.setGone(R.id.ll_oil_cost, true)
            btnExpand.visibility = View.GONE
        }

        // Fuel texts are filled only for fuel rows; for other rows ll_oil_cost was just hidden
        // above.
        if (item.isHasLitre==1) {
            holder.setText(R.id.tv_total_oil, item.totalCarFuelConsume.toString())
                .setText(R.id.tv_empty_oil, item.carEmptyFuelConsume.toString())
                .setText(R.id.tv_goods_oil, item.carCargoFuelConsume.toString())
                .setText(R.id.tv_idling_oil, item.idleFuelConsume.toString())
                .setText(R.id.tv_empty_avg_oil, item.carEmptyFuelAvg.toString())
                .setText(R.id.tv_goods_avg_oil, item.cargoFuelAvg.toString())
                .setText(R.id.tv_current_oil_index, item.targetFuelConsume.toString())
                .setText(R.id.tv_real_oil, item.fuelConsumeAvg.toString())
                .setText(R.id.tv_save_oil, item.saveOil.toString())

            // A negative saveOil, e.g. -3.5, shows "↑" in #EF5A5A; zero or above, e.g. 0 or 2.1,
            // shows "↓" in #3AC25A. The arrow, tv_save_oil and tv_l all take the same color.
            if (item.saveOil < 0) {
                holder.setText(R.id.tv_jt, "↑").setTextColor(R.id.tv_jt,
                    Color.parseColor("#EF5A5A"))
                    .setTextColor(R.id.tv_save_oil, Color.parseColor("#EF5A5A"))
                    .setTextColor(R.id.tv_l, Color.parseColor("#EF5A5A"))
            } else {
                holder.setText(R.id.tv_jt, "↓").setTextColor(R.id.tv_jt,
                    Color.parseColor("#3AC25A"))
                    .setTextColor(R.id.tv_save_oil, Color.parseColor("#3AC25A"))
                    .setTextColor(R.id.tv_l, Color.parseColor("#3AC25A"))
            }
        }

    }

    /**
     * Sets isExpand to the opposite of the isExpand argument, not of the bean's current value, so
     * the caller must pass the row's present state (passing false opens the row). Rows without
     * fuel data are neither changed nor redrawn. position must lie inside data, or the index
     * access throws.
     */
    fun updateItem(position: Int, isExpand: Boolean) {
        val item = data[position]
        if (item.isHasLitre == 1) {
            item.isExpand = !isExpand
            notifyItemChanged(position)
        }
    }
}
