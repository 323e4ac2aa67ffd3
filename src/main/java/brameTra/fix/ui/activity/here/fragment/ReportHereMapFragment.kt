/*
 * Shows a fence monitoring report on a HERE map: the fence's icon marker and shape, the cars
 * returned with it, and route polylines with named route points. initView creates the map view and
 * loads the day scheme. initData asks FenceVm for the fence detail and the route list, and draws
 * whatever its two LiveData observers deliver. setRouteLineList keeps the route overlays it adds
 * in two lists, so each new route delivery first removes the previous ones. The lifecycle
 * overrides pass pause, resume, destroy and state saving to the map view before calling the
 * superclass.
 */
package brameTra.fix.ui.activity.here.fragment

import android.os.Bundle
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.utils.DpUtil
import com.google.gson.Gson
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.Metadata
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapPolyline
import com.here.sdk.mapview.MapScheme
import brameTra.carManger.util.CarUtil
import brameTra.fix.ext.createCarHomeMapImage
import brameTra.fix.ext.createCommonMapImage
import brameTra.fix.ext.createMapCircle
import brameTra.fix.ext.createPolygon
import brameTra.fix.ext.createPolyline
import brameTra.fix.ext.createRoutePointImage
import brameTra.fix.model.RouteLineBean
import brameTra.fix.vm.FenceVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentReportHereMapBinding

class ReportHereMapFragment : BaseFragment<FenceVm, FragmentReportHereMapBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The map view gets onCreate with the saved bundle before its scene is loaded, matching
        // the lifecycle calls forwarded further down.
        v.mapView.onCreate(savedInstanceState)
        v.mapView.setOnReadyListener {
        }
        loadMapScene()
    }

    private fun loadMapScene() {
        v.mapView.mapScene.loadScene(MapScheme.NORMAL_DAY) {
        }
    }

    /**
     * Left empty because the Bundle overload above does all the view setup.
     */
    override fun initView() {
    }

    override fun initData() {
        // The fence id comes from the hosting activity's "id" extra, defaulting to 0; the !!
        // throws if the fragment has no activity.
        vm.fenceMonitoringDetail(activity?.intent?.getIntExtra("id", 0)!!, false)
        vm.mFenceData.observe(this) {
            val fenceInfo = it.extraInfo
            // fenceIcon codes 1 to 12 pick specific icons; any other value, including 0, falls
            // back to the generic icon.
            val resId = when (fenceInfo.fenceIcon) {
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
            val coordinates = GeoCoordinates(fenceInfo.lat, fenceInfo.lng)
            val drawable = createCommonMapImage(requireContext(), resId)
            val marker = MapMarker(coordinates, drawable).apply {
                setMetadata(Metadata().apply {
                    // The whole fence detail is stored as JSON in the marker's metadata under the
                    // key "fenceData".
                    setString("fenceData", Gson().toJson(it))
                })
            }
            v.mapView.mapScene.addMapMarker(marker)
            v.mapView.camera.lookAt(coordinates)
            // Shape type 1 is drawn as a circle around the fence centre using gpsRange as its
            // radius; any other type is drawn as a polygon from the fence points.
            when (fenceInfo.shapeType) {
                1 -> {
                    val polygon = createMapCircle(coordinates, fenceInfo.gpsRange.toDouble(), "#4D3AA7FF")
                    // The zoom is 15 minus gpsRange times the factor: 1000 gives 13, 2500 gives
                    // 11.25 and 5000 gives 10.
                    val ratio = if (fenceInfo.gpsRange < 2000) { 15 to 0.002 } else if (fenceInfo.gpsRange < 3000) { 15 to 0.0015 } else { 15 to 0.001 }
                    val toFloat = (ratio.first - fenceInfo.gpsRange * ratio.second).toFloat()
                    v.mapView.camera.zoomTo(toFloat.toDouble())
                    v.mapView.mapScene.addMapPolygon(polygon)
                }
                else -> {
                    if (!fenceInfo.points.isNullOrEmpty()) {
                        val polygon = createPolygon(fenceInfo.points, "#4D3AA7FF")
                        // createPolygon can return null, and then no shape is added.
                        polygon?.let {
                            v.mapView.mapScene.addMapPolygon(it)
                        }
                    }
                }
            }
            // Car markers are not kept in a list, so later route redraws do not remove them.
            it.results?.forEach { bean ->
                val coordinates = GeoCoordinates(bean.lat, bean.lng)
                val drawable = CarUtil.getCarMarkDrawable(bean.speed, bean.overspeed, bean.isConn, bean.carIconId, bean.disableGps)
                val drawableCar = createCarHomeMapImage(requireContext(), drawable, bean,null,false)
                val carMarker = MapMarker(coordinates, drawableCar)
                v.mapView.mapScene.addMapMarker(carMarker)
            }
        }
        vm.routeIndentyfyShowMapList(0)
        vm.mRouteIndentyfyShowMapListData.observe(this) {
            // Routes are drawn only when errorCode is 0; any other code leaves the routes already
            // on the map in place.
            if (it.errorCode == 0) {
                setRouteLineList(it.results)
            }
        }
    }

    /**
     * These lists hold the route polylines and point markers now on the map, so the next call can
     * remove them.
     */
    private var mOverlayList: ArrayList<MapPolyline>? = null
    private var mMarkerList: ArrayList<MapMarker>? = null

    /**
     * 绘制路线折线和围栏点标记
     */
    private fun setRouteLineList(resultListData: List<RouteLineBean>?) {
        // The old overlays are cleared before the empty check, so a null or empty result still
        // removes the previous routes.
        if (mOverlayList == null) {
            mOverlayList = ArrayList()
        }
        if (mOverlayList.isNullOrEmpty().not()) {
            v.mapView.mapScene.removeMapPolylines(mOverlayList!!)
            mOverlayList!!.clear()
        }
        if (mMarkerList == null) mMarkerList = ArrayList()
        if (mMarkerList.isNullOrEmpty().not()) {
            v.mapView.mapScene.removeMapMarkers(mMarkerList!!)
            mMarkerList!!.clear()
        }
        if (resultListData.isNullOrEmpty()) {
            return
        }
        for (bean in resultListData) {
            val guideInfoList = bean.guideInfoList
            if (guideInfoList.isNullOrEmpty().not()) {
                val geoPointList = ArrayList<GeoCoordinates>()
                val color = bean.color
                guideInfoList.forEach {
                    // Null guide points are skipped, and a line is drawn only when at least two
                    // points remain.
                    if (it != null) {
                        geoPointList.add(GeoCoordinates(it.lat, it.lng))
                    }
                }
                if (geoPointList.size > 1) {
                    // When the route has no colour, the default blue is used; the 4 dp width is
                    // converted to pixels.
                    val polyline = if (color.isNullOrEmpty()) {
                        createPolyline(geoPointList, DpUtil.dp2px(4).toDouble(), "#3794FF")
                    } else {
                        createPolyline(geoPointList, DpUtil.dp2px(4).toDouble(), color)
                    }
                    if (polyline != null) {
                        v.mapView.mapScene.addMapPolyline(polyline)
                        mOverlayList!!.add(polyline)
                    }
                }
            }
            val fenceInfos = bean.fenceInfos
            if (fenceInfos.isNullOrEmpty().not()) {
                for (infos in fenceInfos) {
                    val coordinates = GeoCoordinates(infos.lat, infos.lng)
                    // Each route point marker is an image labelled with that point's name.
                    val markerDrawable = createRoutePointImage(requireContext(), infos.name)
                    val marker = MapMarker(coordinates, markerDrawable)
                    v.mapView.mapScene.addMapMarker(marker)
                    mMarkerList!!.add(marker)
                }
            }
        }
    }

    override fun lazyLoadData() {
    }

    override fun initClick() {
    }

    override fun onPause() {
        // The map view is paused before the fragment's own pause handling.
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
}
