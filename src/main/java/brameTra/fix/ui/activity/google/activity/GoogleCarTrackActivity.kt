/*
 * Shows one vehicle's live track on a Google map next to a Street View panorama, along with route
 * lines and named fence points from the view model. The map and panorama views load
 * asynchronously; the lifecycle overrides forward each event to both views. When the map is ready,
 * the route list is requested, and its observer draws it. When the panorama is ready, the vehicle
 * named by the "vkey" intent extra is requested once and then polled every five seconds. Each
 * track result with a new GPS time redraws the whole map. The share button leads through two
 * dialogs to a share URL request, and its result opens a share dialog.
 */
package brameTra.fix.ui.activity.google.activity

import android.location.Geocoder
import android.os.Bundle
import android.text.TextUtils

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.BaseConfig
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback
import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit

import brameTra.carManger.model.CarTrack
import brameTra.carManger.util.CarUtil
import brameTra.fix.ext.createGoogleCommonMarkerOptions
import brameTra.fix.ext.createGoogleRoutePointMarkerOptions
import brameTra.fix.ext.createPolylineOptions
import brameTra.fix.ext.createRoadPolylineOptions
import brameTra.fix.ext.getAddressForLatLng
import brameTra.fix.ext.GoogleSearchAddressListener
import brameTra.fix.model.RouteLineBean
import brameTra.fix.vm.MapVm
import brameTra.view.OnSureShareInterface
import brameTra.widget.ShareDialog
import brameTra.widget.ShareTimeDialog

import net.peldevia.bsms.databinding.ActivityGoogleCarTrackBinding

/**
 * Also acts as its own panorama, map and share-confirm callback, so both readiness callbacks and
 * the chosen share time arrive back in this class.
 */
class GoogleCarTrackActivity : BaseActivity<MapVm, ActivityGoogleCarTrackBinding>(),
    OnStreetViewPanoramaReadyCallback,
    OnMapReadyCallback, OnSureShareInterface {

    /**
     * Holds the last route list received, so each track refresh can redraw the routes after the
     * map is cleared without asking for them again.
     */
    private var mLineList: List<RouteLineBean>? = null//只缓存一份路线数据，每次刷新停留在当前页面时用

    /**
     * Markers and polylines drawn by setRouteLineList, kept so the next call can remove them
     * before drawing the new set.
     */
    private var mMarkerList: ArrayList<Marker>? = null
    private var mOverlayList: ArrayList<Polyline>? = null
    private var mGoogleMap: GoogleMap? = null
    private var mGooglePanorama: StreetViewPanorama? = null

    /**
     * Starts empty. Any non-empty gpsTime therefore differs from it, so the first valid track
     * result always draws.
     */
    private var lastGpsTime = "" // 记录上一次刷新后车辆gps时间用于判断时候需要重新刷新
    /**
     * Every track result that passed the GPS-time check is appended here, sorted by gpsTime, and
     * drawn as one polyline.
     */
    private val carTrackList = ArrayList<CarTrack>()// 用户记录运动轨迹路线
    /**
     * Set in initView and used by getAddressForLatLng to turn the car position into the address
     * text.
     */
    private lateinit var mGeocoder:Geocoder

    override fun initView() {
        mGeocoder = Geocoder(this, Locale.getDefault())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both views must receive onCreate before their async getters are called; each getter
        // later calls back onStreetViewPanoramaReady or onMapReady on this class.
        v.panoramaView.onCreate(savedInstanceState)
        v.mapView.onCreate(savedInstanceState)
        v.panoramaView.getStreetViewPanoramaAsync(this)
        v.mapView.getMapAsync(this)
    }

    override fun onStart() {
        super.onStart()
        v.panoramaView.onStart()
        v.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        v.panoramaView.onResume()
        v.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        v.panoramaView.onPause()
        v.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        v.panoramaView.onStop()
        v.mapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        v.panoramaView.onDestroy()
        v.mapView.onDestroy()
        // Stops the five-second polling started in timeDown, so no more carTrack requests are made
        // after the screen is destroyed.
        mDisposable?.dispose()
    }

    //------------------------地图---路线相关---------------------------------------------------------------------------------------------------------------------------------------------------------
    private fun setRouteLineList(resultListData: List<RouteLineBean>?) {
        // Caches the list first, so later track refreshes can redraw it; a null or empty list only
        // clears the old overlays.
        mLineList = resultListData
        //清楚旧的路线
        if (mOverlayList == null)
            mOverlayList = ArrayList<Polyline>()
        if (mOverlayList!!.isNotEmpty()) {
            mOverlayList!!.forEach {
                it.remove()
            }
            mOverlayList!!.clear()
        }
        if (mMarkerList == null)
            mMarkerList = ArrayList<Marker>()
        if (mMarkerList!!.isNotEmpty()) {
            mMarkerList!!.forEach {
                it.remove()
            }
            mMarkerList!!.clear()
        }
        //创建新的路线
        if (!resultListData.isNullOrEmpty()) {
            // Each route bean can supply a polyline from guideInfoList, markers from fenceInfos,
            // or both.
            resultListData.forEach { it ->
                val guideInfoList = it.guideInfoList
                if (guideInfoList != null) {
                    if (guideInfoList.isNotEmpty()) {
                        val dataList = ArrayList<LatLng>()
                        var colorStr: String? = it.color
                        guideInfoList.forEach { itList ->
                            if (itList != null) {
                                dataList.add(LatLng(itList.lat, itList.lng))
                            }
                        }
                        // A route with no color falls back to the fixed blue, so
                        // createRoadPolylineOptions always gets a non-null color.
                        if (TextUtils.isEmpty(colorStr)) {
                            colorStr = "#3794FF"
                        }
                        // A line needs two points: a route with a single non-null point draws no
                        // polyline, though its fence markers are still added.
                        if (dataList.size > 1) {
                            val width = DpUtil.dp2px(4)
                            val createRoadPolylineOptions =
                                createRoadPolylineOptions(dataList, width.toFloat(), colorStr!!)
                            // If the map is not ready yet, addPolyline is skipped and nothing is
                            // tracked, so the route appears only on a later call.
                            val polyline = mGoogleMap?.addPolyline(createRoadPolylineOptions)
                            if (polyline != null)
                                mOverlayList!!.add(polyline)
                        }
                    }
                }
                val fenceInfosList = it.fenceInfos
                if (fenceInfosList != null) {
                    if (fenceInfosList.isNotEmpty()) {
                        // Each fence becomes one labelled marker at its own coordinates,
                        // independent of whether the route had a drawable line.
                        fenceInfosList.forEach { fenceInfos ->
                            val createRoadPointOptions = createGoogleRoutePointMarkerOptions(
                                this,
                                fenceInfos.name,
                                LatLng(fenceInfos.lat, fenceInfos.lng)
                            )
                            val marker = mGoogleMap?.addMarker(createRoadPointOptions)
                            if (marker != null)
                                mMarkerList!!.add(marker)
                        }
                    }
                }
            }
        }
    }

    //----------数据处理--------------------------------------------------------------------------------------------------------------------------------------------------------
    /**
     * 初始化点击事件
     */
    override fun initClick() {
        v.ivNewContact.setOnClickListener {
            // The dialog gets this activity as its OnSureShareInterface, so confirming a time
            // calls sureShare with the chosen item.
            val shareTimeDialog = ShareTimeDialog(
                this, this, 2,
                getString(R.string.text_9_0_0_1146)
            )
            shareTimeDialog.setOnSureShareInterface(this)
            shareTimeDialog.show()
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        //路线
        vm.mRouteIndentyfyShowMapListData.observe(this) { it ->
            if (it.errorCode == 0) {
                // Only successful results are drawn; an error code leaves the previous routes on
                // the map.
                setRouteLineList(it.results)
            }
        }
        //车辆轨迹回显
        vm.mCarTrackData.observe(this) { it ->
            if (it.errorCode == 0) {
                // Results are filtered in order: null results, null carLbsLog, empty gpsTime, and
                // a gpsTime equal to the last drawn one are all dropped. Only a new fix redraws.
                val carTrack = it.results
                if (carTrack != null) {
                    val carLbsLog = carTrack.carLbsLog
                    if (carLbsLog != null) {
                        //以下为两次gps时间相同公用时不刷新
                        if (carLbsLog.gpsTime.isNullOrEmpty()) {
                            return@observe
                        }
                        // The five-second poll often returns the same fix. For example, two
                        // replies with the same gpsTime draw once, and the second returns here.
                        if (lastGpsTime == carLbsLog.gpsTime) {
                            return@observe
                        } else {
                            lastGpsTime = carLbsLog.gpsTime
                        }
                        //清除掉原来的覆盖物
                        mGoogleMap?.clear()
                        //重新绘制路线
                        if (mLineList.isNullOrEmpty()) {
                            //没有缓存的路线数据
                        } else {
                            //调用set方法
                            setRouteLineList(mLineList!!)
                        }
                        //重新设置车辆图标
                        val carPoint = LatLng(carLbsLog.lat, carLbsLog.lng)
                        //更新街景位置
                        mGooglePanorama?.setPosition(carPoint)
                        //移动车辆所在位置到数据列表中
                        carTrackList.add(carTrack)
                        // Orders the track by String.compareTo on gpsTime, so the polyline joins
                        // points in lexical time order. Each entry was added only after its
                        // gpsTime passed the non-empty check above.
                        Collections.sort(carTrackList, object : Comparator<CarTrack> {
                            override fun compare(latLng: CarTrack?, t1: CarTrack?): Int {
                                return if (latLng?.carLbsLog?.gpsTime!!.compareTo(t1?.carLbsLog?.gpsTime!!) > 0) {
                                    1
                                } else if (latLng.carLbsLog.gpsTime.compareTo(t1.carLbsLog.gpsTime) == 0) {
                                    0
                                } else {
                                    -1
                                }
                            }
                        })
                        v.tvGpsTime.text = lastGpsTime
                        v.tvCarDetial.text = StringUtil.contact(carLbsLog.speed.toString(), "km/h")
                        v.tvCarNum.text = carTrack.carNum
                        // The title shows the track label followed by the car number in
                        // parentheses.
                        title =
                            resources.getString(R.string.track) + "(" + carTrack.carNum + ")"
                        // Address lookup reports through the listener, which fills the address
                        // text when it answers.
                        getAddressForLatLng(mGeocoder,carPoint, object : GoogleSearchAddressListener {
                            override fun onSearchAddressResult(address: String) {
                                v.tvAddress.text = address.toString()
                            }
                        })
                        // The car icon is chosen by CarUtil from speed, overspeed, connection,
                        // icon id and the GPS-disabled flag.
                        val bitmap = CarUtil.getCarMarkDrawable(
                            carLbsLog.speed,
                            carTrack.ovserspeed,
                            carLbsLog.isConn,
                            carTrack.carIconId,
                            carLbsLog.disableGps
                        )
                        // The marker is rotated to the heading in carLbsLog.dir and given z-index
                        // 9, so it draws above lower-index overlays.
                        val googleCommonMarkerOptions = createGoogleCommonMarkerOptions(bitmap, carPoint)
                            .rotation(carLbsLog.dir.toFloat())
                            .zIndex(9f)
                        mGoogleMap?.addMarker(googleCommonMarkerOptions)
                        // Every accepted fix recenters the camera on the car at zoom 18.
                        mGoogleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(carPoint, 18f))

                        // Rebuilds the full trail from the sorted list each time, because
                        // mGoogleMap.clear above removed the previous trail.
                        val dataList = ArrayList<LatLng>()
                        carTrackList.forEach { itList ->
                            if (itList != null) {
                                dataList.add(
                                    LatLng(
                                        itList.carLbsLog.lat,
                                        itList.carLbsLog.lng
                                    )
                                )
                            }
                        }
                        // The trail is 5 dp wide, one dp wider than the 4 dp route lines.
                        val width = DpUtil.dp2px(5)
                        val createRoadPolylineOptions =
                            createPolylineOptions(dataList, width.toFloat(), "#0000FF")
                        mGoogleMap?.addPolyline(createRoadPolylineOptions)

                    }
                }
            } else {
                // Errors in track results are shown as a toast, which can repeat on every
                // five-second poll while the error persists.
                ToastUtil.showTextApi(this, it.errorStr,it.errorCode)
            }
        }
        //	分享地址
        vm.mShareUrlData.observe(this) {
            if (it.errorCode == 0) {
                // The dialog gets the returned share URL, two string resources as title and
                // description, and an image path built on BaseConfig.API_HOST.
                val shareDialog = ShareDialog(
                    this, this,
                    it.results.shareUrl, resources
                        .getString(R.string.my_real_time_location), resources
                        .getString(R.string.click_to_see_my_real_time_location), "http://" + BaseConfig.API_HOST() + "/web/image/logo72.png"
                )
                shareDialog.show()
            }
        }
    }

    /**
     * Assigned in onSubscribe of the polling observer and disposed in onDestroy.
     */
    private var mDisposable: Disposable? = null

    private fun timeDown() {
        // interval emits 0, 1, 2 and so on, with the first value after 5000 ms, so polling adds a
        // request every five seconds after the one made in onStreetViewPanoramaReady. observeOn
        // moves each tick to the main thread before intent and vm are used.
        Observable.interval(5000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                    mDisposable = d
                }

                // Forwards to the private Long overload below; the value itself is not used there.
                override fun onNext(value: Any) {
                    this.onNext(value as Long)
                }


                private fun onNext(value: Long) {
                    // The extra is read again on every tick; without a vkey the tick makes no
                    // request.
                    val vk = intent.getStringExtra("vkey") ?: ""
                    if (vk.isNullOrEmpty()) {
                        //没有车辆标识
                        return
                    }
                    vm.carTrack(vk, false)
                }

                override fun onError(e: Throwable) {

                }
            })
    }


    override fun onStreetViewPanoramaReady(panorama: StreetViewPanorama) {
        mGooglePanorama = panorama
        // Polling starts only when a vkey is present, and it starts from panorama readiness rather
        // than map readiness.
        val vk = intent.getStringExtra("vkey") ?: ""
        if (vk.isNullOrEmpty()) {
            //没有车辆标识
            return
        }
        vm.carTrack(vk, false)
        timeDown()
    }

    /**
     * Requests routes with argument 0 once the map exists; the route observer then draws them onto
     * this map.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        vm.routeIndentyfyShowMapList(0)
    }

    override fun sureShare(item: Int) {
        val vKey = intent.getStringExtra("vkey")
        // The share URL is requested only when the intent carries a vkey; otherwise confirming a
        // share time does nothing.
        if (vKey != null) {
            vm.createShareUrl(vKey, item, false)
        }
    }

}
