/*
 * Shows a Google map around a latitude and longitude passed in the intent. It adds a typed marker
 * labelled with a geocoded address, plus job-location fences and route lines fetched through
 * MapVm. The MapView is created in onCreate and receives each lifecycle event, but nothing is
 * drawn until onMapReady stores the map. onMapReady then places the intent marker, requests job
 * locations, installs the marker click listener and requests route lines. Observers registered in
 * initData draw the fences and replace the route overlays on each successful result. Clicking a
 * fence marker outlines that fence, zooms to it and opens a navigation popup beside it.
 */
package brameTra.fix.ui.activity.google.activity

import android.location.Geocoder
import android.os.Bundle
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.DpUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import brameTra.carManger.model.JobLocation
import brameTra.fix.ext.GoogleSearchAddressListener
import brameTra.fix.ext.createGoogleCircle
import brameTra.fix.ext.createGoogleFenceMarkerOptions2
import brameTra.fix.ext.createGooglePolygon
import brameTra.fix.ext.createGoogleRoutePointMarkerOptions
import brameTra.fix.ext.createRoadPolylineOptions
import brameTra.fix.ext.getAddressForLatLng
import brameTra.fix.model.RouteLineBean
import brameTra.fix.vm.MapVm
import brameTra.widget.PopupWindowForNavi
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityGoogleMapLocationBinding
import java.util.Locale

class GoogleMapLocationActivity : BaseActivity<MapVm, ActivityGoogleMapLocationBinding>(),
    OnMapReadyCallback {

    private var mGoogleMap: GoogleMap? = null
    /**
     * Kept so that each new route result can remove the polylines drawn for the previous one.
     */
    private var mOverlayList: ArrayList<Polyline>? = null // 航迹线覆盖物集合
    private lateinit var mGeocoder: Geocoder
    /**
     * Waypoint markers; they are removed and cleared together with the route polylines.
     */
    private var mMarkerList: ArrayList<Marker>? = null // 途经点坐标覆盖物集合
    /**
     * Holds only the outline drawn by the latest fence-marker click. The fences drawn in initData
     * are not stored here, so they stay on the map.
     */
    private var mMapPolygon: Polygon? = null // 围栏覆盖物
    private var mPopupWindowForNavi: PopupWindowForNavi?=null

    // 设置航迹线和途经点坐标
    private fun setRouteLineList(resultListData: List<RouteLineBean>?) {
        // Old overlays are removed first, so a new result replaces the previous drawing rather
        // than adding to it. A null or empty result only clears the map.
        if (mOverlayList == null) mOverlayList = ArrayList()
        if (!mOverlayList.isNullOrEmpty()) {
            mOverlayList?.forEach {
                it.remove()
            }
            mOverlayList?.clear()
        }
        if (mMarkerList == null) mMarkerList = ArrayList()
        if (!mMarkerList.isNullOrEmpty()) {
            mMarkerList?.forEach {
                it.remove()
            }
            mMarkerList?.clear()
        }

        //添加设备的航迹线、途经点覆盖物
        if (!resultListData.isNullOrEmpty()) {
            // Each bean yields at most one polyline from its non-null guide points, plus one
            // marker per fence info. For example, three guide points with one null give a
            // two-point line.
            for (i in resultListData.indices) {
                val data = resultListData[i]
                if (!data.guideInfoList.isNullOrEmpty()) {
                    val mapList = ArrayList<LatLng>()
                    var color = data.color
                    for (info in data.guideInfoList!!) {
                        if (info != null) {
                            mapList.add(LatLng(info.lat, info.lng))
                        }
                    }
                    // A null or empty colour falls back to a fixed blue.
                    if (color.isNullOrEmpty()) {
                        color = "#3794FF"
                    }
                    if (mapList.size > 1) { //少于2个坐标点不画航迹线
                        //航迹线
                        mGoogleMap?.addPolyline(
                                createRoadPolylineOptions(mapList,DpUtil.dp2px( 4).toFloat(),color))?.let {
                            mOverlayList?.add(it)
                        }
                    }
                }
                //途经点坐标
                if (!data.fenceInfos.isNullOrEmpty()) {
                    data.fenceInfos!!.forEach {
                        val curLat = LatLng(it.lat, it.lng)
                        // If the map is still null, no marker is added and the list stays empty.
                        mGoogleMap?.addMarker(createGoogleRoutePointMarkerOptions(this,it.name,curLat))?.let { marker ->
                            mMarkerList?.add(marker)
                        }
                    }
                }
            }
        }
    }
    // 地图marker点添加点击事件
    private fun onMarkerClick() {
        // The listener returns false, so the map still performs its default marker handling after
        // this code runs.
        mGoogleMap?.setOnMarkerClickListener { marker ->
            //关掉目前的围栏
            mMapPolygon?.remove()
            // The screen point is taken before the camera moves, so the popup is anchored at the
            // marker's position in the view before the zoom.
            val point = mGoogleMap?.projection?.toScreenLocation(marker.position)
            val x = point?.x
            val y = point?.y
            //标记是围栏视图
            if (marker.tag is JobLocation) {
                val jobLoc = marker.tag as JobLocation
                val polygonOptions = createGooglePolygon(jobLoc.points, "#333794FF", "#3794FF",2f)
                //在地图上添加围栏
                if(polygonOptions!=null){
                    mMapPolygon = mGoogleMap?.addPolygon(polygonOptions)
                    //移动到该围栏中心点
                    val update = CameraUpdateFactory.newLatLngZoom(
                            LatLng(jobLoc.lat, jobLoc.lng),
                            18f
                    )
                    mGoogleMap?.moveCamera(update)
                }
                // The popup opens 70 dp below the marker's screen point. The point exists because
                // this listener is set only on a non-null map.
                if (mPopupWindowForNavi != null) {
                    mPopupWindowForNavi?.showPopupWindowForNavi (
                            jobLoc.name,
                            jobLoc.lat,
                            jobLoc.lng,
                            x!!,
                            y!! + DpUtil.dp2px(70),
                            ""
                    )
                }
            }
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MapView needs onCreate with the saved state before getMapAsync; onMapReady is then
        // called later.
        v.mapView.onCreate(savedInstanceState)
        v.mapView?.getMapAsync(this)
        title = getString(com.dorrora.scene.R.string.text_9_0_0_127)
        mGeocoder =   Geocoder(this, Locale.getDefault())
        mPopupWindowForNavi=PopupWindowForNavi(this)
    }

    override fun initView() {

    }

    override fun initClick() {
    }

    /**
     * Both observers draw only when errorCode is 0. Any other result is ignored.
     */
    override fun initData() {
        // 获取航迹线和途经点坐标结果
        vm.mRouteIndentyfyShowMapListData.observe(this,{ result ->
            if (result.errorCode == 0) {
                setRouteLineList(result.results)
            }
        })
        vm.mJobLocationData.observe(this,{ result ->
            if (result.errorCode == 0)  {
                //在地图上添加围栏
                if (!result.results.isNullOrEmpty()) {
                    for (location in result.results) {
                        val locLatlng = LatLng(location.lat, location.lng)
                        //有围栏坐标
                        val color: String
                        val color2: String
                        // Type 1 gets the blue pair and every other type gets the orange pair.
                        // Each fill string is its border colour with an alpha prefix added.
                        when (location.type) {
                            1 -> {
                                color = "#803AA7FF"  // 围栏颜色
                                color2  = "#3AA7FF"    // 围栏边框颜色
                            }
                            else -> {
                                color = "#80FFA03A"
                                color2  = "#FFA03A"
                            }
                        }
                        // A fence with points gets a marker tagged with its location, which makes
                        // it clickable in onMarkerClick, plus a polygon. A fence without points
                        // gets only a circle, and only when gpsRange is above 0, so it has no
                        // clickable marker.
                        if (!location.points.isNullOrEmpty()) {
                            //定位在中心点
                            val iconId = when (location.type) {
                                1 -> R.drawable.icon_work_start
                                else -> R.drawable.icon_work_end
                            }
                            mGoogleMap?.addMarker(MarkerOptions().position(locLatlng).icon(BitmapDescriptorFactory.fromResource(iconId)))?.setTag(location)
                            //画出多边形围栏
                            val polyline = createGooglePolygon(location.points, color, color2,2f)
                            if(polyline!=null) mGoogleMap?.addPolygon(polyline)
                        } else {
                            //圆心
                            val gpsRange = location.gpsRange
                            if (gpsRange > 0) {
                                mGoogleMap?.addCircle(createGoogleCircle(locLatlng, gpsRange.toDouble(), color, color2, 2f))
                            }
                        }
                    }
                }
            }
        })
    }
    private fun addJobMarker(lat: Double, lng: Double) {
        // Either value is null when the extra is missing and is passed on as is.
        val carNum = intent.getStringExtra("carNum")
        val time = intent.getStringExtra("time")
        val id: Int
        // A missing markerType reads as 0 and falls to the default icon, as do unlisted types such
        // as 10.
        when (intent.getIntExtra("markerType", 0)) {
            1 -> id = R.drawable.icon_map_marker_type_1
            2 -> id = R.drawable.icon_map_marker_type_2
            3 -> id = R.drawable.icon_map_marker_type_3
            4 -> id = R.drawable.icon_map_marker_type_4
            5 -> id = R.drawable.icon_map_marker_type_5
            6 -> id = R.drawable.icon_map_marker_type_6
            7 -> id = R.drawable.icon_map_marker_type_7
            8 -> id = R.drawable.icon_map_marker_type_8
            9 -> id = R.drawable.icon_map_marker_type_9
            18 -> id = R.drawable.icon_map_marker_type_18
            19 -> id = R.drawable.icon_map_marker_type_19
            20 -> id = R.drawable.icon_map_marker_type_20
            23 -> id = R.drawable.icon_map_marker_type_23
            else -> id = R.drawable.icon_map_marker_type_17
        }
        //点Marker
        val curLat = LatLng(lat, lng)
        // The marker is added only once the address lookup reports back, and runOnUiThread moves
        // that work to the main thread. The camera below moves right away without waiting for it.
        getAddressForLatLng(mGeocoder,curLat,object :
            GoogleSearchAddressListener {
            override fun onSearchAddressResult(address: String) {
                runOnUiThread { //在地图上添加带地址的点Marker
                    mGoogleMap?.addMarker(createGoogleFenceMarkerOptions2(this@GoogleMapLocationActivity,id,carNum,address,time,curLat))
                }
            }
        })
        //移动到该点
        val update = CameraUpdateFactory.newLatLngZoom(curLat, 18f)
        mGoogleMap?.moveCamera(update)
    }
    private fun init() {
        // Missing extras default to 0.0, which centres the map at latitude 0, longitude 0. init
        // runs only from onMapReady, so the map is already set.
        val lat = intent.getDoubleExtra("lat", 0.0)
        val lng = intent.getDoubleExtra("lng", 0.0)
        vm.getJobLocation(lat, lng, 0, 0, 1, false)
        addJobMarker(lat, lng)
    }

    /**
     * Each lifecycle callback is forwarded to the MapView after the superclass call.
     */
    override fun onStart() {
        super.onStart()
        v.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        v.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        v.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        v.mapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        v.mapView.onDestroy()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The map must be stored first, because every drawing method uses it through a null-safe
        // call and silently does nothing while it is null.
        mGoogleMap = googleMap
        init()
        onMarkerClick()
        vm.routeIndentyfyShowMapList(0)
    }

}
