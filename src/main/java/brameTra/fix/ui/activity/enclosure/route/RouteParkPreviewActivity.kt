/*
 * Shows one route on a Baidu map. The route id comes from the intent, and the view model is asked
 * for that route's detail. When an observed result has error code 0 and a non-null payload, the
 * guide points are drawn as a polyline and each fence info gets a labelled marker. The color and
 * the start and end points are stored in fields before drawing. The map view's resume, pause and
 * destroy calls follow the activity's own, and initData depends on mId having been set in
 * initView.
 */
package brameTra.fix.ui.activity.enclosure.route

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.DpUtil
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds

import brameTra.fix.model.RouteDetailBean
import brameTra.fix.vm.MapVm

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityRouteParkPreviewBinding

class RouteParkPreviewActivity :
    BaseActivity<MapVm, ActivityRouteParkPreviewBinding>() {

    private var mPolyline: Overlay? = null//路线图层

    private var mColorStr: String? = null
    private var mDistanceDouble: Double? = null
    private var mStartLatLng: LatLng? = null
    private var mEndLatLng: LatLng? = null
    private var mId: Int? = null
    private var mBaiduMap: BaiduMap? = null

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_129))
        // If the extra is missing, 0 is used and then sent as the route id.
        mId = intent.getIntExtra("id", 0)
        mBaiduMap = v.mapview.map
        v.mapview.showZoomControls(false)
    }

    override fun onResume() {
        super.onResume()
        v.mapview.onResume()
    }

    override fun onPause() {
        super.onPause()
        v.mapview.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        v.mapview.onDestroy()
    }

    override fun initClick() {
    }

    /**绘制历史轨迹*/
    private fun drawHistoryTrack(trackList: List<RouteDetailBean.GuideInfoList>) {
        // A polyline needs at least two points, so a single point returns early and leaves the old
        // overlays on the map.
        if (trackList.size < 2) {
            return
        }
        val latlngList = arrayListOf<LatLng>()
        // Clears earlier overlays, including markers, so a new result does not stack on the old
        // drawing.
        mBaiduMap?.clear()
        // The first and last guide points replace the entry and exit coordinates that initData set
        // just before this call.
        for ((index, trackPoint) in trackList.withIndex()) {
            if (index == 0) {
                mStartLatLng = LatLng(trackPoint.lat, trackPoint.lng)
            }
            if (index == trackList.size - 1) {
                mEndLatLng = LatLng(trackPoint.lat, trackPoint.lng)
            }
            val pt = LatLng(trackPoint.lat, trackPoint.lng)
            latlngList.add(pt)
        }
        // Runs 200 ms later and reads the map view's width and height at that moment to size the
        // bounds fit.
        v.mapview.postDelayed({
            val polyOptions =
                PolylineOptions().width(DpUtil.dp2px(2))
                    .points(latlngList).color(Color.parseColor(mColorStr!!))
                    .zIndex(1)
            mPolyline = mBaiduMap?.addOverlay(polyOptions)
            val latLngBounds = LatLngBounds.Builder().include(latlngList).build()
            // The fit area is the view size minus 20 dp in width and 15 dp in height; if dp2px
            // gives 60 and 45, a 1080×1600 view fits into 1020×1555.
            val mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(
                latLngBounds,
                v.mapview.width - DpUtil.dp2px(20),
                v.mapview.height -DpUtil.dp2px(15)
            )
            mBaiduMap?.setMapStatus(mapStatusUpdate)
        }, 200)
    }

    override fun initData() {
        vm.routeIndentyfyDetail(mId!!)
        vm.mRouteIndentyfyDetailData.observe(this) { result ->
            if (result.errorCode == 0) {
                val data = result.results ?: return@observe
                mColorStr = data.color
                mDistanceDouble = data.distanceKm
                mStartLatLng = LatLng(data.lat, data.lng)
                mEndLatLng = LatLng(data.latOut, data.lngOut)

                val guideInfoList = data.guideInfoList
                if (guideInfoList != null && guideInfoList.isNotEmpty()) {
                    drawHistoryTrack(guideInfoList)
                } else {
                    mBaiduMap?.clear()
                }
                val stopLogs = data.fenceInfos
                if (stopLogs != null && stopLogs.isNotEmpty()){
                    // Uses the same 200 ms delay as the polyline, and no clear runs inside either
                    // posted block, so these markers are not wiped by the track drawing.
                    v.mapview.postDelayed({showStopLog(stopLogs)},200)
                }
            }
        }
    }

    /**点位标记*/
    private fun showStopLog(stopLogs: List<RouteDetailBean.FenceInfos>) {
        if (stopLogs.isEmpty()) {
            return
        }
        for (index in stopLogs.indices) {
            // Each fence point gets its own inflated view, which is turned into a bitmap icon
            // centred on the point by the 0.5 anchors.
            val view: View = LayoutInflater.from(this).inflate(R.layout.layout_route_point_map, null)
            val ivMark = view.findViewById<ImageView>(R.id.iv_fence_mark)
            val tvMark = view.findViewById<TextView>(R.id.tv_fence_mark)
            val stopLog = stopLogs[index]
            ivMark.setImageResource(com.dorrora.scene.R.mipmap.icon_map_show_route_point)
            tvMark.text = stopLog.name
            val latLng = LatLng(stopLog.lat, stopLog.lng)
            val markerOptions = MarkerOptions()
                .icon(BitmapDescriptorFactory.fromView(view)).anchor(0.5f, 0.5f).position(latLng)
            mBaiduMap?.addOverlay(markerOptions)
        }
    }
}
