/*
 * Shows vehicles, fences and job locations as markers on a HERE map view, and keeps them refreshed
 * while the activity is alive. Once the map scene loads, the camera centres on the lat/lng extras
 * and a car-home request is sent, then repeated every 5 seconds. Each car-home response redraws
 * the car markers and also re-requests the fence list and job locations, whose responses redraw
 * their own marker sets. Every marker carries its source object as JSON in its metadata, which the
 * tap handler decodes to draw a fence outline, show its area and open a navigation popup. The
 * polling subscription lives in mDisposable; it is replaced on manual refresh and disposed in
 * onDestroy. Picking a map style may switch the stored map type on the server and hand over to
 * another map activity.
 */
package brameTra.fix.ui.activity.here.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrora.common.CommonApiService
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.Bs
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.utils.StringUtil
import com.google.gson.Gson
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.Metadata
import com.here.sdk.gestures.TapListener
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapPolygon
import com.here.sdk.mapview.MapScheme
import com.here.sdk.search.SearchEngine
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.base.BaseApp
import brameTra.bsManger.view.BsSelectActivity
import brameTra.carManger.model.HomeTrack
import brameTra.carManger.model.JobLocation
import brameTra.carManger.util.CarUtil
import brameTra.carManger.view.CarTrackActivity
import brameTra.enclosure.model.HomeMapFence
import brameTra.fix.api.ApiService
import brameTra.fix.dialog.MapStyleDialogFragment
import brameTra.fix.ext.HereSearchAddressListener
import brameTra.fix.ext.createCarMapImage
import brameTra.fix.ext.createFenceMapImage
import brameTra.fix.ext.createFenceMapImage2
import brameTra.fix.ext.createMapCircle
import brameTra.fix.ext.createPolygon
import brameTra.fix.ext.getAddressForCoordinates
import brameTra.fix.vm.MapVm
import brameTra.fix.ui.activity.google.activity.GoogleMapCarHomeActivity
import brameTra.fix.ui.activity.google.activity.GoogleMapLocationActivity
import brameTra.view.LocationSelectActivity
import brameTra.view.WebviewActivity
import brameTra.widget.PopupWindowForNavi
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityHereMapCarHomeBinding
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * HERE车辆主页
 */
class HereMapCarHomeActivity : BaseActivity<MapVm, ActivityHereMapCarHomeBinding>(),
    View.OnClickListener, MapStyleDialogFragment.ActionListener {

    //请求
    var mDisposable: Disposable? = null

    /**
     * Created in initView and reused for every tap; it shows the name and coordinates of a tapped
     * fence or job location, and setArea later fills in the fence area once it is computed locally
     * or returned by the server.
     */
    private var mPopupWindowForNavi: PopupWindowForNavi? = null

    /**
     * The title, source and coordinates from the launching intent are kept so that jumpBdMap and
     * jumpGoogleMap can pass the same values on to the replacement map activity.
     */
    private var mFrom: Int = 0
    private var mLat: Double = 0.toDouble()
    private var mLng: Double = 0.toDouble()
    private var mTitleStr: String? = null

    //是否刷新了
    private var mRefreshAnimation: Boolean = false

    // 存储车辆标记的列表
    private val mCarMarkerList = ArrayList<MapMarker>()

    //存储装卸点标记
    private val mJobLocationMarkerList = ArrayList<MapMarker>()

    //存储围栏标记
    private val mFenceMarkerList = ArrayList<MapMarker>()

    // 绘制的多边形
    private var mMapPolygon: MapPolygon? = null

    // 搜索引擎
    private var mSearchEngine: SearchEngine? = null

    /**
     * Reads the launch extras, and uses a string resource as the title when the title extra is
     * missing or empty. It also creates the search engine and the popup that the tap handler and
     * getArea call through safe calls, so neither does anything until this has run.
     */
    override fun initView() {
        mTitleStr = intent.getStringExtra("title")
        mFrom = intent.getIntExtra("from", 0)
        mLat = intent.getDoubleExtra("lat", 0.0)
        mLng = intent.getDoubleExtra("lng", 0.0)
        if (mTitleStr.isNullOrEmpty()) {
            setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_127))
        } else {
            setTitle(mTitleStr)
        }
        // 搜索引擎
        mSearchEngine = SearchEngine()
        // 创建 PopupWindowForNavi 实例
        mPopupWindowForNavi = PopupWindowForNavi(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forwards onCreate to the map view, as the HERE MapView needs; onPause, onResume,
        // onDestroy and onSaveInstanceState below do the same for the other lifecycle calls.
        v.mapView.onCreate(savedInstanceState)

        //加载地图场景
        loadMapScene()

        // 点击地图
        v.mapView.gestures.tapListener =
            TapListener { touchPoint -> //开发者有机会通过感兴趣的区域限制选择：在这个例子中，我们将选择半径设置为2个像素。
                v.mapView.pickMapItems(touchPoint, 2.0) { pickedResults ->
                    pickedResults?.run {


                        // The pick uses a 2-pixel radius around the touch point. When several
                        // markers overlap, only the first is handled. A tap that hits no marker
                        // does nothing, so any outline drawn earlier stays on the map.
                        if (markers != null && markers.isNotEmpty()) {
                            //只处理第一个标记
                            markers.first().metadata?.run {

                                // Any outline drawn by an earlier tap is removed before the
                                // tapped fence is handled, so the new outline stays visible.
                                mMapPolygon?.let {
                                    v.mapView.mapScene.removeMapPolygon(it)
                                }

                                //围栏 这里只处理了撒点，跟画出范围
                                // 获取自定义数据
                                getString("fenceData")?.run {
                                    // Car and job-location markers have no fenceData entry, so for
                                    // them this yields null or an empty string and fence handling
                                    // is skipped.
                                    if (isNotEmpty()) {

                                        // Decodes the HomeMapFence that setFenceList serialised
                                        // into the marker, so the tap sees the fence as it was
                                        // when the markers were last rebuilt.
                                        val mHomeMapFence =
                                            Gson().fromJson(this, HomeMapFence::class.java)

                                        // shapeType decides how the outline and area are produced.
                                        // Type 1 draws a circle and computes its area locally; 2
                                        // and 4 draw the point polygon and ask the server for the
                                        // area; 3 requests region details, whose outline the
                                        // mAreaDetailData observer draws later. Any other value
                                        // draws nothing but still shows the popup.
                                        when (mHomeMapFence.shapeType) {

                                            // 1：圆形
                                            1 -> {
                                                // The circle is centred on the fence's lat/lng with
                                                // gpsRange as its radius. It is kept in mMapPolygon
                                                // so that the next tap can remove it from the scene.
                                                mMapPolygon = createMapCircle(
                                                    GeoCoordinates(
                                                        mHomeMapFence.lat,
                                                        mHomeMapFence.lng
                                                    ), mHomeMapFence.gpsRange.toDouble(), "#333794FF"
                                                )
                                                v.mapView.mapScene.addMapPolygon(mMapPolygon!!)

                                                // Zooms to level 15 and centres on the fence point,
                                                // so that the outline just added is in view.
                                                val camera = v.mapView.camera
                                                // 设置相机的新缩放级别
                                                camera.zoomTo(15.0)
                                                // 更新相机的位置
                                                camera.lookAt(
                                                    GeoCoordinates(
                                                        mHomeMapFence.lat,
                                                        mHomeMapFence.lng
                                                    )
                                                )

                                                // gpsRange is the radius, as for the circle drawn
                                                // above: a gpsRange of 100 gives 100 * 100 * PI,
                                                // about 31416.
                                                val mArea =
                                                    mHomeMapFence.gpsRange.toDouble() * mHomeMapFence.gpsRange.toDouble() * Math.PI

                                                // For circles the area is known at once. The first
                                                // argument to getSquareValue is true here, while the
                                                // server-returned area in getArea is passed with
                                                // false.
                                                mPopupWindowForNavi?.setArea(
                                                    StringUtil.getSquareValue(
                                                        true,
                                                        mArea.toString()
                                                    )
                                                )
                                            }

                                            //2：矩形，4：多边形
                                            2, 4 -> {
                                                // The same points string is used to draw the outline
                                                // and as the getArea request, so the drawn shape and
                                                // the reported area come from one vertex list.
                                                mMapPolygon = createPolygon(
                                                    mHomeMapFence.points,
                                                    "#333794FF"
                                                )
                                                mMapPolygon?.run {
                                                    v.mapView.mapScene.addMapPolygon(this)
                                                    val camera = v.mapView.camera
                                                    // 设置相机的新缩放级别
                                                    camera.zoomTo(15.0)
                                                    // 更新相机的位置
                                                    camera.lookAt(
                                                        GeoCoordinates(
                                                            mHomeMapFence.lat,
                                                            mHomeMapFence.lng
                                                        )
                                                    )
                                                }

                                                // The area request is asynchronous. The popup below
                                                // opens first without an area, and setArea updates
                                                // it when the reply arrives.
                                                getArea(mHomeMapFence.points)
                                            }

                                            //3：行政区划
                                            3 -> {
                                                // Nothing is drawn for a region fence here. Its
                                                // outline and camera move come from the
                                                // regionsDetail response, handled by the
                                                // mAreaDetailData observer in initData at zoom 12.
                                                getVm().regionsDetail(mHomeMapFence.regionsId,false)
                                            }

                                            else->{}
                                        }

                                        // The popup is anchored at the touch point, shifted down
                                        // by 70 dp converted to pixels. On a screen where 70 dp is
                                        // 210 px, a tap at y 400 anchors the popup at y 610.
                                        mPopupWindowForNavi?.showPopupWindowForNavi(
                                            mHomeMapFence.fenceName,
                                            mHomeMapFence.lat,
                                            mHomeMapFence.lng,
                                            touchPoint.x.toInt(),
                                            touchPoint.y.toInt()+DpUtil.dp2px(70),
                                            ""
                                        )

                                    }
                                }

                                // 获取自定义数据
                                getString("jobLocationData")?.run {
                                    // This block runs only for job-location markers. It shows just
                                    // the name and coordinates, with no outline and no area.
                                    if (isNotEmpty()) {
                                        val mJobLocation =
                                            Gson().fromJson(this, JobLocation::class.java)

                                        mPopupWindowForNavi?.showPopupWindowForNavi(
                                            mJobLocation.name,
                                            mJobLocation.lat,
                                            mJobLocation.lng,
                                            touchPoint.x.toInt(),
                                            touchPoint.y.toInt()+DpUtil.dp2px(70),
                                            ""
                                        )

                                    }
                                }
                            }
                        }
                    }



                }
            }
    }


    /**
     * 获取面积
     */
    private fun getArea(pointsStr: String) {
        // Sends the vertex string to getPolygonArea on the IO scheduler and handles the reply on
        // the main thread, because setArea touches the popup's views.
        val observable = RetrofitManager.getRetrofit().create(CommonApiService::class.java).getPolygonArea(
            pointsStr
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The result is not stored in mDisposable, which holds the 5-second polling subscription.
        observable.subscribe(
            {
                it?.run {
                    // A non-zero errorCode, or a failed request whose error callback is empty,
                    // leaves the popup's area as it was.
                    if (errorCode == 0) {
                        mPopupWindowForNavi?.setArea(
                            StringUtil.getSquareValue(
                                false,
                                results
                            )
                        )
                    }
                }
            },
            {
            }
        )
    }


    /**
     * All four views route to onClick, which switches on the view id.
     */
    override fun initClick() {
        v.flRefresh.setOnClickListener(this)

        v.btnHelp.setOnClickListener(this)
        v.ivMapState.setOnClickListener(this)
        v.ivTraffic.setOnClickListener(this)
    }

    /**
     * Registers the LiveData observers that turn each view-model response into markers or
     * outlines. The car-home observer also drives the fence and job-location requests.
     */
    override fun initData() {

        //车辆主页
        vm.mCarHomeData.observe(this) {
            // Every car-home response, including each 5-second poll, re-requests fences and job
            // locations, so all three marker sets refresh together.
            getVm().homeFenceList(false)
            // Job locations are searched around the coordinates the activity was opened with, not
            // around the camera's current position.
            val lat = intent.getDoubleExtra("lat", 0.0)
            val lng = intent.getDoubleExtra("lng", 0.0)
            getVm().getJobLocation(lat, lng, 0, 0, 1,false)

            // Any car-home response, successful or not, ends a manual refresh. Clearing the flag
            // lets the refresh button work again, and the spin animation is stopped.
            if (mRefreshAnimation) {
                mRefreshAnimation = false
            }
            v.homeRefresh.clearAnimation()
            if (it.errorCode == 0) {
                // A failed or empty response does not call addCarMarker, so the previous car
                // markers stay on the map.
                if (!it.results.isNullOrEmpty()) {
                    addCarMarker(it.results)
                }

            }
        }

        // 获取装卸点
        vm.mJobLocationData.observe(this) {
            if (it.errorCode == 0) {
                if (!it.results.isNullOrEmpty()) {
                    addLoadPointMarker(it.results)
                }
            }
        }

        // 我的围栏
        vm.mHomeFenceData.observe(this) {
            if (it.errorCode == 0) {
                if (!it.results.isNullOrEmpty()) {
                    setFenceList(it.results)
                }
            }
        }

        //  围栏详情
        vm.mAreaDetailData.observe(this) {
            if (it.errorCode == 0) {
//                当前有折线数据才去画边界线
                it.results?.run {
                    // Both the outline and the centre are required; if either is missing, the map
                    // is left unchanged.
                    if (!TextUtils.isEmpty(polyline) && !TextUtils.isEmpty(center)) {

                        // The tap handler has already removed the previous outline before calling
                        // regionsDetail, so only the new region outline is shown.
                        mMapPolygon = createPolygon(polyline, "#333794FF")
                        mMapPolygon?.run {
                            v.mapView.mapScene.addMapPolygon(this)
                            val camera = v.mapView.camera
                            // 设置相机的新缩放级别
                            camera.zoomTo(12.0)

                            // center is read as "lng,lat": "116.40,39.90" gives lat 39.90 and lng
                            // 116.40. With any other number of parts the camera stays where it is,
                            // but the zoom has already changed to 12.
                            center?.split(",")?.run {
                                if (size == 2) {
                                    camera.lookAt(GeoCoordinates(get(1).toDouble(), get(0).toDouble()))
                                }
                            }
                        }
                    }
                }
            }
        }

    }


    //    添加车辆标记到地图上
    private fun addCarMarker(homeTrackList: List<HomeTrack>) {
        // 首先删除之前的标记（如果有）
        if (mCarMarkerList.isNotEmpty()) {
            // Markers are removed from the scene before the list is cleared. Clearing first would
            // lose the references needed to remove them, and old markers would stay drawn next to
            // the new ones.
            v.mapView.mapScene.removeMapMarkers(mCarMarkerList)
            mCarMarkerList.clear()
        }

        // Each HomeTrack becomes one marker. CarUtil picks its drawable from speed, overspeed,
        // isConn, carIconId, accStatus and disableGps.
        for (track in homeTrackList) {
            val geoCoordinates = GeoCoordinates(track.lat, track.lng)

            val mCarMarkDrawable = CarUtil.getCarMarkDrawable(
                track.speed,
                track.overspeed,
                track.isConn,
                track.carIconId,
                track.accStatus,
                track.disableGps
            )

            // createCarMapImage renders the chosen drawable together with data from the track into
            // the marker image.
            val mCarMapImage = createCarMapImage(
                this, mCarMarkDrawable, track
            )

            val marker = MapMarker(geoCoordinates, mCarMapImage)


            // 设置自定义数据
            val metadata = Metadata()
            // The whole track is stored as JSON under carData, alongside the fenceData and
            // jobLocationData keys used by the other marker sets.
            metadata.setString("carData", Gson().toJson(track))
            marker.metadata = metadata

            mCarMarkerList.add(marker)
        }

        // 将新标记添加到地图上
        v.mapView.mapScene.addMapMarkers(mCarMarkerList)
    }

    //    添加装卸点标记
    private fun addLoadPointMarker(jobLocationList: List<JobLocation>) {
        // 首先删除之前的标记（如果有）
        if (mJobLocationMarkerList.isNotEmpty()) {
            // Same replace-all pattern as the car markers: the previous set is taken off the scene
            // before the new list is built.
            v.mapView.mapScene.removeMapMarkers(mJobLocationMarkerList)
            mJobLocationMarkerList.clear()
        }
        for (jobLocation in jobLocationList) {
            val geoCoordinates = GeoCoordinates(jobLocation.lat, jobLocation.lng)
            // Type 1 uses the start icon; every other type, including 0, uses the end icon.
            val carIcon =
                if (jobLocation.type == 1) {
                    MapImageFactory.fromResource(resources, R.drawable.icon_work_start)
                } else {
                    MapImageFactory.fromResource(resources, R.drawable.icon_work_end)
                }

            val marker = MapMarker(geoCoordinates, carIcon)

            // 设置自定义数据
            val metadata = Metadata()
            // Under this key the tap handler decodes the JobLocation to fill the popup.
            metadata.setString("jobLocationData", Gson().toJson(jobLocation))
            marker.metadata = metadata

            mJobLocationMarkerList.add(marker)
        }

        // 将新标记添加到地图上
        v.mapView.mapScene.addMapMarkers(mJobLocationMarkerList)
    }


    //    添加围栏标记 ic_iconId
    private fun setFenceList(resultListData: List<HomeMapFence>) {

//         首先删除之前的标记（如果有）
        if (mFenceMarkerList.isNotEmpty()) {
            // Fence markers are rebuilt in full on every fence-list response, which arrives after
            // each car-home poll.
            v.mapView.mapScene.removeMapMarkers(mFenceMarkerList)
            mFenceMarkerList.clear()
        }

        for (mHomeMapFence in resultListData) {

            val geoCoordinates = GeoCoordinates(mHomeMapFence.lat, mHomeMapFence.lng)

            // fenceIcon values 1 to 12 each map to their own icon. Any other value, such as 0 or
            // 13, falls back to ic_map_mark_other.
            val mResourceId = when (mHomeMapFence.fenceIcon) {
                1 -> {
                    R.drawable.ic_map_mark_wei
                }

                2 -> {
                    R.drawable.ic_map_mark_repair_factory
                }

                3 -> {
                    R.drawable.ic_map_mark_gasstation
                }

                4 -> {
                    R.drawable.ic_map_mark_family
                }

                5 -> {
                    R.drawable.ic_map_mark_school
                }

                6 -> {
                    R.drawable.ic_map_mark_hospital
                }

                7 -> {
                    R.drawable.ic_map_mark_company
                }

                8 -> {
                    R.drawable.ic_map_mark_railway_station
                }

                9 -> {
                    R.drawable.ic_map_mark_wharf
                }

                10 -> {
                    R.drawable.ic_map_mark_airport
                }

                11 -> {
                    R.drawable.ic_map_mark_parkinglot
                }

                12 -> {
                    R.drawable.ic_map_mark_checkpoint
                }

                else -> {
                    R.drawable.ic_map_mark_other
                }
            }

            // createFenceMapImage combines the chosen icon with the fence's data into the marker
            // image.
            val mFenceImg = createFenceMapImage(
                this, mResourceId, mHomeMapFence
            )

            val marker = MapMarker(geoCoordinates, mFenceImg)

            // 设置自定义数据
            val metadata = Metadata()
            // The tap handler decodes this JSON to get the shape type, points, radius or region
            // id.
            metadata.setString("fenceData", Gson().toJson(mHomeMapFence))
            marker.metadata = metadata


            mFenceMarkerList.add(marker)
        }

        // 将新标记添加到地图上
        v.mapView.mapScene.addMapMarkers(mFenceMarkerList)

    }

    private fun addJobMarker(aLat: Double, aLng: Double) {
        val carNum = intent.getStringExtra("carNum")
        val time = intent.getStringExtra("time")

        val markerType = intent.getIntExtra("markerType", 0)
        val mResourceId = when (markerType) {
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

            17 -> {
                R.drawable.icon_map_marker_type_17
            }

            20 -> {
                R.drawable.icon_map_marker_type_20
            }

            else -> {
                R.drawable.icon_map_marker_type_17
            }
        }


        val geoCoordinates = GeoCoordinates(aLat, aLng)

        mSearchEngine?.run {
            getAddressForCoordinates(this, geoCoordinates, object : HereSearchAddressListener {
                override fun onSearchAddressResult(address: String) {
                    val video = createFenceMapImage2(
                        this@HereMapCarHomeActivity,
                        mResourceId, carNum, address, time
                    )

                    v.mapView.mapScene.addMapMarker(MapMarker(geoCoordinates, video))
                }
            })
        }

        v.mapView.camera.lookAt(geoCoordinates)
    }


    /**
     * The scene is loaded once here with NORMAL_DAY. The camera move, the first request and the
     * polling all wait for a successful load (errorCode null); if the load fails, none of them
     * start.
     */
    private fun loadMapScene() {
        // 加载固定的地图场景比例和风格。
        v.mapView.mapScene.loadScene(
            MapScheme.NORMAL_DAY
        ) { errorCode ->
            if (errorCode == null) {
                // The same extras read in initView. When they are absent they default to 0.0, and
                // the camera centres on 0,0.
                val lat = intent.getDoubleExtra("lat", 0.0)
                val lng = intent.getDoubleExtra("lng", 0.0)
//                常用经纬度坐标系
                val geoCoordinates = GeoCoordinates(lat, lng)
                // 将地图相机设置在新创建的某地理坐标
                v.mapView.camera.lookAt(geoCoordinates)
                // The first request goes out at once. The interval's first tick comes after 5000
                // ms, so requests run at 0, 5, 10 seconds and so on.
                getVm().carHome(null, null, null, null,false)
                Observable.interval(5000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Long> {
                        override fun onSubscribe(d: Disposable) {
                            // The subscription is captured in onSubscribe so that the refresh
                            // button and onDestroy can stop this polling.
                            mDisposable = d
                        }

                        override fun onNext(t: Long) {
                            getVm().carHome(null, null, null, null,false)
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onComplete() {
                        }
                    })
            }
        }
    }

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
        // Disposing stops the interval, so no carHome requests are made after the activity is
        // destroyed.
        mDisposable?.dispose()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Passes the bundle to the map view before the activity saves its own state, matching the
        // onCreate forwarding.
        v.mapView.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }


    //获取装卸地
    fun getLoading(lat: Double, lng: Double, siteType: Int) {
        // Opens BsSelectActivity with the given coordinates and siteType. The chosen result comes
        // back through mStartActivity, registered as a property so that it exists before the
        // activity starts.
        val intent = Intent(this, BsSelectActivity::class.java)
        intent.putExtra("paramGpsType", 0)
        intent.putExtra("lat", lat)
        intent.putExtra("lng", lng)
        intent.putExtra("siteType", siteType)
        mStartActivity.launch(intent)
    }

    /**
     * 启动界面 + 回调
     */
    private var mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        result?.run {
            val intent = this.data
            val resultCode = this.resultCode

            // Only resultCode 101 is handled; any other result, including a cancel, does nothing.
            when (resultCode) {
                101 -> {
                    //获取当前工地
                    val bs = intent?.getParcelableExtra<Bs>("Bs")
                    val lat = intent?.getDoubleExtra("lat", 0.0)
                    val lng = intent?.getDoubleExtra("lng", 0.0)

                    // A Bs with id 0, or no Bs at all, shows a toast instead of opening a location
                    // screen.
                    if (bs != null && bs.id != 0) {
                        //通过地图类型，跳转对应的地图页面
                        val mapType = SharePreferenceUtil.getInstance().getValue("mapType", 1);
                        var intent: Intent? = null
                        // The stored mapType, defaulting to 1, selects the next screen: 1 opens
                        // LocationSelectActivity, 2 opens HereMapLocationActivity, and any other
                        // value opens GoogleMapLocationActivity.
                        when (mapType) {
                            1 -> {
                                intent = Intent(
                                    this@HereMapCarHomeActivity,
                                    LocationSelectActivity::class.java
                                )
                            }

                            2 -> {
                                intent = Intent(
                                    this@HereMapCarHomeActivity,
                                    HereMapLocationActivity::class.java
                                )
                            }

                            else -> {
                                intent = Intent(
                                    this@HereMapCarHomeActivity,
                                    GoogleMapLocationActivity::class.java
                                )
                            }
                        }

                        intent?.run {

                            // Coordinates come from the result intent, not from this activity's
                            // extras.
                            this.putExtra("lat", lat)
                            this.putExtra("lng", lng)
                            this.putExtra("isBaidu", false)

                            // Fixed extras: range 100, an empty name, select 0, siteType 1 and
                            // submitType 2. The chosen Bs supplies parentId and vkey.
                            this.putExtra("range", 100)
                            this.putExtra("name", "")
                            this.putExtra("select", 0)


                            this.putExtra("siteType", 1)
                            this.putExtra("submitType", 2)
                            this.putExtra("parentId", bs.id)
                            this.putExtra("vkey", bs.vkey)

                            // The title is made from two string resources placed around bs.bsName.
                            this.putExtra(
                                "title",
                                resources.getString(com.dorrora.scene.R.string.add) + bs.bsName + resources.getString(
                                    com.dorrora.scene.R.string.sub_decoration
                                )
                            )
                            startActivity(this)
                        }

                    } else {
                        BaseApp.showToast(resources.getString(com.dorrora.scene.R.string.select_the_main_loading_point_from_the_unloading_point_list))
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.fl_refresh -> {
                // Taps are ignored while a refresh is in progress. The car-home observer clears
                // the flag when any response arrives.
                if (mRefreshAnimation) {
                    return
                }
                mRefreshAnimation = true
                // 加载动画
                val anim = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim)
                this.v.homeRefresh.startAnimation(anim)
                // Sends an immediate request and restarts the interval, so the next automatic poll
                // comes 5 seconds after the tap rather than on the old schedule.
                getVm().carHome(null, null, null, null,false)

                mDisposable?.dispose()
                Observable.interval(5000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Long> {
                        override fun onSubscribe(d: Disposable) {
                            mDisposable = d
                        }

                        override fun onNext(t: Long) {
                            getVm().carHome(null, null, null, null,false)
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onComplete() {
                        }
                    })
            }

            R.id.btn_help -> {

                // Opens a help page in WebviewActivity with a localized title and isHide set to
                // false.
                val intent = Intent(this, WebviewActivity::class.java)
                intent.putExtra("title", getString(com.dorrora.scene.R.string.text_9_6_0_25))
                intent.putExtra("url", "https://help.example/showContent?id=52")
                intent.putExtra("isHide", false)
                startActivity(intent)
            }

            R.id.iv_map_state -> {
                // The style dialog is told to hide its line-width option; the choice comes back
                // through onMapStyleSelect.
                val dialogFragment = MapStyleDialogFragment()
                dialogFragment.setOnActionListener(this)
                val bundle = Bundle()
                bundle.putBoolean("showLineWidth", false)
                dialogFragment.arguments = bundle
                dialogFragment.show(supportFragmentManager, "MapStyleDialogFragment")
            }

            R.id.iv_traffic -> {

                // Toggles traffic display. The stored flag is read, the layers are switched to the
                // opposite state, and the flipped flag is saved. With nothing stored, the default
                // is false, so the first tap enables traffic.
                val isOpenTraffic =
                    SharePreferenceUtil.getInstance().getValue("IS_OPEN_TRAFFIC", false)
                if (isOpenTraffic) {
                    this.v.ivTraffic.setImageResource(R.drawable.roadcondition_on)
                } else {
                    this.v.ivTraffic.setImageResource(R.drawable.roadcondition_off)
                }

                if (!isOpenTraffic) {
                    enableTrafficVisualization()
                } else {
                    disableTrafficVisualization()
                }
                SharePreferenceUtil.getInstance().setValue("IS_OPEN_TRAFFIC", !isOpenTraffic)
            }
        }
    }

    private fun enableTrafficVisualization() {
        // Show traffic flow with free flow speed and traffic incidents as additional icons.
        val trafficFeatures = HashMap<String, String>()
        // Enables the traffic flow feature in its "with free flow" mode and the traffic incidents
        // feature with an empty mode value.
        trafficFeatures.put("traffic flow", "with free flow")
        trafficFeatures.put("traffic incidents", "")

        v.mapView.mapScene.enableFeatures(trafficFeatures)
    }

    private fun disableTrafficVisualization() {
    // Disables the same two feature names that enableTrafficVisualization turns on.
    val features = ArrayList<String>()
    features.add("traffic flow")
    features.add("traffic incidents")

    v.mapView.mapScene.disableFeatures(features)
    }

    override fun onMapStyleSelect(lineWidth: Int) {

        // 获取当前地图样式
        val mapTypeValue = SharePreferenceUtil.getInstance().getValue("map_type", 0)
        // The scheme comes from the stored map_type value: 0 or 1 loads NORMAL_DAY, and any other
        // value loads HYBRID_DAY. The load callbacks are empty, so a failed load goes unreported.
        if (mapTypeValue == 0 || mapTypeValue == 1) {
            // 切换到普通地图
            v.mapView.mapScene.loadScene(MapScheme.NORMAL_DAY) { }
            v.ivMapState.setImageResource(R.drawable.map_state2)
        } else {
            // 切换到卫星地图
            v.mapView.mapScene.loadScene(MapScheme.HYBRID_DAY) { }
            v.ivMapState.setImageResource(R.drawable.map_state)
        }

        // Only when BaseUser.interMap is 1 and the stored map_select, defaulting to 1, is 1 or 3
        // does the map type switch through selectMap. A map_select of 2 keeps this activity open.
        if (BaseUser.interMap == 1) {
            val mapSelect = SharePreferenceUtil.getInstance().getValue("map_select", 1)
            if (mapSelect == 1 || mapSelect == 3) {
                selectMap(mapSelect)
            }
        }
    }

    private fun selectMap(mapType: Int) {
        // The loading indicator stays up until the server replies or the request fails; both paths
        // dismiss it.
        showLoading("")
        val observable = RetrofitManager.getRetrofit().create(ApiService::class.java).userSetMapType(
            mapType
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            {
                dismissLoading()
                // On success, the new type is posted with REFRESH_HOME_FRAGMENT and stored under
                // mapType, the key read by the mStartActivity callback. The matching map screen
                // then opens and this activity finishes. On failure, errorStr is shown and the
                // activity stays open.
                if (it.errorCode == 0) {
                    EventBus.getDefault()
                        .post(EventMessage(EventCode.REFRESH_HOME_FRAGMENT, "" + mapType))
                    SharePreferenceUtil.getInstance().setValue("mapType", mapType)
                    if (mapType == 1) {
                        jumpBdMap()
                    } else if (mapType == 3) {
                        jumpGoogleMap()
                    }
                    finish()
                } else {
                    ToastUtil.showText(this, it.errorStr, 2)
                }
            },
            {
                dismissLoading()
                // A failed request only dismisses the loading indicator; no message is shown.
                it.fillInStackTrace()
            }
        )
    }

    private fun jumpBdMap() {
        // Starts CarTrackActivity with the title, source and coordinates this activity was opened
        // with.
        val intent = Intent(this, CarTrackActivity::class.java)
        intent.putExtra("title", mTitleStr)
        intent.putExtra("from", mFrom)
        intent.putExtra("lat", mLat)
        intent.putExtra("lng", mLng)
        startActivity(intent)
    }

    private fun jumpGoogleMap() {
        // Starts GoogleMapCarHomeActivity with the same four extras as jumpBdMap.
        val intent = Intent(this, GoogleMapCarHomeActivity::class.java)
        intent.putExtra("title", mTitleStr)
        intent.putExtra("from", mFrom)
        intent.putExtra("lat", mLat)
        intent.putExtra("lng", mLng)
        startActivity(intent)
    }


}
