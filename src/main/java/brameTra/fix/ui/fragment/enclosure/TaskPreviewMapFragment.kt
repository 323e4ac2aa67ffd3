/*
 * Shows a task preview on a Baidu map: it reads id and type from the host activity's intent, asks
 * the view model for the preview, and on a successful result draws fence points, a route line and
 * car markers, then fits the camera around them. The two conversion helpers write converted
 * coordinates back into the bean items. Because of that, showPoint and carMarkerList must run
 * after their conversion to place markers at converted positions. The map view's resume, pause and
 * destroy are forwarded from the fragment's own lifecycle.
 */
package brameTra.fix.ui.fragment.enclosure

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.dorrora.common.base.BaseFragment
import com.dorrora.common.utils.DpUtil
import com.baidu.Utils
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds

import brameTra.carManger.util.CarUtil
import brameTra.fix.model.TaskPreviewBean
import brameTra.fix.vm.FenceVm

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentReportMapBinding

class TaskPreviewMapFragment : BaseFragment<FenceVm, FragmentReportMapBinding>() {

    private var mBaiDuMap: BaiduMap? = null
    private var mId: Int? = null
    private var mType: Int? = null

    override fun initView() {
        mBaiDuMap = v.mapView.map
        // getIntExtra returns 0 when the extra is absent, so these stay null only when there is no
        // host activity.
        mId = activity?.intent?.getIntExtra("id", 0)
        mType = activity?.intent?.getIntExtra("type", 0)
    }

    override fun initClick() {
    }

    override fun lazyLoadData() {

    }

    override fun initData() {
        // A null id or type is sent as 0; the observer below only draws once data arrives.
        vm.fenceTaskPreview(mId ?: 0, mType ?: 0)

        vm.mFenceTaskPreviewData.observe(this) {
            val taskPreviewBean = it.results
            // A non-zero errorCode or null results leaves the map as it is.
            if (it.errorCode != 0 || taskPreviewBean == null) return@observe
            // 屏幕地理坐标计算范围
            val latLngList = ArrayList<LatLng>()
            if (!taskPreviewBean.fenceSelectInfos.isNullOrEmpty()) {
                //画轨迹线
                val latLngRouteList =
                    gpsConvert(taskPreviewBean.fenceSelectInfos)

                if (!latLngRouteList.isNullOrEmpty()) {
                    latLngList.addAll(latLngRouteList)
                    // A polyline needs at least two points, so a single converted fence point gets
                    // only its numbered marker.
                    if (latLngRouteList.size >= 2) {
                        val polylineBuilder = PolylineOptions()
                            .width(DpUtil.dp2px(3))
                            .color(Color.parseColor("#3794FF"))
                            .points(latLngRouteList)
                        mBaiDuMap?.addOverlay(polylineBuilder)
                    }
                }
                //画围栏点
                showPoint(taskPreviewBean.fenceSelectInfos)
            }

            if (!taskPreviewBean.carList.isNullOrEmpty()) {
                val latLngRouteList = gpsConvertCar(taskPreviewBean.carList)
                if (!latLngRouteList.isNullOrEmpty()) {
                    latLngList.addAll(latLngRouteList)
                }
            }
            // Called outside the null check because carMarkerList returns early on a null or empty
            // list.
            carMarkerList(taskPreviewBean.carList)

            // The bounds cover every converted fence and car point; the map view's size minus 40dp
            // in width and 80dp in height is passed as the area to fit them into.
            val statusUpdate = MapStatusUpdateFactory.newLatLngBounds(
                LatLngBounds.Builder().include(latLngList).build(),
                v.mapView.width - DpUtil.dp2px(40),
                v.mapView.height - DpUtil.dp2px(80)
            )
            mBaiDuMap?.setMapStatus(statusUpdate)
        }
    }

    override fun onResume() {
        super.onResume()
        // The Baidu MapView must receive lifecycle calls from its host to resume, pause and free
        // its rendering.
        v.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        v.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        v.mapView.onDestroy()
    }

    /**
     * gps坐标转换
     */
    private fun gpsConvert(carLbsLogs: MutableList<TaskPreviewBean.FenceSelectInfos>?): List<LatLng>? {
        // The return inside run leaves gpsConvert itself, giving null for null or empty input.
        // Items whose conversion yields null are skipped, so the list can be shorter than the
        // input or even empty.
        return carLbsLogs?.run {
            val latLngList = ArrayList<LatLng>()
            if (isNotEmpty()) {
                for (item in this) {
                    // On success the item is overwritten in place, so later readers of the bean
                    // see converted coordinates.
                    val gps = Utils.gpsConverter(LatLng(item.lat, item.lng))
                    if (gps != null) {
                        item.lat = gps.latitude
                        item.lng = gps.longitude
                        latLngList.add(LatLng(gps.latitude, gps.longitude))
                    }
                }
                return latLngList
            }
            return null
        }
    }

    /**
     * gps坐标转换
     */
    private fun gpsConvertCar(carLbsLogs: MutableList<TaskPreviewBean.CarList>?): List<LatLng>? {
        // Same as gpsConvert but for car items; carMarkerList relies on the converted lat and lng
        // written here.
        return carLbsLogs?.run {
            val latLngList = ArrayList<LatLng>()
            if (isNotEmpty()) {
                for (item in this) {
                    val gps = Utils.gpsConverter(LatLng(item.lat, item.lng))
                    if (gps != null) {
                        item.lat = gps.latitude
                        item.lng = gps.longitude
                        latLngList.add(LatLng(gps.latitude, gps.longitude))
                    }
                }
                return latLngList
            }
            return null
        }
    }

    /**
     * 围栏点图钉（按顺序编号）
     */
    private fun showPoint(locationLogs: MutableList<TaskPreviewBean.FenceSelectInfos>?) {
        if (locationLogs.isNullOrEmpty()) return

        // Indices are used so each marker is numbered from 1, e.g. the third fence point shows
        // "3".
        for (item in locationLogs.indices) {
            // isIn equal to 1 selects the alternate marker layout; any other value uses the
            // default one.
            val view = if (locationLogs[item].isIn == 1) {
                View.inflate(requireContext(), R.layout.view_task_preview_marker_on, null)
            } else {
                View.inflate(requireContext(), R.layout.view_task_preview_marker, null)
            }

            view.findViewById<TextView>(R.id.tv_pos).text = (item + 1).toString()
            // fromView renders the inflated layout into the marker bitmap, so the number must be
            // set before this call.
            val markerBitmap = BitmapDescriptorFactory.fromView(view)
            val llA = LatLng(locationLogs[item].lat, locationLogs[item].lng)
            val ooA = MarkerOptions()
                .icon(markerBitmap)
                .position(llA)
            mBaiDuMap?.addOverlay(ooA)
        }
    }

    /**
     * 车辆图钉
     */
    private fun carMarkerList(carList: MutableList<TaskPreviewBean.CarList>?) {
        if (carList.isNullOrEmpty()) return
        for (i in carList) {
            val ll = LatLng(i.lat, i.lng)
            // CarUtil picks the drawable from speed, over-speed, connection, icon id, ACC status
            // and GPS-disabled state.
            val icon = BitmapDescriptorFactory.fromResource(
                CarUtil.getCarMarkDrawable(
                    i.speed, i.overSpeed, i.isConn, i.carIconId, i.accStatus, i.isDisableGps()
                )
            )
            // A flat, centre-anchored icon rotates about its middle, and zIndex 1 sets its drawing
            // order among overlays.
            val ooA = MarkerOptions()
                .flat(true)
                .anchor(0.5f, 0.5f)
                .icon(icon)
                .position(ll)
                .zIndex(1)
                .rotate((360 - i.dir).toFloat())
                .draggable(false)
            mBaiDuMap?.addOverlay(ooA)
        }
    }
}
