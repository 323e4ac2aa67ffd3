/*
 * Shows a vehicle's live track on a HERE map in the hybrid day scheme. If the host activity's
 * intent carries a non-empty "vkey", initData requests the track once and then every 5 seconds
 * through an RxJava interval. Each response arrives through vm.mCarTrackData. The observer skips
 * fixes it has already seen, appends new ones to carTrackList and redraws one polyline and one car
 * marker. The fragment's lifecycle callbacks are passed on to the map view, and the polling
 * subscription is disposed in onDestroy.
 */
package brameTra.fix.ui.activity.here.fragment

import android.os.Bundle

import com.dorrora.common.base.BaseFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.errors.InstantiationErrorException
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapPolyline
import com.here.sdk.mapview.MapScheme
import com.here.sdk.search.SearchEngine

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Collections
import java.util.Comparator
import java.util.concurrent.TimeUnit

import brameTra.carManger.model.CarTrack
import brameTra.carManger.util.CarUtil
import brameTra.fix.ext.createCarTrackMapImage
import brameTra.fix.ext.createPolyline
import brameTra.fix.vm.MapVm

import net.peldevia.bsms.databinding.FragmentHereCarTrackSatelliteBinding

class HereCarTrackSatelliteFragment : BaseFragment<MapVm, FragmentHereCarTrackSatelliteBinding>() {
    //here地图模块
    private var mSearchEngine: SearchEngine? = null
    private var mPolyline: MapPolyline? = null
    private var mMapMarker: MapMarker? = null
    /**
     * Starts empty. Empty gpsTime values are rejected before the comparison, so the first real fix
     * never matches this starting value.
     */
    private var lastGpsTime: String = ""
    /**
     * Set in onSubscribe and disposed in onDestroy, which stops the vm.carTrack polling.
     */
    private var mDisposable: Disposable? = null
    /**
     * Keeps every accepted fix for the fragment's lifetime. The list is never trimmed, and the
     * whole polyline is rebuilt from it on each update.
     */
    private val carTrackList: ArrayList<CarTrack> = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The map view needs onCreate before its scene is used. The pause, resume, destroy and
        // save overrides below pass the matching events on to it.
        v.mapView.onCreate(savedInstanceState)
        v.mapView.setOnReadyListener { }
        loadMapSatelliteScene()
    }

    /**
     * 加载地图
     */
    private fun loadMapSatelliteScene() {
        // Any error from loading the scene is ignored, so a failed load leaves the map without a
        // scene.
        v.mapView.mapScene.loadScene(MapScheme.HYBRID_DAY) { mapError ->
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
        mDisposable?.dispose()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        v.mapView.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun initClick() {
    }


    override fun initView() {
        try {
            mSearchEngine = SearchEngine()
        } catch (e: InstantiationErrorException) {
            // The checked HERE error is rethrown as an unchecked exception with the error name, so
            // a failure here ends the app.
            throw RuntimeException("Initialization of SearchEngine failed: " + e.error.name)
        }

    }

    private fun timeDown() {
        // The first tick comes 5 s after subscribing, and the initial request is made directly in
        // initData. Ticks are delivered on the main thread. Errors are ignored, which silently
        // ends the polling.
        Observable.interval(5 * 1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    mDisposable = d
                }

                override fun onNext(number: Long) {
                    // The vkey is read from the intent again on each tick.
                    val vkey = activity?.intent?.getStringExtra("vkey")
                    if (vkey.isNullOrEmpty()) {
                        return
                    }
                    vm.carTrack(vkey, false)
                }
            })
    }

    override fun initData() {
        val vkey: String? = activity?.intent?.getStringExtra("vkey")
        // Without a vkey, no request or polling starts, but the observer below is still
        // registered.
        if (!vkey.isNullOrEmpty()) {
            vm.carTrack(vkey, false)
            timeDown()
        }
        vm.mCarTrackData.observe(this, { carBean ->
            if (carBean.errorCode == 0) {
                carBean.results?.let { track ->
                    if (track.carLbsLog == null) return@observe
                    if (track.carLbsLog.gpsTime.isNullOrEmpty()) return@observe
                    // Repeated polls that return the same fix stop here, so the list gets no
                    // duplicate points.
                    if (lastGpsTime == track.carLbsLog.gpsTime) return@observe
                    lastGpsTime = track.carLbsLog.gpsTime
                    // The old polyline and marker are removed first, so the scene holds at most
                    // one of each.
                    if (null != mPolyline) {
                        v.mapView.mapScene.removeMapPolyline(mPolyline!!)
                    }
                    if (mMapMarker != null) {
                        v.mapView.mapScene.removeMapMarker(mMapMarker!!)
                    }
                    val geoCoordinates = GeoCoordinates(track.carLbsLog.lat, track.carLbsLog.lng)
                    track.carLbsLog.lat = geoCoordinates.latitude
                    track.carLbsLog.lng = geoCoordinates.longitude
                    carTrackList.add(track)
                    // The sort compares the gpsTime strings as text and returns 1, 0 or -1. This
                    // gives time order only for fixed-width, largest-unit-first formats. Sorting
                    // after each add puts fixes that arrive late into their place in the line.
                    Collections.sort(carTrackList, object : Comparator<CarTrack> {
                        override fun compare(latLng: CarTrack, t1: CarTrack): Int {
                            return if (latLng.carLbsLog.gpsTime.compareTo(t1.carLbsLog.gpsTime) > 0) {
                                1
                            } else if (latLng.carLbsLog.gpsTime.compareTo(t1.carLbsLog.gpsTime) == 0) {
                                0
                            } else {
                                -1
                            }
                        }
                    })
                    //设置镜头位置
                    v.mapView.camera.lookAt(geoCoordinates)
                    val list = arrayListOf<GeoCoordinates>()
                    for (message in carTrackList) {
                        list.add(GeoCoordinates(message.carLbsLog.lat, message.carLbsLog.lng))
                    }
                    // The width is 5 dp converted to pixels, in blue. If createPolyline returns
                    // null, no line is drawn, and the next update has nothing to remove.
                    mPolyline = createPolyline(list, DpUtil.dp2px(5).toDouble(), "#0000FF")
                    if (mPolyline != null) {
                        v.mapView.mapScene.addMapPolyline(mPolyline!!)
                    }
                    // The icon is chosen from speed, overspeed, connection state, icon id, ACC
                    // status and the GPS-disabled flag.
                    val carMarkDrawable = CarUtil.getCarMarkDrawable(
                        track.carLbsLog.speed,
                        track.ovserspeed,
                        track.carLbsLog.isConn,
                        track.carIconId,
                        track.carLbsLog.accStatus,
                        track.carLbsLog.disableGps
                    )
                    // The car's direction value is passed along with the chosen drawable.
                    val mapImage = createCarTrackMapImage(requireContext(), carMarkDrawable, track.carLbsLog.dir)
                    mMapMarker = MapMarker(geoCoordinates, mapImage)   // 设置图片填充到标记
                    v.mapView.mapScene.addMapMarker(mMapMarker!!)

                }
            } else {
                // A non-zero errorCode only shows a toast. The list and the map stay as they were.
                ToastUtil.showTextApi(requireContext(), carBean.errorStr, carBean.errorCode)
            }
        })
    }

    override fun lazyLoadData() {
    }


}
