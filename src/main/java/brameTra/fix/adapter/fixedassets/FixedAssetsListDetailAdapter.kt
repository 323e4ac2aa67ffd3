/*
 * Binds each fixed-asset detail row: three text lines for location, stock and supplier, then a
 * small Baidu map preview of the item's coordinates. convert fills the texts first and passes the
 * row's TextureMapView to map. map resets the recycled map, turns off interaction, places one
 * marker and centers the camera on it.
 */
package brameTra.fix.adapter.fixedassets

import com.dorrora.common.utils.StringUtil
import com.baidu.Utils
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.FixedAssetsListDetailBean
import net.peldevia.bsms.R

/**
 * 类描述：详情
 *
 */
class FixedAssetsListDetailAdapter :
    BaseQuickAdapter<FixedAssetsListDetailBean, BaseViewHolder>(R.layout.item_fixed_assets_list_detail) {
    /**
     * Binds one detail row: the asset's location, stock and supplier.
     */
    override fun convert(holder: BaseViewHolder, item: FixedAssetsListDetailBean) {
        // Each label is joined to its value by StringUtil.contact. The stock line puts inventory
        // and unitName after a string resource, and the supplier line adds a full-width colon
        // itself.
        holder.setText(
            R.id.tv_warehouse,
            StringUtil.contact("资产位置：", item.warehouseName)
        ).setText(
            R.id.tv_inventory,
            StringUtil.contact(context.getString(com.dorrora.common.R.string.text_9_0_0_28), item.inventory.toString(), item.unitName)
        ).setText(
            R.id.tv_supplier,
            StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_8_12_18), "：", item.supplierName)
        )
        val mapView: TextureMapView = holder.getView(R.id.map)
        map(mapView, item)
    }

    /**
     * 地图配置
     */
    private fun map(mapview: TextureMapView, item: FixedAssetsListDetailBean) {
        val baidumap = mapview.map
        baidumap.clear()
        // Gestures and zoom buttons are both turned off, so the user can't pan or zoom the preview
        // inside the row.
        baidumap.uiSettings.setAllGesturesEnabled(false)
        mapview.showZoomControls(false)
        val latLng = LatLng(item.lat, item.lng)
        // When gpsConverter gives null, the method stops here. The map has already been cleared,
        // so the row shows no marker and keeps its earlier camera position.
        val positionNew = Utils.gpsConverter(latLng) ?: return
        val descriptor = BitmapDescriptorFactory.fromResource(com.dorrora.scene.R.mipmap.icon_map_marker_fixed_assets)
        // Each bind clears earlier overlays and adds one marker, so a recycled map view shows only
        // the current item.
        baidumap.addOverlay(MarkerOptions().position(positionNew).icon(descriptor).zIndex(9))
        // Centers on the marker's position at zoom level 14.
        val mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(positionNew, 14f)
        baidumap.setMapStatus(mapStatusUpdate)
    }
}
