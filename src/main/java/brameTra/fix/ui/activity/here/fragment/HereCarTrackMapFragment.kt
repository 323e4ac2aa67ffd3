/*
 * Shows one vehicle's live track on a HERE map, together with route lines and named fence points.
 * initData reads a vkey from the host activity's intent, requests the car track at once, and then
 * polls every 5 s through an RxJava interval. Each new fix with a distinct gpsTime is added to
 * carTrackList and sorted. The old track line and car marker are then swapped for new ones, the
 * camera is moved to the fix, and the address is looked up by reverse geocoding. Separately, a
 * single route-list request draws coloured polylines and fence markers, replacing whatever that
 * path drew before. The map view's lifecycle calls are forwarded from the fragment's own
 * callbacks.
 */
package brameTra.fix.ui.activity.here.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.errors.InstantiationErrorException
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapPolyline
import com.here.sdk.mapview.MapScheme
import com.here.sdk.search.SearchEngine
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Collections
import java.util.concurrent.TimeUnit
import brameTra.carManger.model.CarTrack
import brameTra.carManger.util.CarUtil
import brameTra.fix.ext.HereSearchAddressListener
import brameTra.fix.ext.createCarTrackMapImage
import brameTra.fix.ext.createPolyline
import brameTra.fix.ext.createRoutePointImage
import brameTra.fix.ext.getAddressForCoordinates
import brameTra.fix.model.RouteLineBean
import brameTra.fix.vm.MapVm
import net.peldevia.bsms.databinding.FragmentHereCarTrackMapBinding

/**
 * 描述	      HERE车辆轨迹地图
 */
class HereCarTrackMapFragment : BaseFragment<MapVm, FragmentHereCarTrackMapBinding>() {

    /**
     * Holds the current track line and car marker, so each accepted fix can remove them from the
     * scene before drawing their replacements.
     */
    private var mPolyline: MapPolyline? = null
    private var mMapMarker: MapMarker? = null

    //存放点的集合
    private var mMarkerList: ArrayList<MapMarker>? = null

    //存放线段的集合
    private var mOverlayList: ArrayList<MapPolyline>? = null

    /**
     * Holds the gpsTime of the last fix drawn. A poll returning the same gpsTime is ignored, so a
     * parked car adds no duplicate points to the track.
     */
    private var lastGpsTime = ""

    /**
     * Holds every accepted fix, sorted by gpsTime, and supplies all points of the track polyline;
     * entries are only ever added.
     */
    private val carTrackList = ArrayList<CarTrack>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //MapView
        v.mapView.onCreate(savedInstanceState)
        v.mapView.setOnReadyListener {
        }
        loadMapSatelliteScene()
    }


    /**
     * 加载 NORMAL_DAY 地图场景
     */
    private fun loadMapSatelliteScene() {
        v.mapView.mapScene.loadScene(MapScheme.NORMAL_DAY) {
        }
    }

    /**
     * 多点轨迹
     */
    private fun setRouteLineList(resultListData: List<RouteLineBean>?) {
        // Both collections are created lazily, and the earlier overlays are removed from the scene
        // before clearing, so a new result replaces the old drawing instead of stacking on it. A
        // null or empty argument just clears the map.
        if (mOverlayList == null) {
            mOverlayList = ArrayList<MapPolyline>()
        }
        if (!mOverlayList.isNullOrEmpty()) {
            v.mapView.mapScene.removeMapPolylines(mOverlayList!!)
            mOverlayList?.clear()
        }
        if (mMarkerList == null) {
            mMarkerList = java.util.ArrayList()
        }
        if (!mMarkerList.isNullOrEmpty()) {
            v.mapView.mapScene.removeMapMarkers(mMarkerList!!)
            mMarkerList?.clear()
        }


        if (!resultListData.isNullOrEmpty()) {
            for (bean in resultListData) {
                val guideInfoList = bean.guideInfoList
                if (!guideInfoList.isNullOrEmpty()) {
                    val list = ArrayList<GeoCoordinates>()
                    var color = bean.color
                    // Null guide entries are skipped, so the line joins only the points that are
                    // present.
                    for (i in guideInfoList.indices) {
                        val guideInfo = guideInfoList[i]
                        guideInfo?.let {
                            list.add(
                                GeoCoordinates(
                                    guideInfo.lat,
                                    guideInfo.lng
                                )
                            )
                        }
                    }
                    if (TextUtils.isEmpty(color)) {
                        color = "#3794FF"
                    }
                    // A line needs at least two points, so a route with one usable point draws no
                    // line, although its fence markers are still added.
                    if (list.size > 1) {

                        //先画线，再添加点
                        val polyline = createPolyline(list, DpUtil.dp2px(4).toDouble(), color!!)
                        if (polyline != null) {
                            v.mapView.mapScene.addMapPolyline(polyline)
                            mOverlayList?.add(polyline)
                        }
                    }
                }
                val fenceInfos = bean.fenceInfos

                // Each fence info becomes a marker at its coordinates, with an image built from
                // its name.
                if (!fenceInfos.isNullOrEmpty()) {
                    for (i in fenceInfos.indices) {
                        val startCoordinates =
                            GeoCoordinates(fenceInfos[i].lat, fenceInfos[i].lng)
                        val mapMarker = MapMarker(
                            startCoordinates,
                            createRoutePointImage(this.requireContext(), fenceInfos[i].name)
                        )
                        v.mapView.getMapScene().addMapMarker(mapMarker)
                        mMarkerList?.add(mapMarker)
                    }
                }
            }
        }
    }


    /**
     * Pausing HERE SDK.
     */
    override fun onPause() {
        v.mapView.onPause()
        super.onPause()
    }

    /**
     * Resuming HERE SDK.
     */
    override fun onResume() {
        v.mapView.onResume()
        super.onResume()
    }

    /**
     * To release resources.
     */
    override fun onDestroy() {
        v.mapView.onDestroy()
        // Stops the polling interval along with the fragment; mDisposable stays null when no vkey
        // started polling.
        mDisposable?.dispose()
        super.onDestroy()
    }

    override fun initData() {
        // Without a vkey, no track is requested and no polling starts, but route lines are still
        // loaded below.
        val vkey = activity?.intent?.getStringExtra("vkey")
        if (!vkey.isNullOrEmpty()) {
            vm.carTrack(vkey, false)
            timeDown()
        }
        // The route list is requested once with 0; only results with errorCode 0 are drawn, and
        // other codes are silently ignored.
        vm.routeIndentyfyShowMapList(0)
        vm.mRouteIndentyfyShowMapListData.observe(this, Observer {
            if (it.errorCode == 0) {
                setRouteLineList(it.results)
            }
        })

        vm.mCarTrackData.observe(this, Observer {
            if (it.errorCode == 0) {
                it.results?.carLbsLog?.let { carLbsLog ->
                    if (carLbsLog.gpsTime.isNullOrEmpty()) {
                        return@Observer
                    }

                    if (lastGpsTime == carLbsLog.gpsTime) {
                        return@Observer
                    }

                    lastGpsTime = carLbsLog.gpsTime

                    // Removes the previous line and marker first, because both are rebuilt from
                    // scratch below.
                    if (mPolyline != null) {
                        v.mapView.mapScene.removeMapPolyline(mPolyline!!)
                    }

                    if (mMapMarker != null) {
                        v.mapView.getMapScene().removeMapMarker(mMapMarker!!);
                    }

                    val coordinates = GeoCoordinates(
                        carLbsLog.lat,
                        carLbsLog.lng
                    )

                        // Writes the values read back from the GeoCoordinates into the log before
                        // the result is stored in carTrackList.
                        carLbsLog.lat = coordinates.latitude
                        carLbsLog.lng = coordinates.longitude
                        it.results?.let { it1 ->
                            carTrackList.add(it1)
                        }
                    // gpsTime is compared as text, character by character, so this order is
                    // chronological only when every gpsTime uses the same zero-padded layout.
                    Collections.sort(carTrackList, object : Comparator<CarTrack> {
                        // 按定位时间从早到晚排列
                        override fun compare(p0: CarTrack?, p1: CarTrack?): Int {
                            if (p0!!.carLbsLog.gpsTime.compareTo(p1!!.carLbsLog.gpsTime) > 0) {
                                return 1
                            } else if (p0!!.carLbsLog.gpsTime.compareTo(p1!!.carLbsLog.gpsTime) == 0) {
                                return 0
                            }
                            return -1
                        }
                    })
                    v.tvGpsTime.text = lastGpsTime
                    v.tvCarDetial.text = StringUtil.contact(carLbsLog.speed.toString(), "km/h")


                    v.tvCarNum.text = it.results.carNum

                    //创建反向地理编码
                    getAddressForCoordinates(
                        mSearchEngine,
                        coordinates, object : HereSearchAddressListener {
                            override fun onSearchAddressResult(address: String) {
                                v.tvAddress.text = address.toString()
                            }
                        })


                    v.mapView.camera.lookAt(
                        coordinates
                    )
                    // The whole line is rebuilt from all sorted fixes on every update. With only
                    // one fix the list has a single point, which the null check below covers.
                    val list = ArrayList<GeoCoordinates>()
                    for (carTrack in carTrackList) {
                        list.add(
                            GeoCoordinates(
                                carTrack.carLbsLog.lat,
                                carTrack.carLbsLog.lng
                            )
                        )
                    }
                    //先画线，再添加点

                    val color = "#0000FF"


                    mPolyline =
                        createPolyline(list, DpUtil.dp2px(5).toDouble(), color)

                    if (mPolyline != null) {
                        v.mapView.mapScene.addMapPolyline(mPolyline!!)
                    }

                    // Chooses the car icon from speed, overspeed, connection state, icon id and
                    // the GPS-disabled flag; the heading dir is then passed in to build the marker
                    // image.
                    val carMarkDrawable =
                        CarUtil.getCarMarkDrawable(
                            carLbsLog.speed,
                            it.results.ovserspeed,
                            carLbsLog.isConn,
                            it.results.carIconId,
                            carLbsLog.disableGps
                        )

                    val createCarTrackMapImage =
                        createCarTrackMapImage(this.requireContext(), carMarkDrawable, carLbsLog.dir)

                    mMapMarker = MapMarker(
                        coordinates,
                        createCarTrackMapImage
                    )

                    if (mMapMarker != null) {
                        v.mapView.mapScene.addMapMarker(mMapMarker!!)
                    }
                }

            } else {
                // Any non-zero errorCode shows a toast, so a persistent error repeats it on every
                // 5 s poll.
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }

        })

    }


    private var mDisposable: Disposable? = null
    private fun timeDown() {
        // The interval first emits after 5000 ms, which is why initData makes the first request
        // itself. observeOn puts every vm.carTrack call on the main thread.
        Observable.interval(5000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Stored so onDestroy can dispose of it.
                    mDisposable = d
                }

                override fun onNext(number: Long) {
                    // The vkey is read again on each tick, so polling stops requesting if the
                    // intent loses it.
                    val vkey = activity?.intent?.getStringExtra("vkey")
                    if (!vkey.isNullOrEmpty()) {
                        vm.carTrack(vkey, false)

                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {

                }
            })
    }


    private lateinit var mSearchEngine: SearchEngine
    override fun onSaveInstanceState(outState: Bundle) {
        v.mapView.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun lazyLoadData() {

    }

    /**
     * 初始化view,初始化viewmodel可以放这里
     */
    override fun initView() {
        try {
            // A failed SearchEngine construction is rethrown as an unchecked exception carrying
            // the error name, which ends the fragment instead of leaving mSearchEngine unassigned.
            mSearchEngine = SearchEngine()
        } catch (e: InstantiationErrorException) {
            throw RuntimeException("Initialization of SearchEngine failed: " + e.error.name)
        }
    }

    override fun initClick() {
    }

}
