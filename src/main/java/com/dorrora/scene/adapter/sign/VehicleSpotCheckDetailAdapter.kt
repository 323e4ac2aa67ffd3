/*
 * Renders spot-check records as rows that show the check name, the shift, the pass state and a
 * remark, plus an optional three-column grid of pictures. Each row with pictures gets its own
 * VehicleSpotCheckDetailPicAdapter. Tapping a picture hands the split list and the tapped position
 * to getPics, which opens the ImagePreview viewer. LoadMoreModule lets the host page append
 * further results.
 */
package com.dorrora.scene.adapter.sign

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.dorrora.scene.R
import com.dorrora.scene.model.VehicleSpotCheckSetBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VehicleSpotCheckDetailAdapter :
    BaseQuickAdapter<VehicleSpotCheckSetBean, BaseViewHolder>(R.layout.item_vehicle_spot_check_detail),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: VehicleSpotCheckSetBean) {
        // status 1 selects the green colour, the car_apply_36 label and icon_8_2_06; any other
        // value gets the red colour, text_8_2_08 and icon_8_2_07. signType 1 shows 上班, and
        // anything else shows 下班.
        holder.setText(R.id.tv_project_name, item.checkName)
            .setText(R.id.tv_work_time, if (item.signType == 1) "上班" else "下班")
            .setText(
                R.id.tv_status,
                context.getString(if (item.status == 1) R.string.car_apply_36 else R.string.text_8_2_08)
            )
            .setTextColor(
                R.id.tv_status,
                Color.parseColor(if (item.status == 1) "#3ac25a" else "#EF5A5A")
            )
            .setImageResource(
                R.id.img_status,
                if (item.status == 1) R.mipmap.icon_8_2_06 else R.mipmap.icon_8_2_07
            )
            .setText(R.id.tv_remark, item.remark)
        // The image field is a comma-separated list of picture keys; an empty or null value clears
        // the grid.
        val picList = item.image
        if (!picList.isNullOrEmpty()) {
            val recyclerView = holder.getView<RecyclerView>(R.id.rv_pic)
            val adapter = VehicleSpotCheckDetailPicAdapter()
            val layoutManager = GridLayoutManager(context, 3)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            // For example, "a,b,c" becomes three cells; the click listener receives this same
            // list, so preview indexes match grid positions.
            val pics = picList.split(",")
            adapter.setNewInstance(pics as MutableList<String>)
            adapter.setOnItemClickListener { _, _, position ->
               getPics(pics,position,context)
            }
        } else {
            holder.getView<RecyclerView>(R.id.rv_pic).adapter = null
        }
    }

    /**
     * Context, index and list are set on the shared ImagePreview instance before start(), so the
     * viewer opens on the tapped picture.
     */
    private fun getPics(imageList: List<String>, position: Int, context1: Context) {
        val preview: ImagePreview = ImagePreview
            .getInstance()
            .setContext(context1)
            .setIndex(position)
        preview.setImageList(imageList as MutableList<String>)
        preview.start()
    }
}
