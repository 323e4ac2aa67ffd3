/*
 * Shows a dialog with a map of one vehicle's position and its task address points, all read from
 * the parcelable "mapInfo" argument. onActivityCreated finds the map view and hands the bean's
 * fields to addMarker. addMarker places the car marker and one marker per recognised address type,
 * gathers every placed point into a list, then moves the camera to fit that list and zooms out.
 * The resume, pause and destroy callbacks forward to the TextureMapView so the map follows the
 * fragment's lifecycle, and the close button dismisses the dialog.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.utils.DpUtil
import com.dorrora.scene.model.DispatchOrderOperaBean
import com.baidu.Utils
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds

import brameTra.utils.CarIcon

/**
 * 地图显示（车辆位置）
 */
@Suppress("UNCHECKED_CAST")
class MapArrivedDialogFragment: BaseDialogFragment(), View.OnClickListener {

    /**
     * Assigned in onActivityCreated and null before that, which is why every later use, including
     * the lifecycle forwarders, goes through a safe call.
     */
    private var mMapView: TextureMapView? = null
    private var mBaiduMap: BaiduMap? = null

    /**
     * The window is a fixed 315 dp wide, as tall as its content and centred, and it enters with
     * the bottomToTopAnim animation.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val layoutParams = window?.attributes
        layoutParams?.width = DpUtil.dp2px(315)
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.gravity = Gravity.CENTER
        window?.attributes = layoutParams
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments the method returns here, so neither the map setup nor the close button
        // listener is reached.
        val bundle = arguments ?: return
        val mapInfo = bundle.getParcelable<DispatchOrderOperaBean>("mapInfo")

        // 初始化地图
        mMapView = findViewById(net.peldevia.bsms.R.id.map_view)
        mBaiduMap = mMapView?.map
        mMapView?.showZoomControls(false)

        // Inside run the bare names are the bean's own properties; a missing "mapInfo" entry means
        // no markers are added.
        mapInfo?.run {
            addMarker(addressInfos, carLat, carLng, mapInfo.carIconId, isConn)
        }

        findViewById<TextView>(R.id.btn_close).setOnClickListener(this)
    }

    /**
     * latLngList collects every point that receives a marker, and only those points are used to
     * fit the camera at the end.
     */
    private fun addMarker(mAddress: List<DispatchOrderOperaBean.AddressInfos>?, lat: Double,
                          lng: Double, carIconId: Int, connStatus: Int) {
        val latLngList = arrayListOf<LatLng>()
        (Utils.gpsConverter(LatLng(lat, lng)))?.let {
            latLngList.add(it)
            // 车
            val carIcon = BitmapDescriptorFactory.fromResource(CarIcon.getCarIcon(carIconId, connStatus))
            // A 0.5/0.5 anchor centres the icon on the point, and flat keeps it lying in the map
            // plane.
            val carOption = MarkerOptions().flat(true).anchor(0.5f, 0.5f).icon(carIcon)
                    .position(it).zIndex(1).draggable(false)
            mBaiduMap?.addOverlay(carOption) as Marker
        }

        // 地址点
        mAddress?.run {
            if (this.isNotEmpty()) {
                this.forEachIndexed { _, addressInfos ->
                    val addressIcon =
                            when (addressInfos.type) {
                                1 -> net.peldevia.bsms.R.drawable.icon_task_start_position
                                2 -> net.peldevia.bsms.R.drawable.icon_task_route_position
                                3 -> net.peldevia.bsms.R.drawable.icon_task_end_position
                                else -> 0
                            }
                    if (addressIcon == 0) return@forEachIndexed
                        // Address coordinates are used as given, without the gpsConverter step
                        // applied to the car position.
                        val addressLatLng = LatLng(addressInfos.lat, addressInfos.lng)
                        latLngList.add(addressLatLng)

                        val icon = BitmapDescriptorFactory.fromResource(addressIcon)
                        val option = MarkerOptions().flat(true).anchor(0.5f, 0.5f).icon(icon)
                                .position(addressLatLng).zIndex(1).draggable(false)
                        mBaiduMap?.addOverlay(option) as Marker
                }
            }
        }

        // 缩放地图，使所有点都显示在可视区域内
        var builder = LatLngBounds.Builder()
        // Each include widens the builder's bounds so that the final rectangle covers every
        // collected point.
        latLngList.forEach {
            builder = builder.include(it)
        }
        val bounds = builder.build()
        val status = MapStatusUpdateFactory.newLatLngBounds(builder.build())
        val latBounds = MapStatusUpdateFactory.newLatLngBounds(bounds)
        mBaiduMap?.animateMapStatus(status)
        // 放大缩小
        val zoomBy = MapStatusUpdateFactory.zoomBy(-6f)
        mBaiduMap?.setMapStatus(zoomBy)
    }

    /**
     * btn_close is the only view given this listener, so any click dismisses the dialog.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close -> dismiss()
        }
    }

    /**
     * Forwarding to the map view keeps its rendering paused and resumed together with the
     * fragment.
     */
    override fun onResume() {
        super.onResume()
        mMapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapView?.onDestroy()
    }

    /**
     * This layout must contain map_view and btn_close, which onActivityCreated looks up.
     */
    override fun getLayoutId() = net.peldevia.bsms.R.layout.dialog_map_arrived

    override fun canCancel() = true

    override fun getDialogStyle() = R.style.MyLoadingDialog
}
