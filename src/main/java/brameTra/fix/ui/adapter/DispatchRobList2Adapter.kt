/*
 * Renders grab-order cards in a BaseQuickAdapter list. On each bind, convert fills the start time,
 * end time, distance and cargo summary. It then builds the route in a fixed order (departure, pass
 * points, destination) and feeds it to a nested address list. map rebuilds the same route in the
 * same order and draws it as markers on a map preview with gestures turned off. Only btn_send is
 * registered for child clicks, so it is the only view inside a card whose clicks reach the
 * adapter's child-click listener.
 */
package brameTra.fix.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.model.DispatchOrderBean
import com.dorrora.scene.model.DispatchProcessPreviewAddressBean
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.adapter.dispatch.DispatchOrderAddressAdapter
import net.peldevia.bsms.R

/**
 * 抢单列表适配器
 */
class DispatchRobList2Adapter() : BaseQuickAdapter<DispatchOrderBean, BaseViewHolder>(R.layout.item_dispatch_rob_list_2) {
    init {
        // Without this registration, clicks on btn_send would not be delivered to the adapter's
        // child-click listener.
        addChildClickViewIds(R.id.btn_send)
    }

    override fun convert(holder: BaseViewHolder, item: DispatchOrderBean) {
        val context = holder.itemView.context

        // Inside apply, isNullOrEmpty tests appointmentTime. An empty time hides the view with
        // setVisible(false), which keeps its space. tv_order_content is hidden with setGone(true)
        // instead, which removes its space.
        item.appointmentTime.apply {
            if (!isNullOrEmpty()) {
                holder.setGone(R.id.tv_start_time, false)
                    .setText(R.id.tv_start_time, StringUtil.contact(context.getString(com.dorrora.common.R.string.dispatch_61), item.appointmentTime))
            } else {
                holder.setVisible(R.id.tv_start_time, false)
            }
        }

        // item.distance is joined as it stands, with "km" appended and no number formatting.
        holder.setText(R.id.tv_distance, StringUtil.contact(context.getString(com.dorrora.scene.R.string.dispatch_114), item.distance, "km"))

        item.finishTime.apply {
            if (!isNullOrEmpty()) {
                holder.setGone(R.id.tv_end_time, false)
                    .setText(R.id.tv_end_time, StringUtil.contact(context.getString(com.dorrora.common.R.string.dispatch_62), item.finishTime))
            } else {
                holder.setVisible(R.id.tv_end_time, false)
            }
        }

        // Without a shipment, the cargo text comes only from the unit data. With a shipment, the
        // shipment text is placed in front. Emptiness is tested on unitAndNumStr, while the split
        // reads unitAndNum.
        if (item.shipment.isNullOrEmpty()) {
            item.unitAndNumStr.apply {
                if (!isNullOrEmpty()) {
                    item.unitAndNum?.split(",")?.apply {
                        // Only exactly three comma-separated parts are used. For example, "30,2,5"
                        // becomes "30"+ton+" | 2"+dispatch_35+" | 5"+dispatch_36. Any other count
                        // leaves the view's text and visibility as an earlier bind set them.
                        if (size == 3) {
                            holder.setGone(R.id.tv_order_content, false)
                                .setText(R.id.tv_order_content, StringUtil.contact(this[0], context.getString(com.dorrora.carapply.R.string.ton), " | ",
                                this[1], context.getString(com.dorrora.common.R.string.dispatch_35), " | ",
                                this[2], context.getString(com.dorrora.common.R.string.dispatch_36)))
                        }
                    }
                } else {
                    holder.setGone(R.id.tv_order_content, true)
                }
            }
        } else {
            // With a shipment the content view is always shown, even when the split yields
            // something other than three parts.
            holder.setGone(R.id.tv_order_content, false)
            item.unitAndNumStr.apply {
                if (!isNullOrEmpty()) {
                    item.unitAndNum?.split(",")?.apply {
                        if (size == 3) {
                            holder.setText(R.id.tv_order_content, StringUtil.contact(item.shipment, " | ",
                                this[0], context.getString(com.dorrora.carapply.R.string.ton), " | ",
                                this[1], context.getString(com.dorrora.common.R.string.dispatch_35), " | ",
                                this[2], context.getString(com.dorrora.common.R.string.dispatch_36)))
                        }
                    }
                } else {
                    // When there is no unit data, only the shipment is shown.
                    holder.setText(R.id.tv_order_content, item.shipment)
                }
            }
        }

        val rv: RecyclerView = holder.getView(R.id.rv_address)
        // A new layout manager and address adapter are created on every bind and replace any left
        // on a recycled holder.
        rv.layoutManager = LinearLayoutManager(context)
        val addressAdapter = DispatchOrderAddressAdapter()
        rv.adapter = addressAdapter

        // The address list shows entries in the order they are added here.
        val addressList: MutableList<DispatchProcessPreviewAddressBean> = mutableListOf()

        item.departure?.apply {
            addressList.add(
                DispatchProcessPreviewAddressBean(
                type, address, lat, lng
            )
            )
        }
        item.passList.apply {
            if (!isNullOrEmpty()) {
                for (p in this) {
                    addressList.add(DispatchProcessPreviewAddressBean(
                        p.type, p.address, p.lat, p.lng
                    ))
                }
            }
        }
        item.destination?.apply {
            addressList.add(DispatchProcessPreviewAddressBean(
                type, address, lat, lng
            ))
        }
        // setNewInstance replaces the address adapter's data with this list.
        addressAdapter.setNewInstance(addressList)

        val mapview: TextureMapView = holder.getView(R.id.img_map)
        map(mapview, item)
    }

    /**
     * Draws the route on the card's map preview and sets the camera around it.
     */
    private fun map(mapview: TextureMapView, item: DispatchOrderBean) {
        // Markers are added on every bind, so overlays from an earlier item bound to the same
        // recycled view are cleared first.
        val botMap = mapview.map
        // Markers are added on every bind, so overlays from an earlier item bound to the same
        // recycled view are cleared first.
        botMap.clear()
        val uiSettings = botMap.uiSettings
        uiSettings.setAllGesturesEnabled(false) //禁用手势
        mapview.showZoomControls(false) //设置是否显示缩放控件

        // The route is rebuilt here in the same order as in convert, so the markers and the
        // address rows match.
        val addressList: MutableList<DispatchProcessPreviewAddressBean> = mutableListOf()

        item.departure?.apply {
            addressList.add(
                DispatchProcessPreviewAddressBean(
                    type, address, lat, lng
                )
            )
        }
        item.passList.apply {
            if (!isNullOrEmpty()) {
                for (p in this) {
                    addressList.add(
                        DispatchProcessPreviewAddressBean(
                        p.type, p.address, p.lat, p.lng
                    ))
                }
            }
        }
        item.destination?.apply {
            addressList.add(
                DispatchProcessPreviewAddressBean(
                    type, address, lat, lng
                )
            )
        }

        // Every marker's point is fed to the bounds builder so the camera can later be fitted
        // around the whole route.
        var builder = LatLngBounds.Builder()
        for (point in addressList) {
            val marker = LatLng(point.lat, point.lng)
            builder = builder.include(marker)
            // Type 1 gets the start icon and type 2 the route icon. Any other value, the
            // destination's included, gets the end icon.
            val bitmapDescriptor = when (point.type) {
                1 -> {
                    BitmapDescriptorFactory
                        .fromResource(com.dorrora.scene.R.mipmap.icon_map_marker_start)
                }
                2 -> {
                    BitmapDescriptorFactory
                        .fromResource(com.dorrora.scene.R.mipmap.icon_map_marker_route)
                }
                else -> {
                    BitmapDescriptorFactory
                        .fromResource(com.dorrora.scene.R.mipmap.icon_map_marker_end)
                }
            }
            botMap.addOverlay(
                MarkerOptions().position(marker).icon(bitmapDescriptor).zIndex(9).draggable(true)
            )
        }
        // The camera is first fitted to the bounds, then the zoom is animated to level 9. The
        // final zoom is therefore 9, whatever the fit chose.
        botMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()))
        botMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(9f))
    }
}
