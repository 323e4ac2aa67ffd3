/*
 * Shows the user's vehicles on a Google map, refreshed every five seconds, together with
 * job-location markers, fence markers, and route lines with their waypoint markers. Drawing starts
 * only once onMapReady stores the map: it restores the traffic and map-type preferences, moves the
 * camera, starts polling for cars, installs the marker click listener and requests the route list.
 * Each car-home result clears the whole map and redraws the saved routes and the cars, then
 * requests job locations and fences again, whose observers add their own markers. Each marker
 * carries its model object as a tag, so a tap can draw that object's area and open a popup. The
 * map-style dialog can also hand the user over to another map screen, which saves the choice and
 * closes this one.
 */
package brameTra.fix.ui.activity.google.activity

import android.content.Intent
import android.graphics.Point
import android.location.Geocoder
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrora.common.CommonApiService
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.Bs
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.utils.StringUtil
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import brameTra.base.BaseApp
import brameTra.bsManger.view.BsSelectActivity
import brameTra.carManger.model.HomeTrack
import brameTra.carManger.model.JobLocation
import brameTra.carManger.util.CarUtil
import brameTra.carManger.view.CarTrackActivity
import brameTra.enclosure.model.HomeMapFence
import brameTra.fix.api.ApiService
import brameTra.fix.dialog.MapStyleDialogFragment
import brameTra.fix.ext.GoogleSearchAddressListener
import brameTra.fix.ext.createGoogleCarHomeMarkerOptions
import brameTra.fix.ext.createGoogleCircle
import brameTra.fix.ext.createGoogleFenceMarkerOptions
import brameTra.fix.ext.createGoogleFenceMarkerOptions2
import brameTra.fix.ext.createGooglePolygon
import brameTra.fix.ext.createGoogleRoutePointMarkerOptions
import brameTra.fix.ext.createRoadPolylineOptions
import brameTra.fix.ext.getAddressForLatLng
import brameTra.fix.model.RouteLineBean
import brameTra.fix.ui.activity.here.activity.HereMapCarHomeActivity
import brameTra.fix.ui.activity.here.activity.HereMapLocationActivity
import brameTra.fix.vm.MapVm
import brameTra.view.LocationSelectActivity
import brameTra.view.WebviewActivity
import brameTra.widget.PopupWindowForNavi
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityGoogleMapCarHomeBinding
import org.greenrobot.eventbus.EventBus

/**
 * Receives taps on its own buttons, the map-style dialog's selection and the map-ready callback,
 * so the object is registered as the listener for all three.
 */
class GoogleMapCarHomeActivity : BaseActivity<MapVm, ActivityGoogleMapCarHomeBinding>(), View.OnClickListener,
    MapStyleDialogFragment.ActionListener, OnMapReadyCallback {

    /**
     * Read from the intent in initView and passed on only when switching to another map screen;
     * the camera and the job-location query read the intent extras again instead.
     */
    private var mLat = 0.00
    private var mLng = 0.00

    /**
     * Passed on unchanged to the other map screens.
     */
    private var mFrom = 0
    private var mTitleStr: String? = null
    /**
     * True while the refresh icon spins after a manual refresh; it blocks further refresh taps
     * until the next car-home result resets it.
     */
    private var mRefreshAnimation = false
    /**
     * Holds the five-second polling subscription; a manual refresh replaces it and onDestroy
     * disposes it.
     */
    private var mDisposable: Disposable? = null
    /**
     * Stays false until the first non-empty car list arrives, so the camera fits all cars only
     * once and later polls keep the user's pan and zoom.
     */
    private var isCarFirstRefresh = false
    /**
     * Null until onMapReady; every map call uses a safe call, so observers that fire earlier draw
     * nothing.
     */
    private var mGoogleMap: GoogleMap? = null

    /**
     * When the title extra is missing or empty, a string resource is shown instead; mGeocoder is
     * lateinit, so anything that geocodes must run after this method.
     */
    override fun initView() {
        mTitleStr = intent.getStringExtra("title")
        mFrom = intent.getIntExtra("from", 0)
        mLat = intent.getDoubleExtra("lat", 0.00)
        mLng = intent.getDoubleExtra("lng", 0.00)
        if (!mTitleStr.isNullOrEmpty()) {
            title = mTitleStr
        } else {
            title = getString(com.dorrora.scene.R.string.text_9_0_0_127)
        }

        mGeocoder = Geocoder(this, Locale.getDefault())

        //地图弹窗
        mPopupWindowForNavi = PopupWindowForNavi(this)
    }

     /**
      * MapView needs each lifecycle call forwarded by hand; getMapAsync delivers the map later
      * through onMapReady. The binding must already exist when super.onCreate returns, or the !!
      * throws.
      */
     override fun onCreate(savedInstanceState: Bundle?) {
         super.onCreate(savedInstanceState)
         v!!.mapView.onCreate(savedInstanceState)
         v!!.mapView.getMapAsync(this)
    }

    /**
     * All four views share onClick, which dispatches on the view id.
     */
    override fun initClick() {
        v!!.flRefresh.setOnClickListener(this)
        v!!.btnHelp.setOnClickListener(this)
        v!!.ivMapState.setOnClickListener(this)
        v!!.ivTraffic.setOnClickListener(this)
    }

    /**
     * Installs the single marker click listener; the tag decides what is drawn. Only one polygon
     * and one circle are kept, so the ones from the previous tap are removed first. Car markers
     * carry a HomeTrack tag, which matches neither branch, so tapping a car only removes those
     * shapes.
     */
    private fun onMarkerClick() {
        mGoogleMap?.setOnMarkerClickListener { markerClick ->
            //移除之前绘制的施工区域和围栏
            mMapPolygon?.remove()
            mCircle?.remove()

            // 获取 Marker 屏幕位置
            val mapWeChatProjection = mGoogleMap?.projection
            // The screen point comes from the projection before any camera move below; x and y are
            // null only when the map is null, which the !! below assume does not happen.
            val screenPos: Point? = mapWeChatProjection?.toScreenLocation(markerClick.position)
            val x: Int? = screenPos?.x
            val y: Int? = screenPos?.y
            val tag = markerClick.tag

            if (tag is JobLocation) {
                //显示施工区域
                val options =
                    createGooglePolygon(tag.points, "#333794FF", "#3794FF", 2.0f)
                if (options != null) {
                    mMapPolygon = mGoogleMap?.addPolygon(options)
                    val cu = CameraUpdateFactory.newLatLngZoom(LatLng(tag.lat, tag.lng), 18.0f)
                    mGoogleMap?.moveCamera(cu)
                }

                if (null != mPopupWindowForNavi) {
                    // The popup sits 50 dp above the marker's screen point; for example, a marker
                    // at y = 800 px on a density-3 screen puts it at 800 − 150 = 650 px.
                    mPopupWindowForNavi?.showPopupWindowForNavi(
                        tag.name, tag.lat, tag.lng, x!!, y!! - DpUtil.dp2px(
                            50
                        ), ""
                    )
                }
            } else if (tag is HomeMapFence) {
                val homeMapFence = tag

                // Type 1 is drawn as a circle, types 2 and 4 as polygons, and type 3 is fetched
                // from the server; any other value draws nothing, but the popup below still
                // appears.
                when (homeMapFence.shapeType) {
                    //圆形
                    1 -> {
                        //绘制围栏
                        val latLng = LatLng(homeMapFence.lat, homeMapFence.lng)
                        val options = createGoogleCircle(
                            latLng,
                            homeMapFence.gpsRange.toDouble(),
                            "#333794FF",
                            "#3794FF",
                            2.0f
                        )
                        // Kept in mCircle so the next tap can remove it.
                        mCircle = mGoogleMap?.addCircle(options)

                        val cu: CameraUpdate =
                            CameraUpdateFactory.newLatLngZoom(latLng, 18.0f)
                        mGoogleMap?.moveCamera(cu)

                        // Area shown for a circular fence is taken as π times the square of
                        // gpsRange; for example, gpsRange 100 gives 100 × 100 × π ≈ 31415.93.
                        val radius = homeMapFence.gpsRange.toDouble() * homeMapFence.gpsRange.toDouble() * Math.PI
                        // The area of a circle is computed locally and passed with true, whereas
                        // the polygon and region branches pass false with the string the server
                        // returns.
                        mPopupWindowForNavi?.setArea(StringUtil.getSquareValue(true, radius.toString()))
                    }

                    //矩形 多边形
                    2, 4 -> {
                        //显示围栏区域
                        val options = createGooglePolygon(
                            homeMapFence.points,
                            "#333794FF",
                            "#3794FF",
                            2.0f
                        )
                        if (options != null) {
                            mMapPolygon = mGoogleMap?.addPolygon(options)
                            val cu =
                                CameraUpdateFactory.newLatLngZoom(
                                    LatLng(homeMapFence.lat, homeMapFence.lng),
                                    18.0f
                                )
                            mGoogleMap?.moveCamera(cu)
                        }

                        val pointsStr = homeMapFence.points
                        // The server computes a polygon's area, and it reaches the popup only
                        // after the popup is already showing.
                        getArea(pointsStr)
                    }

                    //行政规划
                    3 -> {
                        // The region outline arrives later through the mAreaDetailData observer,
                        // which draws it, moves the camera and requests its area.
                        vm.regionsDetail(homeMapFence.regionsId, false)
                    }
                }

                // Shown at once for every fence shape; for shapes 2, 3 and 4 the area is filled in
                // when the server answers.
                if (null != mPopupWindowForNavi) {
                    mPopupWindowForNavi?.showPopupWindowForNavi(
                        homeMapFence.fenceName, homeMapFence.lat, homeMapFence.lng,
                        x!!, y!! - DpUtil.dp2px(50), ""
                    )
                }
            }

            //要返回false标记下
            false
        }
    }

    //获取围栏面积
    private var mDisposable0: Disposable? = null
    /**
     * Sends the points string to getPolygonArea on the io scheduler and handles the reply on the
     * main thread. Only errorCode 0 updates the popup's area; a null body, any other code or an
     * error is ignored. onDestroy disposes whichever request is held last.
     */
    private fun getArea(pointsStr: String) {

        val api =
            RetrofitManager.getRetrofit().create(CommonApiService::class.java)

        mDisposable0 =
            api.getPolygonArea(pointsStr).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer<BaseResult<Any, String>?> { resultBean ->
                        if (null == resultBean) {
                            return@Consumer
                        }

                        val results = resultBean.results
                        when (resultBean.errorCode) {
                            0 -> {
                                mPopupWindowForNavi?.setArea(StringUtil.getSquareValue(false, results))
                            }
                        }
                    },
                    Consumer<Throwable> { })
    }


    /**
     * The observers are bound to this activity's lifecycle and form a chain: each car-home result
     * triggers the job-location and fence requests, whose observers add markers on top.
     */
    override fun initData() {
        // Draws the route list and keeps it for redrawing; a non-zero errorCode is ignored.
        vm.mRouteIndentyfyShowMapListData.observe(this) { resultBean ->
            when (resultBean.errorCode) {
                0 -> {
                    val resultListData = resultBean.results
                    setRouteLineList(resultListData)
                }

                else -> {}
            }
        }

        // Runs on each car-home result, including each five-second poll. clear() removes every
        // overlay, including fence and job markers and any tapped polygon or circle, so everything
        // is rebuilt from here.
        vm.mCarHomeData.observe(this) { resultBean ->
            mGoogleMap?.clear() //先清除地图

            // The routes are drawn again from mLineList because clear() has just removed them.
            if (!mLineList.isNullOrEmpty()) {
                setRouteLineList(mLineList)
            }

            when (resultBean.errorCode) {
                0 -> {
                    val homeTrackList = resultBean.results
                    if (!homeTrackList.isNullOrEmpty()) {
                        val boundsBuilder = LatLngBounds.Builder()
                        // Each track must carry a non-null lat and lng, or the !! throws.
                        homeTrackList.forEach { homeTrack ->
                            boundsBuilder.include(LatLng(homeTrack.lat!!, homeTrack.lng!!))
                        }

                        // On the first non-empty list only, the camera fits every car with 10 dp
                        // of padding; later polls leave the camera alone.
                        if (!isCarFirstRefresh) {
                            val cu = CameraUpdateFactory.newLatLngBounds(
                                boundsBuilder.build(),  //四周自动留出宽度10dp所设的白边，自适应
                                DpUtil.dp2px(10)
                            )
                            mGoogleMap?.moveCamera(cu)
                        }
                        isCarFirstRefresh = true

                        //添加车辆图标
                        addCarMarker(homeTrackList)
                    }
                }
            }

            // Job locations are requested around the position given in the intent, not around the
            // map's current center.
            val lat = intent.getDoubleExtra("lat", 0.00)
            val lng = intent.getDoubleExtra("lng", 0.00)
            vm.getJobLocation(lat, lng, 0, 0, 1, false)
            vm.homeFenceList(false)

            // Any car-home result stops the spinner and resets the flag, which lets the refresh
            // button work again.
            if (mRefreshAnimation) {
                mRefreshAnimation = false
            }
            v!!.homeRefresh.clearAnimation()
        }

        // Adds job-location markers; an empty list or an error code adds nothing.
        vm.mJobLocationData.observe(this) { resultBean ->
            when (resultBean.errorCode) {
                0 -> {
                    val jobLocationList = resultBean.results
                    if (!jobLocationList.isNullOrEmpty()) {
                        addLoadPointMarker(jobLocationList)
                    }
                }
            }
        }


        // Adds one marker per fence; an empty list or an error code adds nothing.
        vm.mHomeFenceData.observe(this) { resultBean ->
            when (resultBean.errorCode) {
                0 -> {
                    var homeMapFenceList = resultBean.results

                    if (!homeMapFenceList.isNullOrEmpty()) {
                        setFenceList(homeMapFenceList)
                    }
                }
            }
        }


        //行政规划
        vm.mAreaDetailData.observe(this) { resultBean ->
            when (resultBean.errorCode) {
                0 -> {
                    val detailBean = resultBean.results
                    // The center string is split as longitude first, then latitude: for example,
                    // "116.4,39.9" becomes LatLng(39.9, 116.4).
                    if (detailBean != null && !TextUtils.isEmpty(detailBean.polyline) && !TextUtils.isEmpty(detailBean.center)) {
                        val options = createGooglePolygon(
                            detailBean.polyline,
                            "#333794FF",
                            "#3794FF",
                            2.0f
                        )
                        if (options != null) {
                            mMapPolygon = mGoogleMap?.addPolygon(options)

                            val center = detailBean.center
                            val latLng = center.split(",")
                            if (latLng.size == 2) {
                                val cu = CameraUpdateFactory.newLatLngZoom(
                                    LatLng(latLng[1].toDouble(), latLng[0].toDouble()),
                                    18.0f
                                )
                                mGoogleMap?.moveCamera(cu)
                            }
                        }

                        // The area is requested even when no polygon could be built from the
                        // outline.
                        getArea(detailBean.polyline)
                    }
                }
            }
        }
    }

    /**
     * The icon depends on speed, overspeed, connection, ACC and GPS status; the HomeTrack tag lets
     * the click listener tell cars from other markers.
     */
    private fun addCarMarker(homeTrackList: List<HomeTrack>) {
        homeTrackList.forEach {
            //获取车辆图标
            val bitmap = CarUtil.getCarMarkDrawable(it.speed, it.overspeed, it.isConn, it.carIconId, it.accStatus, it.disableGps)
            val options = createGoogleCarHomeMarkerOptions(this, bitmap, it, null, false)
            val googleMarker = mGoogleMap?.addMarker(options)
            googleMarker?.tag = it
        }
    }

    /**
     * One slot shared by the job-area polygon, rectangle and polygon fences, and region outlines;
     * each marker tap replaces it.
     */
    private var mMapPolygon: Polygon? = null

    private var mCircle: Circle? = null

    /**
     * Type 1 uses the start icon; type 2 and any other value use the end icon.
     */
    private fun addLoadPointMarker(jobLocationList: List<JobLocation>) {
        jobLocationList.forEach {
            val latLng = LatLng(it.lat, it.lng)
            var iconRes = R.drawable.icon_work_end
            if (it.type == 1) {
                iconRes = R.drawable.icon_work_start
            } else if (it.type == 2) {
                iconRes = R.drawable.icon_work_end
            }
            val options =
                MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(iconRes))
            val googleMarker = mGoogleMap?.addMarker(options)
            googleMarker?.tag = it
        }
    }

    /**
     * fenceIcon values 1 to 12 each pick their own drawable, and any other value falls back to the
     * "other" icon; the tag keeps the fence for the click listener.
     */
    private fun setFenceList(resultListData: List<HomeMapFence>) {
        resultListData.forEach {

            var iconRes: Int
            when (it.fenceIcon) {
                1 -> {
                    iconRes = R.drawable.ic_map_mark_wei
                }

                2 -> {
                    iconRes = R.drawable.ic_map_mark_repair_factory
                }

                3 -> {
                    iconRes = R.drawable.ic_map_mark_gasstation
                }

                4 -> {
                    iconRes = R.drawable.ic_map_mark_family
                }

                5 -> {
                    iconRes = R.drawable.ic_map_mark_school
                }

                6 -> {
                    iconRes = R.drawable.ic_map_mark_hospital
                }

                7 -> {
                    iconRes = R.drawable.ic_map_mark_company
                }

                8 -> {
                    iconRes = R.drawable.ic_map_mark_railway_station
                }

                9 -> {
                    iconRes = R.drawable.ic_map_mark_wharf
                }

                10 -> {
                    iconRes = R.drawable.ic_map_mark_airport
                }

                11 -> {
                    iconRes = R.drawable.ic_map_mark_parkinglot
                }

                12 -> {
                    iconRes = R.drawable.ic_map_mark_checkpoint
                }

                else -> {
//                    其他
                    iconRes = R.drawable.ic_map_mark_other
                }
            }

            val options = createGoogleFenceMarkerOptions(this, iconRes, it)
            val googleMarker = mGoogleMap?.addMarker(options)
            googleMarker?.tag = it
        }
    }

    /**
     * Reads carNum, time and markerType from the intent; a markerType not listed keeps the type_17
     * icon. The marker is added on the main thread through runOnUiThread, whatever thread delivers
     * the address, while the camera moves at once without waiting for it.
     */
    private fun addJobMarker(lat: Double, lng: Double) {
        val carNum = intent.getStringExtra("carNum")
        val time = intent.getStringExtra("time")
        var markerType = intent.getIntExtra("markerType", 0)
        var iconRes = R.drawable.icon_map_marker_type_17
        when (markerType) {
            1 -> {
                iconRes = R.drawable.icon_map_marker_type_1
            }
            2 -> {
                iconRes = R.drawable.icon_map_marker_type_2
            }
            3 -> {
                iconRes = R.drawable.icon_map_marker_type_3
            }
            4 -> {
                iconRes = R.drawable.icon_map_marker_type_4
            }
            5 -> {
                iconRes = R.drawable.icon_map_marker_type_5
            }
            6 -> {
                iconRes = R.drawable.icon_map_marker_type_6
            }
            7 -> {
                iconRes = R.drawable.icon_map_marker_type_7
            }
            8 -> {
                iconRes = R.drawable.icon_map_marker_type_8
            }
            9 -> {
                iconRes = R.drawable.icon_map_marker_type_9
            }
            17 -> {
                iconRes = R.drawable.icon_map_marker_type_17
            }
            20 -> {
                iconRes = R.drawable.icon_map_marker_type_20
            }
        }

        val latLng = LatLng(lat, lng)

        getAddressForLatLng(mGeocoder, latLng, object : GoogleSearchAddressListener {
            override fun onSearchAddressResult(address: String) {
                runOnUiThread{
                    val options = createGoogleFenceMarkerOptions2(this@GoogleMapCarHomeActivity, iconRes, carNum, address, time, latLng)
                    mGoogleMap?.addMarker(options)
                }
            }
        })

        val cu = CameraUpdateFactory.newLatLngZoom(latLng, 18.0f)
        mGoogleMap?.moveCamera(cu)
    }

    /**
     * The camera first goes to the intent's position at zoom 18, and the first non-empty car list
     * later refits it. interval emits its first tick only after five seconds, so the explicit
     * carHome call covers startup; each tick is observed on the main thread and repeats the
     * request.
     */
    private fun init() {
        val lat = intent.getDoubleExtra("lat", 0.00)
        val lng = intent.getDoubleExtra("lng", 0.00)

        val cu = CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 18.0f)
        mGoogleMap?.moveCamera(cu)

        vm.carHome(null, null, null, null, false)

        Observable.interval(5000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    mDisposable = d
                }

                override fun onNext(aLong: Long) {
                    vm.carHome(null, null, null, null, false)
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * MapView must be paused along with the activity.
     */
    override fun onPause() {
        v!!.mapView.onPause()
        super.onPause()
    }

    /**
     * MapView must resume along with the activity.
     */
    override fun onResume() {
        v!!.mapView.onResume()
        super.onResume()
    }

    /**
     * Disposing the polling and area subscriptions here stops their callbacks from touching the
     * map or popup after destruction.
     */
    override fun onDestroy() {
        v!!.mapView.onDestroy()
        mDisposable?.dispose()
        mDisposable0?.dispose()

        super.onDestroy()
    }

    /**
     * Forwarded so the MapView can save its own state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        v!!.mapView.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Registered as a property initializer because a launcher must exist before the activity
     * starts. Only result code 101 is handled: a returned Bs with a non-zero id opens a location
     * picker, chosen by the "mapType" preference, with that Bs as parent; otherwise a toast asks
     * the user to pick one.
     */
    private var mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { result ->
            val data = result.data
            if (result.resultCode == 101) {
                val mBs = data?.getParcelableExtra<Bs?>("Bs")
                val lat = data?.getDoubleExtra("lat", 0.0)
                val lon = data?.getDoubleExtra("lng", 0.0)
                if (mBs != null && mBs.id != 0) {
                    var intent: Intent
                    // "mapType" stores which map screen the user uses (1, 2, or any other value
                    // for Google), unlike "map_type", which stores normal versus hybrid view.
                    when (SharePreferenceUtil.getInstance().getValue("mapType", 1)) {
                        1 -> {
                            intent = Intent(this, LocationSelectActivity::class.java)
                        }

                        2 -> {
                            intent = Intent(this, HereMapLocationActivity::class.java)
                        }

                        else -> {
                            intent = Intent(this, GoogleMapLocationActivity::class.java)
                        }
                    }

                    intent.putExtra("lat", lat)
                    intent.putExtra("lng", lon)
                    intent.putExtra("isBaidu", false)
                    intent.putExtra("range", 100)
                    intent.putExtra("name", "")
                    intent.putExtra("select", 0)
                    intent.putExtra("siteType", 1)
                    intent.putExtra("submitType", 2)
                    intent.putExtra("parentId", mBs.id)
                    intent.putExtra("vkey", mBs.vkey)
                    intent.putExtra("title",resources.getString(com.dorrora.scene.R.string.add)+mBs.bsName + resources.getString(com.dorrora.scene.R.string.sub_decoration))
                    startActivity(intent)
                } else {
                    BaseApp.showToast(resources.getString(com.dorrora.scene.R.string.select_the_main_loading_point_from_the_unloading_point_list))
                }
            }
        })
    /**
     * Opens BsSelectActivity with the given coordinates and siteType; its result comes back to
     * mStartActivity above.
     */
    fun getLoading(lat: Double, lon: Double, siteType: Int) {
        val intent = Intent(this, BsSelectActivity::class.java)
        intent.putExtra("paramGpsType", 0)
        intent.putExtra("lat", lat)
        intent.putExtra("lng", lon)
        intent.putExtra("siteType", siteType)
        mStartActivity.launch(intent)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_help -> {
                val intent = Intent(this, WebviewActivity::class.java)
                intent.putExtra("title", getString(com.dorrora.scene.R.string.text_9_6_0_25))
                intent.putExtra("url", "https://docs.example/showContent?id=52")
                intent.putExtra("isHide", false)
                startActivity(intent)
            }

            // Taps are ignored while the spinner runs. The polling subscription is restarted, so
            // the next automatic refresh comes five seconds after the tap rather than on the old
            // schedule.
            R.id.fl_refresh -> {
                if (mRefreshAnimation) {
                    return
                }
                mRefreshAnimation = true
                val animation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim)
                this.v!!.homeRefresh.startAnimation(animation)
                vm.carHome(null, null, null, null, false)

                mDisposable?.dispose()
                Observable.interval(5000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Long> {
                        override fun onSubscribe(d: Disposable) {
                            mDisposable = d
                        }

                        override fun onNext(aLong: Long) {
                            vm.carHome(null, null, null, null, false)
                        }

                        override fun onError(e: Throwable) {}
                        override fun onComplete() {}
                    })
            }

            // The line-width option is hidden, since no track is drawn here; the choice comes back
            // through onMapStyleSelect.
            R.id.iv_map_state -> {
                val dialogFragment = MapStyleDialogFragment()
                dialogFragment.setOnActionListener(this)

                val bundle = Bundle()
                bundle.putBoolean("showLineWidth", false) //是否显示轨迹的宽窄样式
                dialogFragment.arguments = bundle
                dialogFragment.show(supportFragmentManager, "MapStyleDialogFragment")
            }

            R.id.iv_traffic -> {
                // Flips the stored flag, the icon and the map's traffic layer together; onMapReady
                // reads the same key to restore the state.
                val trafficStatus =
                    SharePreferenceUtil.getInstance().getValue("IS_OPEN_TRAFFIC", false)
                if (!trafficStatus) {
                    this.v!!.ivTraffic.setImageResource(R.drawable.roadcondition_on)
                } else {
                    this.v!!.ivTraffic.setImageResource(R.drawable.roadcondition_off)
                }

                mGoogleMap?.setTrafficEnabled(!trafficStatus)
                SharePreferenceUtil.getInstance().setValue("IS_OPEN_TRAFFIC", !trafficStatus)
            }
        }
    }

    /**
     * Ignores lineWidth and reads the stored "map_type": 0 or 1 gives the normal map, any other
     * value gives hybrid. Only when BaseUser.interMap is 1 and "map_select" is 1 or 2 does the app
     * switch to another map screen.
     */
    override fun onMapStyleSelect(lineWidth: Int) {
        //地图类型
        val mapType = SharePreferenceUtil.getInstance().getValue("map_type", 0)
        if (mapType == 0 || mapType == 1) {
            mGoogleMap?.setMapType(GoogleMap.MAP_TYPE_NORMAL)
            v!!.ivMapState.setImageResource(R.drawable.map_state2)
        } else {
            mGoogleMap?.setMapType(GoogleMap.MAP_TYPE_HYBRID)
            v!!.ivMapState.setImageResource(R.drawable.map_state)
        }

        // 是否显示对接百度地图
        if (BaseUser.interMap == 1) {
            val mapPopType = SharePreferenceUtil.getInstance().getValue("map_select", 1)
            if (mapPopType == 1 || mapPopType == 2) { //选中百度地图 || 选中Here地图
                selectMap(mapPopType)
            }
        }
    }

    // 选择地图
    private fun selectMap(mapType: Int) {
        // Saves the chosen map type on the server. On errorCode 0 it broadcasts a home refresh
        // carrying the type as a string, stores "mapType", opens the matching screen and finishes;
        // on another code it shows errorStr; on failure it only hides the loading dialog.
        showLoading("")
        val apiService = RetrofitManager.getRetrofit().create(ApiService::class.java)
        apiService.userSetMapType(mapType).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { mResultBean ->
                    dismissLoading()
                    if (mResultBean!!.errorCode == 0) {
                        //通知首页地图刷新
                        EventBus.getDefault()
                            .post(EventMessage(EventCode.REFRESH_HOME_FRAGMENT, mapType.toString()))

                        SharePreferenceUtil.getInstance().setValue("mapType", mapType)
                        if (mapType == 1) {
                            //跳转百度
                            jumpBdMap()
                        } else if (mapType == 2) {
                            //跳转Here
                            jumpHereMap()
                        }

                        // Finishing after starting the other screen leaves just the new map screen
                        // on the back stack.
                        finish()
                    } else {
                        ToastUtil.showText(this, mResultBean.errorStr, 2)
                    }
                }
            ) { throwable: Throwable? ->
                throwable!!.fillInStackTrace()
                dismissLoading()
            }
    }

    /**
     * Passes on the title, from and coordinates captured in initView.
     */
    private fun jumpBdMap() {
        val intent = Intent(this, CarTrackActivity::class.java)
        intent.putExtra("title", mTitleStr)
        intent.putExtra("from", mFrom)
        intent.putExtra("lat", mLat)
        intent.putExtra("lng", mLng)
        startActivity(intent)
    }

    private fun jumpHereMap() {
        val intent = Intent(this, HereMapCarHomeActivity::class.java)
        intent.putExtra("title", mTitleStr)
        intent.putExtra("from", mFrom)
        intent.putExtra("lat", mLat)
        intent.putExtra("lng", mLng)
        startActivity(intent)
    }

    /**
     * The map is stored first, because everything called below draws through mGoogleMap. The
     * traffic and map-type preferences are applied to both the map and their toggle icons.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.mGoogleMap = googleMap

        //实时路况
        val trafficStatus =
            SharePreferenceUtil.getInstance().getValue("IS_OPEN_TRAFFIC", false)
        if (trafficStatus) {
            v!!.ivTraffic.setImageResource(R.drawable.roadcondition_on)
        } else {
            v!!.ivTraffic.setImageResource(R.drawable.roadcondition_off)
        }
        mGoogleMap?.setTrafficEnabled(trafficStatus)

        //正规地图或者卫星地图  COLOR_MODE：深浅模式不考虑
        val navigationMap = SharePreferenceUtil.getInstance().getValue("map_type", 0)
        if (navigationMap == 0 || navigationMap == 1) {
            mGoogleMap?.setMapType(GoogleMap.MAP_TYPE_NORMAL)
            v!!.ivMapState.setImageResource(R.drawable.map_state2)
        } else {
            mGoogleMap?.setMapType(GoogleMap.MAP_TYPE_HYBRID)
            v!!.ivMapState.setImageResource(R.drawable.map_state)
        }

        // Polling starts only here, so no car request is made before a map exists to draw on.
        init()
        onMarkerClick()

        //接口拉取途经点数据数据
        vm.routeIndentyfyShowMapList(0)
    }

    private lateinit var mGeocoder: Geocoder
    /**
     * The last route list, kept so each car-home refresh can redraw it after clear().
     */
    private var mLineList: List<RouteLineBean>? = null

    /**
     * These lists track the route polylines and waypoint markers, so a new route list removes only
     * those overlays; both are created on first use.
     */
    private var mOverlayList: ArrayList<Polyline>? = null
    private var mMarkerList: ArrayList<Marker>? = null

    private var mPopupWindowForNavi: PopupWindowForNavi? = null

    /**
     * The list is stored before the empty check, so an empty result also empties mLineList and
     * stops later redraws. Old overlays are removed, then each route with at least two points
     * becomes one polyline in its own color, or #3794FF when it has none.
     */
    private fun setRouteLineList(resultListData: List<RouteLineBean>?) {

        mLineList = resultListData

        if (mOverlayList == null) {
            mOverlayList = ArrayList()
        }

        if (!mOverlayList.isNullOrEmpty()) {
            for (polyline in mOverlayList!!) {
                polyline.remove()
            }

            mOverlayList?.clear()
        }

        if (mMarkerList == null) {
            mMarkerList = ArrayList()
        }

        if (!mMarkerList.isNullOrEmpty()) {
            for (marker in mMarkerList!!) {
                marker.remove()
            }

            mMarkerList?.clear()
        }

        //绘制线路
        if (resultListData.isNullOrEmpty()) {
            return
        }

        resultListData.forEach {
            val guideInfoList = it.guideInfoList
            if (!guideInfoList.isNullOrEmpty()) {
                val latLngList = ArrayList<LatLng>()
                var color: String? = it.color

                // Null points are skipped and do not count toward the two-point minimum.
                guideInfoList.forEach lit@{ entity ->
                    entity ?: return@lit

                    //这里没做坐标转换
                    val latLng = LatLng(entity.lat, entity.lng)
                    latLngList.add(latLng)
                }

                //绘制路线
                if (TextUtils.isEmpty(color)) {
                    color = "#3794FF"
                }

                // A route with fewer than two usable points gets no line, but its fence markers
                // below are still drawn.
                if (latLngList.size > 1) { //至少两个点才绘制
                    val options = createRoadPolylineOptions(
                        latLngList,
                        DpUtil.dp2px(4).toFloat(),
                        color!!
                    )
                    mGoogleMap?.addPolyline(options)?.let { polyline -> mOverlayList?.add(polyline) }
                }
            }

            //绘制围栏Marker
            val fenceInfos = it.fenceInfos
            // Each fence on a route becomes a marker titled with its name and is kept in
            // mMarkerList for removal on the next update.
            if (!fenceInfos.isNullOrEmpty()) {
                fenceInfos.forEach { lit2 ->
                    val latLng = LatLng(lit2.lat, lit2.lng)
                    val title = lit2.name
                    val markerOptions =
                        createGoogleRoutePointMarkerOptions(this, title, latLng)
                    val marker = mGoogleMap?.addMarker(markerOptions)

                    marker?.let { marker1 -> mMarkerList?.add(marker1) }
                }
            }
        }
    }
}
