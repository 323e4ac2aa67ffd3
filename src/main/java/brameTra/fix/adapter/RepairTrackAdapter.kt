/*
 * Binds trip segments with their start and end times, a color strip and mileage, and keeps one
 * segment selected. The selected state is also drawn on each segment's map Polyline overlay. The
 * row background follows isChecked, so updateItem changes the data first and then asks for
 * rebinds.
 */
package brameTra.fix.adapter

import com.dorrora.common.utils.DpUtil
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.RepairTrackCloneBean
import net.peldevia.bsms.R

class RepairTrackAdapter : BaseQuickAdapter<RepairTrackCloneBean, BaseViewHolder>(R.layout.item_repair_track) {

    override fun convert(holder: BaseViewHolder, item: RepairTrackCloneBean) {
        holder.setText(R.id.tv_start_time, item.fromTime)
            .setText(R.id.tv_end_time, item.toTime)
            .setBackgroundColor(R.id.line, item.color)
            .setText(R.id.tv_total_km, "里程：${item.distanceStr}")
            .setBackgroundResource(
                R.id.bg,
                if (item.isChecked) R.drawable.bg_car_vs_select else
                    R.drawable.bg_car_vs_select_not
            )

    }

    /**
     * Clears the selection on every segment and redraws each overlay 2dp wide from its from/to
     * coordinates. It then marks the segment at position as checked and widens its overlay to 4dp.
     * The lookup at position runs before anything changes, so an out-of-range position throws
     * without touching any state. Overlays are expected to be Polyline instances, otherwise the
     * cast fails.
     */
    fun updateItem(position: Int) {
        val item = data[position]
        data.forEachIndexed { index, bean ->
            bean.isChecked = false
            if (bean.overlay != null) {
                val latLngList = arrayListOf<LatLng>()
                latLngList.add(
                    LatLng(
                        bean.fromLat,
                        bean.fromLng
                    )
                )
                latLngList.add(
                    LatLng(
                        bean.toLat,
                        bean.toLng
                    )
                )

                (bean.overlay as Polyline).width = DpUtil.dp2px(2)
                (bean.overlay as Polyline).points = latLngList
            }

            // Every row is refreshed because the previously checked row is not tracked separately.
            notifyItemChanged(index)
        }
        item.isChecked = true
        if (item.overlay != null) {
            val latLngList = arrayListOf<LatLng>()
            latLngList.add(
                LatLng(
                    item.fromLat,
                    item.fromLng
                )
            )
            latLngList.add(
                LatLng(
                    item.toLat,
                    item.toLng
                )
            )

            (item.overlay as Polyline).width = DpUtil.dp2px(4)
            (item.overlay as Polyline).points = latLngList
        }
        notifyItemChanged(position)
    }
}
