/*
 * Shows a HERE map centred on a position passed in the launching intent and overlays it with route
 * lines, fence points and job areas supplied by MapVm. After the map scene loads, it asks the view
 * model for job locations around that position and adds a marker whose image combines the car
 * number, the time and the address looked up for the coordinates. initData observes two results:
 * route data replaces the polylines and point markers drawn before, and job locations add tappable
 * markers, polygons or circles. Tapping a job marker reads back the JSON stored in its metadata
 * and opens the navigation popup.
 */
package brameTra.fix.ui.activity.here.activity

import android.os.Bundle
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.DpUtil
import com.google.gson.Gson
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.Metadata
import com.here.sdk.core.errors.InstantiationErrorException
import com.here.sdk.gestures.TapListener
import com.here.sdk.mapview.MapImage
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapPolyline
import com.here.sdk.mapview.MapScheme
import com.here.sdk.search.SearchEngine
import brameTra.carManger.model.JobLocation
import brameTra.fix.ext.createFenceMapImage2
import brameTra.fix.ext.createMapCircle
import brameTra.fix.ext.createPolygon
import brameTra.fix.ext.createPolyline
import brameTra.fix.ext.createRoutePointImage
import brameTra.fix.ext.getAddressForCoordinates
import brameTra.fix.ext.HereSearchAddressListener
import brameTra.fix.model.RouteLineBean
import brameTra.fix.vm.MapVm
import brameTra.widget.PopupWindowForNavi
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityHereMapLocationBinding

class HereMapLocationActivity : BaseActivity<MapVm, ActivityHereMapLocationBinding>() {

    /*电子围栏-Area*/
    private var mOverlayList: ArrayList<MapPolyline>? = null
    /**
     * Holds the fence-point markers from the last route result, beside the polyline list, so that
     * the next result can remove both from the scene before drawing; both lists are created lazily
     * in setRouteLineList.
     */
    private var mMarkerList: ArrayList<MapMarker>? = null

    /**
     * Created in initView and reused for every marker tap; the tap handler reaches it with a safe
     * call, so a tap while it is still null does nothing.
     */
    private var mPopupWindowForNavi: PopupWindowForNavi? = null

    @Throws(InstantiationErrorException::class)
    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_127))
        // addJobMarker needs this engine for the address lookup; if it is still null when the
        // scene loads, no address marker is drawn, though the camera still moves.
        mSearchEngine = SearchEngine()
        // 初始化popupWindow
        mPopupWindowForNavi = PopupWindowForNavi(this)
    }

    override fun initClick() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view gets onCreate after the activity's super call and before the scene is
        // loaded and the tap listener is set on its gestures.
        v.mapView.onCreate(savedInstanceState)
        loadMapScene()

        // Each tap picks map items within a radius of 2.0 around the touch point and reacts only
        // to markers, not to polylines or polygons.
        v.mapView.gestures.tapListener = TapListener { touchPoint ->
            v.mapView.pickMapItems(
                touchPoint,
                2.0
            ) { pickMapResult ->
                val markers = pickMapResult?.markers
                val x = touchPoint.x
                val y = touchPoint.y
                if (!markers.isNullOrEmpty()) {
                    // Only the first picked marker is checked. Only job-location markers carry the
                    // "jobLocationData" metadata, so route-point and address markers fall through
                    // and show nothing.
                    val metadata = markers[0].metadata
                    if (metadata != null) {
                        val data = metadata.getString("jobLocationData")
                        if (!data.isNullOrEmpty()) {
                            val jobLocation = Gson().fromJson(data, JobLocation::class.java)
                            // The popup is placed at the tap position pushed down by 70 dp
                            // converted to pixels. For example, a tap at y = 300 px on a screen
                            // where 70 dp is 210 px opens it at y = 510.
                            mPopupWindowForNavi?.showPopupWindowForNavi(
                                jobLocation.name, jobLocation.lat, jobLocation.lng,
                                x.toInt(),
                                y.toInt() + DpUtil.dp2px(70),
                                ""
                            )
                        }
                    }
                }
            }
        }
    }

    //route

    private
    /**
     * Replaces the route overlay. Old polylines and markers are removed from the scene and the
     * lists are cleared first, so each new result shows only its own lines and points.
     */
    fun setRouteLineList(
        resultListData: List<RouteLineBean>?,
    ) {
        if (mOverlayList == null) {
            mOverlayList = ArrayList()
        }
        if (!mOverlayList.isNullOrEmpty()) {
            v.mapView.mapScene.let { it.removeMapPolylines(mOverlayList!!) }
            mOverlayList?.clear()
        }
        if (mMarkerList == null) {
            mMarkerList = ArrayList()
        }
        if (!mMarkerList.isNullOrEmpty()) {
            v.mapView.mapScene.let { it.removeMapMarkers(mMarkerList!!) } //清除之前的route
            mMarkerList?.clear()
        }
        // A null or empty result still clears the previous route, which leaves the map without
        // route lines.
        if (!resultListData.isNullOrEmpty()) {
            for (bean in resultListData) {
                val guideInfoList = bean.guideInfoList
                if (!guideInfoList.isNullOrEmpty()) {
                    val list = ArrayList<GeoCoordinates>()
                    var color: String? = bean.color

                    // Null guide points are skipped, so a line can end up with fewer points than
                    // the list it came from.
                    for (list1 in guideInfoList) {
                        if (list1 != null) {
                            list.add(GeoCoordinates(list1.lat, list1.lng))
                        }
                    }
                    // Beans without a colour fall back to a single default colour for their line.
                    if (color.isNullOrEmpty()) {
                        color = "#3794FF"
                    }
                    //路线必须要2个及以上点才能显示，否则无法创建线
                    if (list.size > 1) {
                        // The 4 dp line width is converted to pixels. A null polyline from the
                        // helper is neither drawn nor tracked.
                        val polyline = createPolyline(
                            list,
                            DpUtil.dp2px(4).toDouble(),
                            color!!
                        )
                        if (polyline != null) {
                            v.mapView.mapScene.addMapPolyline(polyline)
                            mOverlayList?.add(polyline)
                        }
                    }
                }
                val fenceInfos = bean.fenceInfos

                if (!fenceInfos.isNullOrEmpty()) {
                    for (infos: RouteLineBean.FenceInfos in fenceInfos) {
                        // Fence-point markers get no metadata, so tapping them never opens the
                        // popup.
                        val marker = MapMarker(
                            GeoCoordinates(infos.lat, infos.lng),
                            createRoutePointImage(this, infos.name)
                        )
                        v.mapView.mapScene.addMapMarker(marker)
                        mMarkerList?.add(marker)
                    }
                }
            }
        }
    }

    override fun initData() {
        // The request is sent before the observers are attached; the route result arrives only
        // through the LiveData observed below.
        vm.routeIndentyfyShowMapList(0)//查询区域

        // Results with a non-zero errorCode are ignored, so the current route stays on the map.
        vm.mRouteIndentyfyShowMapListData.observe(
            this
        ) { listHttpResultList ->
            if (listHttpResultList.errorCode == 0) {
                setRouteLineList(listHttpResultList.results)
            }
        }
        // Job locations with points become a marker plus a polygon. Those without points become a
        // circle when gpsRange is positive. None of these objects are tracked, so a later emission
        // adds to the ones already drawn.
        vm.mJobLocationData.observe(this) { listHttpResultListJobLocation ->
            if (listHttpResultListJobLocation.errorCode == 0) {
                val jobLocationList: List<JobLocation?>? =
                    listHttpResultListJobLocation.results
                if (!jobLocationList.isNullOrEmpty()) {
                    for (jobLocation in jobLocationList) {
                        val coordinates =
                            GeoCoordinates(
                                jobLocation!!.lat,
                                jobLocation.lng
                            )
                        // Type 1 uses one fill colour and every other type uses the other; the
                        // same colour is used for the polygon or the circle.
                        var bgColor =
                            "#80FFA03A"
                        if (jobLocation.type == 1) {
                            bgColor = "#803AA7FF"
                        }

                        if (!jobLocation.points.isNullOrEmpty()) {
                            var endOrStartMark: MapImage
                            endOrStartMark = if (jobLocation.type == 1) {
                                MapImageFactory.fromResource(
                                    this.resources,
                                    R.drawable.icon_work_start
                                )!!
                            } else {
                                MapImageFactory.fromResource(
                                    this.resources,
                                    R.drawable.icon_work_end
                                )!!
                            }
                            val marker = MapMarker(
                                coordinates,
                                endOrStartMark
                            )
                            // The whole JobLocation is stored as JSON under "jobLocationData"; the
                            // tap handler parses this key back to fill the popup.
                            val metadata = Metadata()
                            metadata.setString("jobLocationData", Gson().toJson(jobLocation))
                            marker.metadata = metadata
                            v.mapView.mapScene.addMapMarker(marker)

                            val polygon = createPolygon(
                                jobLocation.points, bgColor
                            )
                            if (polygon != null) {
                                v.mapView.mapScene.addMapPolygon(polygon)
                            }
                        } else {
                            // A gpsRange of zero or less draws nothing and adds no marker, so that
                            // location cannot be tapped.
                            val gpsRange = jobLocation.gpsRange
                            if (gpsRange > 0) {
                                val mapCircle =
                                    createMapCircle(
                                        coordinates,
                                        gpsRange.toDouble(),
                                        bgColor
                                    )
                                v.mapView.mapScene.addMapPolygon(mapCircle)
                                //关注此点
                                v.mapView.camera.lookAt(coordinates)
                            }
                        }
                    }
                }
            }
        }
    }

    private var mSearchEngine: SearchEngine? = null

    //添加工作的坐标点，并显示车牌、时间和地址
    private fun addJobMarker(lat: Double, lng: Double) {
        // Either string extra is null when the intent lacks it; both are passed on to the marker
        // image as they are.
        val carNum = intent.getStringExtra("carNum")
        val timeStr = intent.getStringExtra("time")
        val markerType = intent.getIntExtra("markerType", 0)
        //事显示事件关联的marker
        val resId = when (markerType) {
            1 -> {
                R.drawable.icon_map_marker_type_1
            }
            2 -> {
                R.drawable.icon_map_marker_type_2
            }
            3 -> {
                R.drawable.icon_map_marker_type_3
            }
            4 -> {
                R.drawable.icon_map_marker_type_4
            }
            5 -> {
                R.drawable.icon_map_marker_type_5
            }
            6 -> {
                R.drawable.icon_map_marker_type_6
            }
            7 -> {
                R.drawable.icon_map_marker_type_7
            }
            8 -> {
                R.drawable.icon_map_marker_type_8
            }
            9 -> {
                R.drawable.icon_map_marker_type_9
            }
            18 -> {
                R.drawable.icon_map_marker_type_18
            }
            19 -> {
                R.drawable.icon_map_marker_type_19
            }
            20 -> {
                R.drawable.icon_map_marker_type_20
            }
            23 -> {
                R.drawable.icon_map_marker_type_23
            }
            else -> R.drawable.icon_map_marker_type_17
        }

        val indetyMapImg = resId
        val coordinates = GeoCoordinates(
            lat, lng
        )

        mSearchEngine?.let {
            getAddressForCoordinates(it, coordinates, object : HereSearchAddressListener {
                // The address marker is added only when the listener is called; its image is built
                // from the chosen icon, the car number, the address and the time.
                override fun onSearchAddressResult(address: String) {
                    val fenceMapImage =
                        createFenceMapImage2(
                            this@HereMapLocationActivity,
                            indetyMapImg,
                            carNum,
                            address,
                            timeStr
                        )
                    val indetyMapMarker =
                        MapMarker(coordinates, fenceMapImage)
                    v.mapView.mapScene.addMapMarker(indetyMapMarker)
                }
            })

        }

        // The camera moves to the job position whether or not a search engine exists or an address
        // ever arrives.
        v.mapView.camera.lookAt(coordinates)
    }

    /**
     * Loads the map scene, then queries the job locations and adds the job marker.
     */
    private fun loadMapScene() {
        // Load a scene from the SDK to render the map with a map scheme.
        v.mapView.mapScene.loadScene(
            MapScheme.NORMAL_DAY
        ) { mapError ->
            if (mapError == null) {

                // Missing extras default to 0.0, so the query and the marker then use coordinates
                // 0.0, 0.0.
                val latitude = intent.getDoubleExtra("lat", 0.0)
                val longitude = intent.getDoubleExtra("lng", 0.0)
                // Both steps run only after the scene has loaded without error; a failed load
                // draws no job marker and sends no job-location request.
                vm.getJobLocation(latitude, longitude, 0, 0, 1, false) //查询区域
                addJobMarker(latitude, longitude)

            }
        }
    }

    /**
     * Each lifecycle event is forwarded to the map view before the activity's own handling.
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
        // Lets the map view store its own state in the same bundle that onCreate later passes back
        // to it.
        v.mapView.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }
}
