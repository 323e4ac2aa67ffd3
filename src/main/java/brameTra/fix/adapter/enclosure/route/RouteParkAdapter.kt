/*
 * Lists a route's parking points, each row showing a label, a checked state (text color,
 * background, add or delete icon) and a name. Each bean also holds a map marker whose icon is
 * rebuilt from an inflated view whenever selection changes, so the row and the marker show the
 * same label and checked state. updateItem toggles one point, cancelAll and selectAll set every
 * point, and updateItemName replaces a name. Each of these then refreshes the affected rows.
 */
package brameTra.fix.adapter.enclosure.route

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.carManger.util.TrackMoveUtil
import brameTra.fix.model.RouteParkBean
import net.peldevia.bsms.R

/**
 * @description :停车点
 */
class RouteParkAdapter : BaseQuickAdapter<RouteParkBean, BaseViewHolder>(R.layout.item_route_park) {
    init {
        // Taps on the add/delete button and on the name are reported as child clicks.
        addChildClickViewIds(R.id.btn_add_or_del,R.id.tv_park_name)
    }
    override fun convert(holder: BaseViewHolder, item: RouteParkBean) {
        // A nextPosition of -1 labels the point P plus its row position, so the third row reads
        // P3. Otherwise the label is Z plus nextPosition plus one, so nextPosition 0 gives Z1. A
        // null or empty name shows the placeholder 重命名.
        item.let { parkBean->
            holder.setText(com.dorrora.maintain.R.id.tv_num,if (parkBean.nextPosition == -1) StringUtil.contact("P","${holder.layoutPosition + 1}") else StringUtil.contact("Z","${parkBean.nextPosition + 1}"))
                .setTextColor(com.dorrora.maintain.R.id.tv_num,if (parkBean.isChecked) Color.parseColor("#3794FF") else Color.parseColor("#6F7C86"))
                .setBackgroundResource(com.dorrora.maintain.R.id.tv_num,if (parkBean.isChecked) com.dorrora.scene.R.drawable.bg_radius_blue_8_1 else com.dorrora.scene.R.drawable.bg_radius_gray_8)
                .setImageResource(R.id.btn_add_or_del,if (parkBean.isChecked) R.drawable.icon_route_park_del else R.drawable.icon_route_park_add)
                .setText(R.id.tv_park_name,if (parkBean.parkName.isNullOrEmpty()) "重命名" else parkBean.parkName)
        }
    }

    /**
     * 创建停留详情marker
     */
    private fun getMarkIcon(item: RouteParkBean,position: Int) : BitmapDescriptor {
        // Inflated without a parent, filled with the same P or Z label as the list row, then drawn
        // through TrackMoveUtil.getViewBitmap at 25 by 28 dp and wrapped as a BitmapDescriptor for
        // the marker.
        val markerView = View.inflate(context, R.layout.view_route_stop_log_marker, null)
        val tvPos = markerView.findViewById<TextView>(R.id.tv_pos)
        val imgIcon = markerView.findViewById<ImageView>(com.dorrora.maintain.R.id.img)
        tvPos.text = if (item.nextPosition != -1) StringUtil.contact("Z","${item.nextPosition + 1}") else {
            StringUtil.contact("P","${position + 1}")
        }
        if (item.isChecked) {
            imgIcon.setImageResource(R.drawable.icon_route_stop_log_marker_select)
            tvPos.setTextColor(Color.parseColor("#3794FF"))
        }else {
            imgIcon.setImageResource(R.drawable.icon_route_stop_log_marker_unselect)
            tvPos.setTextColor(Color.parseColor("#A9B0B6"))
        }
        return BitmapDescriptorFactory.fromBitmap(
            TrackMoveUtil.getViewBitmap(
                markerView,
                DpUtil.dp2px(25), DpUtil.dp2px(28)
            )
        )
    }

    /**
     * 更新选中状态
     */
    fun updateItem(position: Int,isChecked: Boolean) {
        val parkBean = data[position]
        // Stores the inverse of the passed state, so callers pass the current one. The marker icon
        // is rebuilt before the row refresh so the map and list agree.
        parkBean.isChecked = !isChecked
        parkBean.marker.setIcon(getMarkIcon(parkBean,position))
        notifyItemChanged(position)
    }

    /**
     * 更新名称
     */
    fun updateItemName(position: Int,parkName: String) {
        data[position].parkName = parkName
        notifyItemChanged(position)
    }

    /**
     * 取消全部选择
     */
    fun cancelAll() {
        // Each marker gets its icon regenerated with its own index as the P position, followed by
        // one full list refresh; selectAll does the same with every point checked.
        data.forEachIndexed { index,parkBean->
            parkBean.isChecked = false
            parkBean.marker.setIcon(getMarkIcon(parkBean,index))
        }
        notifyDataSetChanged()
    }

    /**
     * 全部选中
     */
    fun selectAll() {
        data.forEachIndexed { index,parkBean->
            parkBean.isChecked = true
            parkBean.marker.setIcon(getMarkIcon(parkBean,index))
        }
        notifyDataSetChanged()
    }
}
