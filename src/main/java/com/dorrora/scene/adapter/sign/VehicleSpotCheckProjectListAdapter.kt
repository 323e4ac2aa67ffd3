/*
 * Lists check projects, each with a status tag and a horizontal strip of apply entries shown by a
 * nested ProjectWorkAdapter. The tag's visibility and style come from status, and every bind
 * rebuilds the strip from the applyStr text, split on the 、 separator.
 */
package com.dorrora.scene.adapter.sign

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.model.CheckProjectBean
import com.dorrora.scene.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VehicleSpotCheckProjectListAdapter :
    BaseQuickAdapter<CheckProjectBean, BaseViewHolder>(R.layout.item_vehicle_spot_check_project_list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CheckProjectBean) {
        // status 1 hides tv_close; status 2 shows it with the car_apply_37 text in yellow, and
        // status 0 with the closed text in gray.
        holder.setText(R.id.tv_project_name, item.name)
            .setGone(R.id.tv_close, item.status == 1)
        if (item.status == 2) {
            holder.setText(R.id.tv_close, context.getString(R.string.car_apply_37))
                .setBackgroundResource(R.id.tv_close, R.drawable.bg_radius_yellow_2)
                .setTextColor(R.id.tv_close, Color.parseColor("#F39F32"))
        } else if (item.status == 0) {
            holder.setText(R.id.tv_close, context.getString(R.string.closed))
                .setBackgroundResource(R.id.tv_close, R.drawable.bg_radius_gray_2_1)
                .setTextColor(R.id.tv_close, Color.parseColor("#6F7C86"))
        }

        val recyclerView = holder.getView<RecyclerView>(R.id.rv_work)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        // Each bind attaches a fresh ProjectWorkAdapter, so an empty or null applyStr leaves the
        // strip empty rather than showing entries from a recycled row.
        val adapter = ProjectWorkAdapter()
        recyclerView.adapter = adapter
        val applyStr = item.applyStr
        if (!applyStr.isNullOrEmpty()) {
            adapter.setNewInstance(applyStr.split("、") as MutableList<String>)
        }
    }
}
