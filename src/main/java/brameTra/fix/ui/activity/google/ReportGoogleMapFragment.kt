/*
 * Shows one fence and the planned route lines on a Google map, using two view-model streams.
 * initView starts the MapView and asks for the map. onMapReady stores the map and only then
 * requests the fence detail and the route list, so drawing normally runs against a ready map. The
 * fence observer draws an icon marker, a circle or polygon, camera framing and markers for cars
 * inside the fence. The route observer clears the polylines and route-point markers from its last
 * run before drawing new ones. The lifecycle overrides pass pause, resume, destroy and save-state
 * on to the MapView.
 */
package brameTra.fix.ui.activity.google

import android.os.Bundle
import android.text.TextUtils
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.utils.DpUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import brameTra.carManger.util.CarUtil
import brameTra.fix.ext.createGoogleCarHomeMarkerOptions
import brameTra.fix.ext.createGoogleCircle
import brameTra.fix.ext.createGooglePolygon
import brameTra.fix.ext.createGoogleRoutePointMarkerOptions
import brameTra.fix.ext.createRoadPolylineOptions
import brameTra.fix.model.RouteLineBean
import brameTra.fix.vm.FenceVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentReportGoogleMapBinding

class ReportGoogleMapFragment : BaseFragment<FenceVm, FragmentReportGoogleMapBinding>(), OnMapReadyCallback {

    /**
     * Null until onMapReady; every drawing call goes through ?. so anything arriving before then
     * draws nothing.
     */
    private var mGoogleMap: GoogleMap? = null

    /**
     * 道路地图线 Overlay
     */
    private var mOverlayList: ArrayList<Polyline>? = null

    /**
     * 线路规划点 Marker
     */
    private var mMarkerList: ArrayList<Marker>? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The MapView needs onCreate with the saved bundle before getMapAsync; getMapAsync later
        // calls onMapReady on this fragment.
        v.mapView.onCreate(savedInstanceState)
        v.mapView.getMapAsync(this)
    }

    /**
     * These no-argument hooks do nothing; setup happens in the Bundle overload, initData and
     * onMapReady.
     */
    override fun initView() = Unit
    override fun initClick() = Unit

    override fun lazyLoadData() = Unit

    override fun initData() {
        //围栏详细信息
        vm.mFenceData.observe(this) {
            val extraInfo = it.extraInfo
            // fenceIcon codes 1 to 12 each pick a drawable; 0, negative or larger codes fall back
            // to the generic icon.
            val resIcon = when (extraInfo.fenceIcon) {
                1 -> R.drawable.ic_map_mark_wei
                2 -> R.drawable.ic_map_mark_repair_factory
                3 -> R.drawable.ic_map_mark_gasstation
                4 -> R.drawable.ic_map_mark_family
                5 -> R.drawable.ic_map_mark_school
                6 -> R.drawable.ic_map_mark_hospital
                7 -> R.drawable.ic_map_mark_company
                8 -> R.drawable.ic_map_mark_railway_station
                9 -> R.drawable.ic_map_mark_wharf
                10 -> R.drawable.ic_map_mark_airport
                11 -> R.drawable.ic_map_mark_parkinglot
                12 -> R.drawable.ic_map_mark_checkpoint
                else -> R.drawable.ic_map_mark_other
            }

            val position = LatLng(extraInfo.lat, extraInfo.lng)
            val markerOptions = MarkerOptions()
                .position(position)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(resIcon))
            // The whole fence data object is stored as the marker tag.
            mGoogleMap?.addMarker(markerOptions)?.let { marker ->
                marker.tag = it
            }

            // Only shapeType 1 is drawn as a circle; every other value takes the polygon branch.
            if (extraInfo.shapeType == 1) {  //圆形
                val gpsRange = extraInfo.gpsRange
                // The circle is skipped for a radius of zero or less, but the camera below still
                // moves and zooms.
                if (gpsRange > 0) {
                    val circleOptions = createGoogleCircle(
                        latLng = position,
                        radiusInMeters = gpsRange.toDouble(),
                        colorFillStr = "#0D3AA7FF",
                        colorStrokeStr = "#3794FF",
                        strokeWith = 2f
                    )
                    mGoogleMap?.addCircle(circleOptions)
                }
                // Zoom is 18 minus gpsRange times factor: 1000 m gives 18 - 2 = 16, 2500 m gives
                // 18 - 3.75 = 14.25, 5000 m gives 18 - 5 = 13, and 0 gives 18.
                val factor = if (gpsRange < 2000) {
                    0.002
                } else if (gpsRange < 3000) {
                    0.0015
                } else {
                    0.001
                }
                mGoogleMap?.moveCamera(
                    CameraUpdateFactory
                        .newLatLngZoom(position, (18f - gpsRange * factor).toFloat())
                )
            } else {  //多边形
                // points is read as "lng,lat" pairs joined by ';', so index 1 is latitude:
                // "116.3,39.9" becomes LatLng(39.9, 116.3). A pair without a comma or with
                // non-numeric text throws.
                if (!TextUtils.isEmpty(extraInfo.points)) {
                    val polygonPoints = ArrayList<LatLng>()
                    val split = TextUtils.split(extraInfo.points, ";")
                    for (s in split) {
                        val split1 = TextUtils.split(s, ",")
                        polygonPoints.add(
                            LatLng(
                                split1[1].toDouble(),
                                split1[0].toDouble()
                            )
                        )
                    }
                    // Bounds come from the parsed vertices. The polygon is built separately from
                    // the raw string, so if createGooglePolygon returns null the camera still
                    // frames the points.
                    val boundsBuilder = LatLngBounds.Builder()
                    for (point in polygonPoints) {
                        boundsBuilder.include(point)
                    }
                    createGooglePolygon(
                        points = extraInfo.points,
                        colorFillStr = "#0D3AA7FF",
                        colorStrokeStr = "#3794FF",
                        strokeWith = 2f
                    )?.let { polygonOptions ->
                        mGoogleMap?.addPolygon(polygonOptions)
                    }
                    mGoogleMap?.moveCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            boundsBuilder.build(),
                            DpUtil.dp2px(10)
                        )
                    )
                }
            }
            val results = it.results
            if (!results.isNullOrEmpty()) {  //围栏内有车

                // Each car gets a marker whose icon CarUtil picks from speed, overspeed,
                // connection, icon id and GPS state. These markers are not kept in any list.
                for (trackPoint in results) {
                    mGoogleMap?.addMarker(
                        createGoogleCarHomeMarkerOptions(
                            context = requireContext(),
                            icon = CarUtil.getCarMarkDrawable(
                                trackPoint.speed,
                                trackPoint.overspeed,
                                trackPoint.isConn,
                                trackPoint.carIconId,
                                trackPoint.disableGps
                            ),
                            data = trackPoint,
                            vkey = null,
                            isShowAlias = false
                        )
                    )
                }
            }
        }

        //设置线路绘制
        vm.mRouteIndentyfyShowMapListData.observe(this) { result ->
            if (result.errorCode == 0) {
                // Only errorCode 0 redraws; any other code leaves the lines already on the map.
                setRouteLineList(resultListData = result.results)
            }
        }
    }

    /**
     * The MapView is paused before super and resumed before super in onResume, keeping it in step
     * with the fragment.
     */
    override fun onPause() {
        v.mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        v.mapView.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        v.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        v.mapView.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }


    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        // The fence id comes from the host activity's "id" extra, defaulting to 0; the !! throws
        // if the fragment has no activity.
        val fenceId = (activity?.intent?.getIntExtra("id", 0))!!
        vm.fenceMonitoringDetail(fenceId, false)
        // The route list is requested with argument 0; its result reaches setRouteLineList through
        // the observer in initData.
        vm.routeIndentyfyShowMapList(0)
    }

    /**
     * Removes the previous run's polylines and markers from the map before drawing, so a null or
     * empty list just clears the routes.
     */
    private fun setRouteLineList(resultListData: List<RouteLineBean>?) {
        if (mOverlayList == null) {
            mOverlayList = arrayListOf()
        }
        if (mOverlayList?.isNotEmpty() == true) {
            mOverlayList?.forEach { it.remove() }
            mOverlayList?.clear()
        }
        if (mMarkerList == null) {
            mMarkerList = arrayListOf()
        }
        if (mMarkerList?.isNotEmpty() == true) {
            mMarkerList?.forEach { it.remove() }
            mMarkerList?.clear()
        }

        if (resultListData.isNullOrEmpty()) {
            return
        }

        for (resultData in resultListData) {
            val guideInfoList = resultData.guideInfoList
            if (!guideInfoList.isNullOrEmpty()) {
                val polylinePoints = ArrayList<LatLng>()
                // A missing or empty color falls back to "#3794FF", the same blue as the fence
                // stroke.
                var colorCode: String =
                    if (resultData.color.isNullOrEmpty()) {
                        "#3794FF"
                    } else {
                        resultData.color!!
                    }

                // Null guide points are skipped, so the line joins only the non-null points in
                // order.
                guideInfoList.forEach {
                    if (it != null) {
                        polylinePoints.add(LatLng(it.lat, it.lng))
                    }
                }

                // A polyline needs at least two points; a route with one valid point draws no line
                // but still gets its fence markers.
                if (polylinePoints.size > 1) {
                    mGoogleMap?.addPolyline(
                        createRoadPolylineOptions(
                            latLngList = polylinePoints,
                            lineWith = DpUtil.dp2px(4).toFloat(),
                            colorStr = colorCode
                        )
                    )?.also { polyline ->
                        mOverlayList?.add(polyline)
                    }
                }
            }
            val fenceInfos = resultData.fenceInfos
            if (!fenceInfos.isNullOrEmpty()) {
                // Each fence entry on the route becomes a named point marker, tracked in
                // mMarkerList so the next call can remove it.
                for (item in fenceInfos) {
                    val point = LatLng(item.lat, item.lng)
                    mGoogleMap?.addMarker(
                        createGoogleRoutePointMarkerOptions(
                            context = requireContext(),
                            pointName = item.name,
                            latLng = point
                        )
                    )?.also { marker ->
                        mMarkerList?.add(marker)
                    }
                }
            }
        }

    }

}
