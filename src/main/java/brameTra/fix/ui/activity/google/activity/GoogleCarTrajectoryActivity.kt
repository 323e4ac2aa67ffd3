/*
 * Shows one vehicle's recorded track on a Google map, replays it point by point, and overlays
 * fences, job sites, route lines, stop points and other markers. initView asks for the map
 * asynchronously, and onMapReady fires the first round of requests with the current query state
 * (mQueryDate, mQueryByDate, mTimeFrom, mTimeTo). The observers set up in initData then draw each
 * result. Date, time-range and share dialogs change that query state and call getRequest to
 * reload. Playback is shared state: mOriginList, mPlayPosition, mPlaying and mPlayFinished are
 * read by the seek bar listeners, by the playLine timer and by the speed buttons, and RxTimerUtil
 * drives the ticks.
 */
package brameTra.fix.ui.activity.google.activity

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Point
import android.location.Geocoder
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import quasara.view.ui.vas.VasActivity
import com.dorrora.common.CommonApiService
import com.dorrora.common.CommonApp
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.DatePickerDoubleDialog
import com.dorrora.common.dialog.SelectCarNumGroup3DialogFragment
import com.dorrora.common.dialog.Tips11DialogFragment
import com.dorrora.common.dialog.Tips9DialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.BaseConfig
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.isChinese
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.Bs
import com.dorrora.common.model.UnloadingSite
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.RxTimerUtil
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.baidu.BaiduInfo
import com.baidu.BaiduLbs
import com.baidu.Utils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import brameTra.base.BaseApp
import brameTra.bsManger.view.BsSelectActivity
import brameTra.bsManger.view.ISetSite
import brameTra.bsManger.view.SetSiteDialog
import brameTra.bsManger.view.UnloadingSiteSelectActivity
import brameTra.carManger.model.CarLbsLog
import brameTra.carManger.model.JobLocation
import brameTra.carManger.util.CarUtil
import brameTra.carManger.view.CarTrackLogActivity
import brameTra.enclosure.model.HomeMapFence
import brameTra.fix.api.ApiService
import brameTra.fix.dialog.CarTrackFuncDialogFragment
import brameTra.fix.dialog.LineColorHelpDialogFragment
import brameTra.fix.dialog.MapStyleDialogFragment
import brameTra.fix.ext.GoogleSearchAddressListener
import brameTra.fix.ext.createGoogleCarTrackBitmapDescriptor
import brameTra.fix.ext.createGoogleCarTrackMarkerOptions
import brameTra.fix.ext.createGoogleCircle
import brameTra.fix.ext.createGoogleCommonMarkerOptions
import brameTra.fix.ext.createGooglePolygon
import brameTra.fix.ext.createGoogleRoutePointMarkerOptions
import brameTra.fix.ext.createGoogleStopMarkerOptions
import brameTra.fix.ext.createPolylineOptions
import brameTra.fix.ext.createRoadPolylineOptions
import brameTra.fix.ext.getAddressForLatLng
import brameTra.fix.ext.isSystemLocationEnable
import brameTra.fix.model.LineVideoBean
import brameTra.fix.model.RouteLineBean
import brameTra.fix.ui.activity.SelectVsCarActivity
import brameTra.fix.ui.activity.here.activity.HereCarTrajectoryActivity
import brameTra.fix.ui.fragment.storage.StorageTrackDialogFragment
import brameTra.fix.vm.MapVm
import brameTra.interfaces.ILBSListener
import brameTra.main.HelpActivity
import brameTra.view.LoadingLocationSelectActivity
import brameTra.view.OnSureShareInterface
import brameTra.widget.BottomDialog
import brameTra.widget.PopupWindowForNavi
import brameTra.widget.ShareDialog
import brameTra.widget.ShareTimeDialog
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityGoogleMapTrackBinding
import org.greenrobot.eventbus.EventBus

/**
 * Besides being the screen, the activity receives callbacks from its own dialogs. The map style
 * dialog calls onMapStyleSelect, the double date dialog calls onSureClickListener and
 * onResetClickListener, the time picker calls onTimeSelect and onSelectedStop, the share time
 * dialog calls sureShare, and the map fragment calls onMapReady.
 */
class GoogleCarTrajectoryActivity : BaseActivity<MapVm, ActivityGoogleMapTrackBinding>(), View.OnClickListener,
    MapStyleDialogFragment.ActionListener, DatePickerDoubleDialog.ActionListener,
    TimePicker.OnTimeSelectListener, TimePicker.OnScrollSelectedListener, OnSureShareInterface, OnMapReadyCallback {


    /**
     * mQueryDate, together with the unnumbered fields below it, forms the query sent with every
     * track request. mQueryByDate is set to 1 by onSureClickListener when a time range is picked,
     * and the reload then uses mTimeFrom and mTimeTo. The single-day options and the date screen
     * result set it back to 0 and use mQueryDate.
     */
    private var mQueryDate = BaseUser.jobDate
    /**
     * 指定日期
     */
    private var mQueryByDate = 0
    /**
     * 开始时间
     */
    private var mTimeFrom: String? = null
    /**
     * 结束时间
     */
    private var mTimeTo: String? = null
    /**
     * Holds the route polylines drawn by setRouteLineList, so the next route result can remove
     * them before drawing its own.
     */
    private var mOverlayList: ArrayList<Polyline>? = null
    private var mTimePicker: TimePicker? = null
    /**
     * Holds the colored track segments from drawHistoryTrack. Every caller that redraws the track
     * removes these from the map and clears the list first, so segments do not pile up.
     */
    private var mLineList = ArrayList<Polyline>()
    /**
     * Holds the start and end markers of the current track, which are removed when a new track
     * result arrives.
     */
    private var mTrackMarkerList = ArrayList<Marker>()
    var mVKey: String? = null
    private var mDeviceId: String? = null
    /**
     * Geocoder used by getAddressForLatLng for the start, end and current-car addresses, in the
     * device's default locale.
     */
    private var mGeocoder = Geocoder(CommonApp.getInstance(), Locale.getDefault())
    private var mPopupWindowForNavi: PopupWindowForNavi? = null
    private val permissionList = ArrayList<String>()
    /**
     * Holds the single car marker. createCarMarker adds it once and then only moves, rotates and
     * re-icons it.
     */
    private var mCarMarker: Marker? = null
    /**
     * Holds the named route-point markers from setRouteLineList, which are removed together with
     * the route polylines.
     */
    private var mMarkerList: java.util.ArrayList<Marker>? = null
    /**
     * Holds the polygon highlighted by the last fence or job-site click. It is removed at the
     * start of every marker click, so only one highlight is shown at a time.
     */
    private var mPolygon: Polygon? = null
    /**
     * Holds the point chosen for a new sub loading site while the site list screen is open. The
     * result code 101 branch of mStartActivity reads it back.
     */
    private var bsSonGeoCoordinates: LatLng? = null
    /**
     * Holds the point chosen for a new sub unloading site, read back by the result code 100 branch
     * of mStartActivity.
     */
    private var unloadingSonGeoCoordinates: LatLng? = null
    /**
     * Sets the replay tick interval in milliseconds and always changes together with mPlaySpeedX.
     * The pairs are 1x = 800, 2x = 500, 4x = 400, 8x = 300, 16x = 250, 32x = 200 and 64x = 150.
     */
    private var mPlaySpeed = 800L
    /**
     * Copied from extraInfo.isDelay on each track result. A value of 1 shows the delay storage
     * button, and any non-zero value turns off the seventh BottomDialog flag in selectDate.
     */
    private var mIsDelay = 0
    private var mDialogTips: String? = null
    private var mVideoList: List<LineVideoBean>? = null
    /**
     * Holds the points of the last track result. Drawing, the seek bar and playback all index into
     * this list.
     */
    private var mOriginList: List<CarLbsLog>? = null
    /**
     * mPlaying tells playLine whether a press should pause or start. mPlayPosition is the next
     * index the timer will show, and the seek bar state listener sets it directly.
     */
    private var mPlaying = false
    private var mPlayPosition = 0
    private var mIsExpand = false
    private var mPlaySpeedX = 1
    private var mLongPointMarker: Marker? = null
    private var mIsOverSpeedChecked = false
    /**
     * Set when the timer runs past the last point, so the next press of play restarts from index 0
     * instead of staying stuck at the end.
     */
    private var mPlayFinished = false
    private var mGoogleMap: GoogleMap? = null
    /**
     * Car icon variant from the track result, passed to CarUtil.getCarMarkDrawable for every car
     * marker update.
     */
    private var mCarIconId = 0
    /**
     * Keeps only the latest polygon-area subscription. Each getArea call overwrites it.
     */
    private var mDisposable: Disposable? = null

    override fun initView() {
        // mVKey and mDeviceId keep the launch extras for getRequest and showBigBox. Several other
        // methods read the same extras straight from intent again.
        mVKey = intent.getStringExtra("vkey")
        mDeviceId = intent.getStringExtra("deviceId")
        mPopupWindowForNavi = PopupWindowForNavi(this)
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync(this)
        // Clearing the list first means a second initView call cannot add the two location
        // permissions twice. initPermission later asks for exactly these permissions.
        permissionList.clear()
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        // Tapping the plate number opens a group car list for the same vkey. The picked car is
        // handled by CarClickListener, which gets this activity.
        v.tvTopCarNum.setOnClickListener {
            //点击车牌获取分组车辆列表
            val dialogFragment = SelectCarNumGroup3DialogFragment()
            dialogFragment.setOnCarClickListener(CarClickListener(this))
            val args = Bundle()
            args.putString("vkey", mVKey)
            dialogFragment.arguments = args
            dialogFragment.show(supportFragmentManager, "SelectCarNumGroup3DialogFragment")
        }
        // Starts the endless bounce on the expand arrow as soon as the view is set up.
        shakeArrow(v.ivExpand)
    }

    /**
     * 绘制路线
     */
    private fun setRouteLineList(resultListData: List<RouteLineBean>?) {
        // Removes the previous route polylines and markers before drawing, so repeated route
        // results replace each other instead of stacking. Both lists are created lazily on first
        // use.
        if (mOverlayList == null) mOverlayList = java.util.ArrayList()
        val overlayList = mOverlayList
        if (!overlayList.isNullOrEmpty()) {
            for (overlay in overlayList) {
                overlay.remove()
            }
            overlayList.clear()
        }

        if (mMarkerList == null) mMarkerList = java.util.ArrayList()
        val markerList = mMarkerList
        if (!markerList.isNullOrEmpty()) {
            for (marker in markerList) {
                marker.remove()
            }
            markerList.clear()
        }

        // Each route bean gives one polyline, from its non-null guide points, plus one named
        // marker for each fence info. A null or empty result only clears the map.
        if (!resultListData.isNullOrEmpty()) {
            for (bean in resultListData) {
                val guideInfoList = bean.guideInfoList
                if (!guideInfoList.isNullOrEmpty()) {
                    val list = ArrayList<LatLng>()
                    var colour = bean.color
                    for (s in guideInfoList) {
                        s?.let {
                            list.add(LatLng(it.lat, it.lng))
                        }
                    }
                    // A route with no color falls back to the default blue, so the colour!! below
                    // never sees null.
                    if (TextUtils.isEmpty(colour)) {
                        colour = "#3794FF"
                    }
                    // A route needs at least two points for a line. A bean with one guide point
                    // draws nothing but still gets its fence markers. The line width is fixed at 4
                    // dp.
                    if (list.size > 1) {
                        val dp2px: Float = DpUtil.dp2px(4).toFloat()
                        val polylineOptions1: PolylineOptions = createRoadPolylineOptions(list, dp2px, colour!!)
                        val polyline1 = mGoogleMap?.addPolyline(polylineOptions1)
                        if (polyline1 != null) mOverlayList?.add(polyline1)
                    }
                }

                val fenceInfos = bean.fenceInfos
                if (!fenceInfos.isNullOrEmpty()) {
                    for (fenceInfosBean in fenceInfos) {
                        val latLng = LatLng(fenceInfosBean.lat, fenceInfosBean.lng)
                        val markerOptions = createGoogleRoutePointMarkerOptions(this, fenceInfosBean.name, latLng)
                        val marker = mGoogleMap?.addMarker(markerOptions)
                        if (marker != null) {
                            mMarkerList?.add(marker)
                        }
                    }
                }
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The stored map_type preference decides the layer: 0 or 1 gives the normal map and
        // anything else gives hybrid. The button icon is set to match, and onMapStyleSelect uses
        // the same rule.
        mGoogleMap = googleMap
        val mapType = SharePreferenceUtil.getInstance().getValue("map_type", 0)!!
        if (mapType == 0 || mapType == 1) {
            //切换样式
            mGoogleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
            v.ivMapState.setImageResource(R.drawable.map_state2)
        } else {
            mGoogleMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
            v.ivMapState.setImageResource(R.drawable.map_state)
        }
        // Listeners are attached before the requests below, so markers from the results are
        // clickable as soon as they appear.
        onMarkerClick()
        val vkey = intent.getStringExtra("vkey")
        val deviceId = intent.getStringExtra("deviceId")
        // These four requests use the initial query state. Their results come back through the
        // observers registered in initData: the track, home fences, stop points and whitelisted
        // routes.
        vm.carFuelTankList(mQueryDate, mQueryByDate, vkey, mTimeFrom, mTimeTo, deviceId, false)
        vm.homeFenceList(false)
        vm.stopLogGetP(mQueryDate, mQueryByDate, vkey, mTimeFrom, mTimeTo, deviceId, false)
        //获取白名单路线
        vm.routeIndentyfyShowMapList(0)
    }

    /**
     * marker点击事件
     */
    private fun onMarkerClick() {
        mGoogleMap?.setOnMarkerClickListener {
            // The marker's screen position anchors the navigation popup 50 dp below it. Clicks on
            // markers with any other tag, such as the car, start or end, or stop markers, only
            // remove the current highlight polygon.
            val point: Point? = mGoogleMap?.projection?.toScreenLocation(it.position)
            val x = point?.x
            val y = point?.y
            mPolygon?.remove()
            when (val tag = it.tag) {
                is JobLocation -> {
                    // A job-site click outlines its area, zooms to level 18 on the site and opens
                    // the popup with the site name.
                    val polyLineOption = createGooglePolygon(tag.points, "#333794FF", "#3794FF", 2f)
                    polyLineOption?.let {
                        mPolygon = mGoogleMap?.addPolygon(polyLineOption)
                        val cameraUpdate =
                            CameraUpdateFactory.newLatLngZoom(LatLng(tag.lat, tag.lng), 18f)
                        mGoogleMap?.moveCamera(cameraUpdate)
                    }
                    mPopupWindowForNavi?.showPopupWindowForNavi(tag.name, tag.lat, tag.lng, x!!, y!! + DpUtil.dp2px(50), "")
                }
                is HomeMapFence -> {
                    // Fence shapes are handled by shapeType. Type 1 draws a circle with radius
                    // gpsRange and computes its area locally as pi times r squared, so a range of
                    // 100 gives about 31415.93. Types 2 and 4 draw the polygon and ask the server
                    // for its area through getArea. Type 3 asks for region details, which the
                    // mAreaDetailData observer draws.
                    when (tag.shapeType) {
                        //圆形
                        1 -> {
                            val latLng = LatLng(tag.lat, tag.lng)
                            val circleOptions = createGoogleCircle(latLng, tag.gpsRange.toDouble(), "#333794FF", "#3794FF", 2f)
                            mGoogleMap?.addCircle(circleOptions)
                            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 18f)
                            mGoogleMap?.moveCamera(cameraUpdate)
                            mPopupWindowForNavi?.setArea(
                                StringUtil.getSquareValue(
                                    true,
                                    (tag.gpsRange.toDouble() * tag.gpsRange.toDouble() * Math.PI).toString()
                                )
                            )
                        }
                        //矩形 多边形
                        2, 4 -> {
                            val polyLineOption = createGooglePolygon(tag.points, "#333794FF", "#3794FF", 2f)
                            polyLineOption?.let {
                                mPolygon = mGoogleMap?.addPolygon(polyLineOption)
                                val cameraUpdate =
                                    CameraUpdateFactory.newLatLngZoom(LatLng(tag.lat, tag.lng), 18f)
                                mGoogleMap?.moveCamera(cameraUpdate)
                                getArea(tag.points)
                            }
                        }
                        //行政区
                        3 -> {
                            vm.regionsDetail(tag.regionsId, false)
                        }
                    }
                    mPopupWindowForNavi?.showPopupWindowForNavi(tag.fenceName, tag.lat, tag.lng, x!!, y!! + DpUtil.dp2px(50), "")
                }
            }

            // Returning false tells the Google Maps SDK the event was not consumed, so its default
            // marker behaviour still runs after this handler.
            false
        }
        //长按弹出对话框
        mGoogleMap?.setOnMapLongClickListener {
            // A long press drops a single marker there; addSelectMark with type 3 picks the
            // generic icon. The dialog then receives the point after Utils.gpsConverter has
            // converted it, while CarTrackActionListener receives both the unconverted and the
            // converted point.
            addSelectMark(it, 3)
            val baiduLatLng = com.baidu.mapapi.model.LatLng(it.latitude, it.longitude)
            val cornerPoint = Utils.gpsConverter(baiduLatLng)
            val dialogFragment = CarTrackFuncDialogFragment()
            val bundle = Bundle()
            bundle.putDouble("lat", cornerPoint.latitude)
            bundle.putDouble("lng", cornerPoint.longitude)
            dialogFragment.arguments = bundle
            dialogFragment.setOnActionListener(CarTrackActionListener(this, baiduLatLng, cornerPoint))
            dialogFragment.show(supportFragmentManager, "CarTrackFuncDialogFragment")
        }
    }

    private fun getArea(pointsStr: String) {
        // Sends the polygon point string to getPolygonArea on the io scheduler and handles the
        // reply on the main thread. Only errorCode 0 updates the popup's area text. Failures go to
        // AreaErrorHandler, so an error leaves the popup unchanged.
        mDisposable = RetrofitManager.getRetrofit().create(CommonApiService::class.java).getPolygonArea(pointsStr)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
                if (result != null) {
                    val results = result.results
                    if (result.errorCode == 0) {
                        mPopupWindowForNavi?.setArea(StringUtil.getSquareValue(false, results))
                    }
                }
            }, AreaErrorHandler)
    }

    private fun showSetSite(stopLogs: List<CarLbsLog?>, pos: Int) {
        // SetSiteDialog shows the stop at pos within stopLogs, and this anonymous ISetSite routes
        // each of its buttons. The site buttons open the add-site screens below, the next and last
        // stop buttons recenter the map at zoom 18, help opens HelpActivity, and the fence button
        // opens the shape screen.
        val instance = SetSiteDialog(
            this,
            stopLogs, pos, "", object : ISetSite {
                override fun setBtnSetBsOnClick(lat: Double, lng: Double) {
                    setBsActivity(lat, lng)
                }

                override fun setBtnSetSubBsOnClick(lat: Double, lng: Double, siteType: Int) {
                    setBsSonActivity(lat, lng, siteType)
                }

                override fun setBtnSetunloadingOnClick(lat: Double, lng: Double) {
                    setUnloadingActivity(lat, lng)
                }

                override fun setBtnSetSubunloadingOnClick(lat: Double, lng: Double, siteType: Int) {
                    setUnloadingSonActivity(lat, lng, siteType)
                }

                override fun setBtnSetNextStopOnClick(lat: Double, lng: Double) {
                    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 18f)
                    mGoogleMap?.moveCamera(cameraUpdate)
                }

                override fun setBtnSetLastStopOnClick(lat: Double, lng: Double) {
                    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 18f)
                    mGoogleMap?.moveCamera(cameraUpdate)
                }

                override fun setBtnHelpOnClick() {
                    val intent = Intent()
                    intent.setClass(this@GoogleCarTrajectoryActivity, HelpActivity::class.java)
                    startActivity(intent)
                }

                override fun setOnFenceClick(lat: Double, lng: Double) {
                    // These two reads use the activity's launch intent. The local intent declared
                    // on the next line shadows that name only from then on.
                    val vkey = intent.getStringExtra("vkey")
                    val carNum = intent.getStringExtra("carNum")
                    val intent = Intent().setClassName(this@GoogleCarTrajectoryActivity, "brameTra.fix.ui.activity.SelectShapeActivity")
                    intent.putExtra("lat", lat)
                    intent.putExtra("lng", lng)
                    intent.putExtra("vkey", vkey)
                    intent.putExtra("fenceId", 1)
                    intent.putExtra("isBaidu", false)
                    intent.putExtra("carNum", carNum)
                    startActivity(intent)
                }
            })
        // cancel() is called on the fresh dialog before show().
        instance.cancel()
        instance.show()
    }

    /**
     * 添加装货点
     */
    internal fun setBsActivity(lat: Double, lng: Double) {
        // Opens the site editor for a new main loading site: siteType 1, submitType 1, default
        // range 100, centered on the chosen point. The current query window and log date are
        // passed along with the car's vkey and plate.
        val vkey = intent.getStringExtra("vkey")
        val carNum = intent.getStringExtra("carNum")
        val intent = Intent(this, LoadingLocationSelectActivity::class.java)
        intent.putExtra("lat", lat)
        intent.putExtra("lng", lng)
        intent.putExtra("isBaidu", true)
        intent.putExtra("range", 100)
        intent.putExtra("name", "")
        intent.putExtra("select", 0)
        intent.putExtra("siteType", 1)
        intent.putExtra("submitType", 1)
        intent.putExtra("vkey", vkey)
        intent.putExtra("carNum", carNum)
        intent.putExtra("is_query_by_time", mQueryDate)
        intent.putExtra("isCenter", 1)
        intent.putExtra("time_from", mTimeFrom)
        intent.putExtra("time_to", mTimeTo)
        intent.putExtra("log_date", mQueryDate)
        intent.putExtra("title", resources.getString(com.dorrora.scene.R.string.add_load))
        intent.putExtra("trackLoaPage", 1)
        intent.putExtra("isNeedEdit", true)
        startActivity(intent)
    }

    /**
     * 添加卸货点
     */
    internal fun setUnloadingActivity(lat: Double, lng: Double) {
        // Same editor as setBsActivity, but for a new main unloading site: siteType 2 and
        // submitType 3.
        val vkey = intent.getStringExtra("vkey")
        val carNum = intent.getStringExtra("carNum")
        val intent = Intent(this, LoadingLocationSelectActivity::class.java)
        intent.putExtra("lat", lat)
        intent.putExtra("lng", lng)
        intent.putExtra("isBaidu", true)
        intent.putExtra("range", 100)
        intent.putExtra("name", "")
        intent.putExtra("select", 0)
        intent.putExtra("siteType", 2)
        intent.putExtra("submitType", 3)
        intent.putExtra("vkey", vkey)
        intent.putExtra("carNum", carNum)
        intent.putExtra("is_query_by_time", mQueryDate)
        intent.putExtra("time_from", mTimeFrom)
        intent.putExtra("time_to", mTimeTo)
        intent.putExtra("log_date", mQueryDate)
        intent.putExtra("isCenter", 1)
        intent.putExtra("title", resources.getString(com.dorrora.scene.R.string.add_unload))
        intent.putExtra("trackLoaPage", 1)
        intent.putExtra("isNeedEdit", true)
        startActivity(intent)
    }

    /**
     * 添加子卸货点
     */
    internal fun setUnloadingSonActivity(lat: Double, lng: Double, siteType: Int) {
        // The point is stored before launching, because the site list screen only returns the
        // chosen parent site. The result code 100 branch of mStartActivity then opens the editor
        // at this stored point.
        unloadingSonGeoCoordinates = LatLng(lat, lng)
        val intent = Intent(this, UnloadingSiteSelectActivity::class.java)
        intent.putExtra("paramGpsType", 1)
        intent.putExtra("lat", lat)
        intent.putExtra("lng", lng)
        intent.putExtra("siteType", siteType)
        mStartActivity.launch(intent)
    }

    /**
     * 添加子装货点
     */
    internal fun setBsSonActivity(lat: Double, lng: Double, siteType: Int) {
        // Works like setUnloadingSonActivity but for loading sites. The stored point is read back
        // by the result code 101 branch.
        bsSonGeoCoordinates = LatLng(lat, lng)
        val intent = Intent(this, BsSelectActivity::class.java)
        intent.putExtra("paramGpsType", 1)
        intent.putExtra("lat", lat)
        intent.putExtra("lng", lng)
        intent.putExtra("siteType", siteType)
        mStartActivity.launch(intent)
    }

    private fun addSelectMark(latLng: LatLng, siteType: Int) {
        // Only one selection marker exists at a time, and the previous one is removed first. Site
        // type 1 uses the work-start icon, type 2 the work-end icon, and any other value, such as
        // the 3 from a long press, the generic marker.
        if (mLongPointMarker != null) {
            mLongPointMarker?.remove()
        }
        val drawable = when (siteType) {
            1 -> R.drawable.icon_work_start
            2 -> R.drawable.icon_work_end
            else -> R.drawable.icon_marka
        }
        val markerOptions = createGoogleCommonMarkerOptions(drawable, latLng)
        mLongPointMarker = mGoogleMap?.addMarker(markerOptions)
    }

    /**
     * The launcher is registered as a property initializer, so registration happens during
     * construction, before the activity is started, as the activity result API requires. It
     * handles three result codes. RESULT_OK comes from the date screen and reloads the track for
     * the returned dateFrom. Code 100 returns a main unloading site and code 101 a main loading
     * site, and both continue to the sub-site editor. Any other code is ignored.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == RESULT_OK) {
            mQueryDate = data?.getStringExtra("dateFrom")
            mQueryByDate = 0
            getRequest()
        } else if (result.resultCode == 100) {
            val unloadingSite = data?.getParcelableExtra<UnloadingSite>("UnloadingSite")
            // A missing site or one with id 0 shows a toast and stops, because a sub point needs a
            // real parent id.
            if (unloadingSite == null || unloadingSite.id == 0) {
                BaseApp.showToast(resources.getString(com.dorrora.scene.R.string.select_the_main_unloading_point_from_the_unloading_point_list))
                return@registerForActivityResult
            }

            // The point saved by setUnloadingSonActivity is required. The plate and vkey passed on
            // come from the result data, not from this activity's intent.
            if (unloadingSonGeoCoordinates == null) return@registerForActivityResult
            val vkey = data?.getStringExtra("vkey")
            val carNum = data?.getStringExtra("carNum")
            val intent = Intent(this, LoadingLocationSelectActivity::class.java)
            intent.putExtra("lat", unloadingSonGeoCoordinates!!.latitude)
            intent.putExtra("lng", unloadingSonGeoCoordinates!!.longitude)
            intent.putExtra("isBaidu", true)
            intent.putExtra("range", 100)
            intent.putExtra("name", "")
            intent.putExtra("select", 0)
            intent.putExtra("siteType", 2)
            intent.putExtra("carNum", carNum)
            intent.putExtra("vkey", vkey)
            intent.putExtra("submitType", 4)
            intent.putExtra("parentId", unloadingSite.id)
            intent.putExtra("is_query_by_time", mQueryDate)
            intent.putExtra("time_from", mTimeFrom)
            intent.putExtra("time_to", mTimeTo)
            intent.putExtra("log_date", mQueryDate)
            intent.putExtra("isCenter", 1)
            intent.putExtra("isAdd", 1)
            intent.putExtra(
                "title",
                resources.getString(com.dorrora.scene.R.string.add) + unloadingSite.unloadingSite + resources.getString(com.dorrora.scene.R.string.sub_unloading_point)
            )
            intent.putExtra("trackLoaPage", 1)
            intent.putExtra("isNeedEdit", true)
            startActivity(intent)
        } else if (result.resultCode == 101) {
            val bs = data?.getParcelableExtra<Bs>("Bs")
            // Same guard as the unloading branch: without a parent loading site with a non-zero
            // id, nothing opens.
            if (bs == null || bs.id == 0) {
                BaseApp.showToast(resources.getString(com.dorrora.scene.R.string.select_the_main_loading_point_from_the_unloading_point_list))
                return@registerForActivityResult
            }

            // The point saved by setBsSonActivity is required. submitType 2 and parentId mark the
            // new site as a child of the chosen loading site.
            if (bsSonGeoCoordinates == null) return@registerForActivityResult
            val vkey = data?.getStringExtra("vkey")
            val carNum = data?.getStringExtra("carNum")
            val intent = Intent(this, LoadingLocationSelectActivity::class.java)
            intent.putExtra("lat", bsSonGeoCoordinates!!.latitude)
            intent.putExtra("lng", bsSonGeoCoordinates!!.longitude)
            intent.putExtra("isBaidu", true)
            intent.putExtra("range", 100)
            intent.putExtra("name", "")
            intent.putExtra("select", 0)
            intent.putExtra("siteType", 1)
            intent.putExtra("submitType", 2)
            intent.putExtra("parentId", bs.id)
            intent.putExtra("carNum", carNum)
            intent.putExtra("vkey", vkey)
            intent.putExtra("is_query_by_time", mQueryByDate)
            intent.putExtra("time_from", mTimeFrom)
            intent.putExtra("time_to", mTimeTo)
            intent.putExtra("log_date", mQueryDate)
            intent.putExtra("isCenter", 1)
            intent.putExtra("isAdd", 1)
            intent.putExtra(
                "title",
                resources.getString(com.dorrora.scene.R.string.add) + bs.bsName + resources.getString(com.dorrora.scene.R.string.sub_decoration)
            )
            intent.putExtra("trackLoaPage", 1)
            intent.putExtra("isNeedEdit", true)
            startActivity(intent)
        }

    }

    override fun initClick() {
        // Toggling over-speed always removes the current track segments. They are redrawn only
        // when a track is loaded, and only then is the new flag stored, so toggling with no track
        // leaves mIsOverSpeedChecked unchanged.
        v.cbOverSpeed.setOnCheckedChangeListener { _, isChecked ->
            if (mLineList.isNotEmpty()) {
                for (value in mLineList) {
                    value.remove()
                }
                mLineList.clear()
            }
            mOriginList?.let {
                if (it.isNotEmpty()) {
                    mIsOverSpeedChecked = isChecked
                    drawHistoryTrack(it, isChecked)
                }
            }

        }
        v.btnSelectDate.setOnClickListener(this)
        v.ivPlay.setOnClickListener(this)
        v.ivVs.setOnClickListener(this)
        v.ivShare.setOnClickListener(this)
        v.ivHelp.setOnClickListener(this)
        v.ivMapState.setOnClickListener(this)
        v.ivExpand.setOnClickListener(this)
        v.flBefore.setOnClickListener(this)
        v.flLater.setOnClickListener(this)
        v.ivLocation.setOnClickListener(this)
        // Swipes on the bottom info box show or hide the start and end address rows.
        setGestureListener(v.llBox)
    }

    override fun initData() {
        // Route results go to setRouteLineList only when errorCode is 0. Other codes leave the
        // existing routes on the map.
        vm.mRouteIndentyfyShowMapListData.observe(this, Observer {
            if (it.errorCode == 0) {
                setRouteLineList(it.results)
            }
        })
        vm.mAreaDetailData.observe(this, Observer {
            if (it.errorCode == 0) {
                val mAreaDetailBean = it.results
                // Region details arrive after a type 3 fence click. The outline is drawn, the
                // camera centers on the region, and the area is fetched from the polyline string.
                if (!TextUtils.isEmpty(mAreaDetailBean.polyline) && !TextUtils.isEmpty(mAreaDetailBean.center)) {
                    val polyLineOption = createGooglePolygon(mAreaDetailBean.polyline, "#333794FF", "#3794FF", 2f)
                    polyLineOption?.let {
                        mPolygon = mGoogleMap?.addPolygon(polyLineOption)
                        val center: String = mAreaDetailBean.center
                        // center is read as "lng,lat", so "116.4,39.9" becomes LatLng(39.9,
                        // 116.4). A string without exactly one comma draws the polygon but leaves
                        // the camera where it is.
                        val split = center.split(",")
                        if (split.size == 2) {
                            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                                LatLng(split[1].toDouble(), split[0].toDouble()),
                                18f
                            )
                            mGoogleMap?.moveCamera(cameraUpdate)
                        }
                    }
                    getArea(mAreaDetailBean.polyline)
                }
            }
        })

        // This is the main track result. It replaces mOriginList, removes the old segments and
        // start/end markers, then either lays out the new track or shows dashes. After that it
        // refreshes the job sites, the delay button, the alert dialog, the help data, the car info
        // and the seek bar listeners.
        vm.mLineData.observe(this, Observer {
            if (it.errorCode == 0) {
                mOriginList = it.results
                mLineList.forEach { line -> line.remove() }
                mLineList.clear()
                mTrackMarkerList.forEach { marker -> marker.remove() }
                mTrackMarkerList.clear()
                val extraInfoElse = it.extraInfo

                if (!mOriginList.isNullOrEmpty()) {
                    // The seek bar max equals the point count, while playback indices run from 0
                    // to size - 1. With 5 points, max is 5 and the valid indices are 0 to 4.
                    v.seekBar.max = mOriginList!!.size
                    v.seekBar.progress = 0
                    mPlaying = false
                    mPlayPosition = 0
                    // Playback is reset and the shared timer stopped, so a replay of the previous
                    // track cannot keep moving the car over the new list.
                    RxTimerUtil.cancel()
                    val first = mOriginList!![0]
                    //获取车辆最新位置的车图标
                    createCarMarker(first)
                    drawHistoryTrack(mOriginList!!, false)
                    val startLatLng = LatLng(first.lat, first.lng)
                    //起点
                    getAddressForLatLng(mGeocoder, startLatLng, StartAddressListener(this))

                    v.tvTimeStart.text = first.gpsTime
                    v.tvTopTime.text = StringUtil.contact(first.gpsTime, "(", first.distance.toString(), "km)")
                    val last = mOriginList!![mOriginList!!.size - 1]
                    // The duration is the last gpsTime minus the first. If DateUtil returns an
                    // empty string, a dash is shown.
                    val sequence = DateUtil.SubtractValue(last.gpsTime, first.gpsTime, this)
                    if (TextUtils.isEmpty(sequence)) {
                        v.tvDuration.text = "-"
                    } else {
                        v.tvDuration.text = sequence
                    }
                    v.tvTopSpeed.text = first.speed.toString()
                    // With a single point, the start point doubles as the end. Its address goes
                    // through EndAddressListener2, and the same gpsTime is shown as the end time.
                    if (mOriginList!!.size > 1) {
                        val lastLatLng = LatLng(last.lat, last.lng)
                        //终点
                        getAddressForLatLng(mGeocoder, lastLatLng, EndAddressListener(this))

                        v.tvTimeEnd.text = last.gpsTime
                    } else {
                        val startLatLng = LatLng(first.lat, first.lng)
                        getAddressForLatLng(mGeocoder, startLatLng, EndAddressListener2(this))
                        v.tvTimeEnd.text = first.gpsTime
                    }
                    val boundsBuilder = LatLngBounds.Builder()
                    mOriginList?.forEach { k ->
                        boundsBuilder.include(LatLng(k.lat, k.lng))
                    }
                    // The camera fits every track point with 10 dp padding.
                    val update = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), DpUtil.dp2px(10))
                    mGoogleMap?.moveCamera(update!!)
                } else {
                    v.tvKm.text = "-"
                    v.tvTopSpeed.text = "-"
                    v.tvTopTime.text = "-"
                    v.tvTopAddress.text = "-"
                    v.tvCurrentLitre.text = "-"
                    v.tvLitre.text = "-"
                    v.tvAvg.text = "-"
                    // With no track points, the camera fits the job-site locations instead, if
                    // there are any. Otherwise it stays where it was.
                    val jobLocationElse = extraInfoElse?.jobLocation
                    val boundsBuilder = LatLngBounds.Builder()

                    if (!jobLocationElse.isNullOrEmpty()) {
                        jobLocationElse.forEach {
                            boundsBuilder.include(LatLng(it.lat, it.lng))
                        }
                        val update = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), DpUtil.dp2px(10))
                        mGoogleMap?.moveCamera(update!!)
                    }
                }

                // Job-site markers and areas are added on every result, whether the track is empty
                // or not.
                val locationList = extraInfoElse?.jobLocation
                if (!locationList.isNullOrEmpty()) addLoadPointMarker(locationList)
                mIsDelay = extraInfoElse.isDelay

                if (mIsDelay == 1) {
                    v.btnDelayStorage.visibility = View.VISIBLE
                    v.btnDelayStorage.setOnClickListener(this)
                } else v.btnDelayStorage.visibility = View.GONE
                // extraInfo.type chooses the alert shown by showDialog. Types other than 1 and 2
                // show nothing.
                showDialog(extraInfoElse.type, extraInfoElse.alarmMsg, extraInfoElse.param)

                mDialogTips = extraInfoElse.limitSpeedStr
                mVideoList = extraInfoElse.articleReturnInfoList
                extraInfoElse?.let { info ->
                    mCarIconId = info.carIconId
                }
                // distance goes through toString() on a possibly null value, which is why
                // setCarInfo also treats the literal "null" as missing.
                setCarInfo(
                    extraInfoElse?.carNum.toString()
                    , extraInfoElse?.distance.toString()
                    , extraInfoElse.isHideKm, extraInfoElse.litre, extraInfoElse.avg, extraInfoElse.avgSpeed
                )
                v.seekBar.setOnSeekBarChangeListener(SeekBarListener(this))
                // Dragging the seek bar makes the new state the next playback index and moves the
                // car there. An index outside the list, such as one equal to the list size when
                // the thumb is at max, moves nothing.
                v.seekBar.setOnStateChangeListener { _, newState ->
                    mPlayPosition = newState
                    mOriginList?.let { list ->
                        if (list.isNotEmpty() && list.size > mPlayPosition && mPlayPosition >= 0) {
                            val trackLogsDTO = list[mPlayPosition]
                            //获取车辆最新位置的车图标
                            createCarMarker(trackLogsDTO)
                        }
                    }
                }
            }

        })

        vm.mHomeFenceData.observe(this, Observer {
            if (it.errorCode == 0) {
                // Fence results are drawn only when the list is non-empty. Each marker keeps its
                // fence as the tag for the click handler.
                it.results?.let { list ->
                    if (list.isNotEmpty()) setFenceList(list)
                }
            }
        })
        //点
        vm.mStopLogData.observe(this, Observer {
            if (it.errorCode == 0) {
                it.results?.let { list ->
                    if (list.isNotEmpty()) {
                        // Stop points are reversed before numbering, so the marker labels follow
                        // the reversed order, not the order the server sent.
                        showStopLog(list.reversed())
                    }
                }
            }
        })
        vm.mShareUrlData.observe(this, Observer {
            if (it.errorCode == 0) {
                val shareUrl = it.results.shareUrl
                // The share dialog gets the server's share URL, a localized title and text, and a
                // logo image address built from BaseConfig.API_HOST().
                val dialog = ShareDialog(
                    this, this, shareUrl,
                    resources.getString(com.dorrora.scene.R.string.my_real_line_location),
                    resources.getString(com.dorrora.scene.R.string.click_to_see_my_real_line_location),
                    "http://" + BaseConfig.API_HOST() + "/web/image/logo72.png"
                )
                dialog.show()
            }
        })


    }

    private fun showDialog(type: Int, alarmMsg: String?, param: Int) {
        // Type 1 offers a button that opens VasActivity with param. Type 2 offers a button that
        // opens the storage renewal screen by class name. Both left buttons have empty handlers,
        // and other types show nothing.
        when (type) {
            1 -> {
                val dialog = Tips11DialogFragment()
                val args = Bundle()
                args.putString("tips", alarmMsg)
                args.putString(
                    "rightBtn",
                    this.getString(com.dorrora.scene.R.string.text_8_4_16)
                )
                args.putString("leftBtn", getString(com.dorrora.scene.R.string.cancel))
                dialog.arguments = args
                dialog.setOnActionListener(object : Tips11DialogFragment.ActionListener {
                    override fun onLeftClick() {
                    }

                    override fun onRightClick() {
                        //跳活动界面
                        val intent = Intent(this@GoogleCarTrajectoryActivity, VasActivity::class.java)
                        intent.putExtra("param", param)
                        startActivity(intent)
                        dialog.dismiss()
                    }
                })
                dialog.show(this.supportFragmentManager, "Tips10DialogFragment")

            }
            2 -> {
                val dialog = Tips11DialogFragment()
                val args = Bundle()
                args.putString("tips", alarmMsg)
                args.putString(
                    "rightBtn",
                    this.getString(com.dorrora.scene.R.string.text_9_0_0_519)
                )
                args.putString("leftBtn", getString(com.dorrora.scene.R.string.cancel))
                dialog.arguments = args
                dialog.setOnActionListener(object : Tips11DialogFragment.ActionListener {
                    override fun onLeftClick() {
                    }

                    override fun onRightClick() {
                        startActivity(Intent().setClassName(this@GoogleCarTrajectoryActivity, "brameTra.fix.ui.activity.StorageRenewalActivity"))
                        dialog.dismiss()
                    }
                })
                dialog.show(this.supportFragmentManager, "Tips10DialogFragment")

            }
        }
    }

    private fun showStopLog(stopLogs: List<CarLbsLog>) {
        // An empty list hides the stop counter and adds no markers.
        if (stopLogs.isEmpty()) {
            v.llPSize.visibility = View.GONE
            return
        }
        v.llPSize.visibility = View.VISIBLE
        // Account types 12, 13 and 14 get a different label for the counter. All other types use
        // the stop-count label.
        if (BaseUser.currentUser.accountType == 12 || BaseUser.currentUser.accountType == 13 || BaseUser.currentUser.accountType == 14) {
            v.tvStopNumTips.text = getString(com.dorrora.scene.R.string.text_9_0_0_1139)
        } else {
            v.tvStopNumTips.text = getString(com.dorrora.scene.R.string.stop_size)
        }
        val size = stopLogs.size
        v.tvPSize.text = "$size"
        // Each stop marker is built with its index, and these markers are not kept in any list.
        stopLogs.forEachIndexed { index, it ->
            val latLng = LatLng(it.lat, it.lng)
            val options = createGoogleStopMarkerOptions(this, index, latLng)
            mGoogleMap?.addMarker(options)
        }
    }

    private fun shakeArrow(imageView: ImageView) {
        // The arrow moves between +8 and -8 pixels on the Y axis, reversing each 800 ms cycle and
        // repeating forever at a constant rate.
        val animator = ObjectAnimator.ofFloat(imageView, "translationY", 8f, -8f)
        animator.repeatMode = ObjectAnimator.REVERSE
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.interpolator = LinearInterpolator()
        animator.duration = 800
        animator.start()
    }

    private fun setFenceList(resultListData: List<HomeMapFence>?) {
        // fenceIcon values 1 to 12 pick a category icon, and any other value gets the generic
        // icon. The fence object stored as the marker tag is what the click handler in
        // onMarkerClick checks for.
        resultListData?.forEach {

            //标记点
            val latLng = LatLng(it.lat, it.lng)

            val markerDrawable = when (it.fenceIcon) {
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
            val markerOptions = createGoogleCommonMarkerOptions(markerDrawable, latLng)
            val addMarker = mGoogleMap?.addMarker(markerOptions)
            if (addMarker != null) {
                addMarker.tag = it
            }
        }
    }

    private fun drawHistoryTrack(trackList: List<CarLbsLog>, showOverSpeed: Boolean) {
        // A track with fewer than two points draws nothing, not even start and end markers. Start
        // and end icons switch between a Chinese and a non-Chinese variant through isChinese().
        if (trackList.size < 2) return
        //起点
        val startLatLng = LatLng(trackList[0].lat, trackList[0].lng)
        if (isChinese()) {
            val startMarkerOptions = createGoogleCommonMarkerOptions(R.drawable.icon_start, startLatLng)
            mGoogleMap?.addMarker(startMarkerOptions)?.let { mTrackMarkerList.add(it) }
        } else {
            val startMarkerOptions = createGoogleCommonMarkerOptions(R.drawable.icon_start_en, startLatLng)
            mGoogleMap?.addMarker(startMarkerOptions)?.let { mTrackMarkerList.add(it) }
        }

        //终点
        val endLatLng = LatLng(trackList[trackList.size - 1].lat, trackList[trackList.size - 1].lng)
        if (isChinese()) {
            val endMarkerOptions = createGoogleCommonMarkerOptions(R.drawable.icon_end, endLatLng)
            mGoogleMap?.addMarker(endMarkerOptions)?.let { mTrackMarkerList.add(it) }
        } else {
            val endMarkerOptions = createGoogleCommonMarkerOptions(R.drawable.icon_end_en, endLatLng)
            mGoogleMap?.addMarker(endMarkerOptions)?.let { mTrackMarkerList.add(it) }
        }

        // The line width comes from the "lineWidth" preference in dp, defaulting to 2, so a redraw
        // picks up any width chosen in the style dialog.
        val lineWidth = SharePreferenceUtil.getInstance().getValue("lineWidth", 2)!!
        val linePointList = ArrayList<LatLng>()
        // convertOverSpeedLevel holds the previous point's level, and -2 marks "no previous point
        // yet". cornerPoint carries the last point of a finished segment into the next one, so
        // adjacent colored segments touch.
        var convertOverSpeedLevel = -2
        var cornerPoint: LatLng? = null

        // For levels [0, 0, 1, 1] the loop runs like this. p0 is only added. p1 is added. At p2
        // the level changes, so [p0, p1, p2] is drawn in the level 0 color and p2 becomes the
        // corner. At p3, p2 and p3 are added, and because p3 is the last point, [p2, p3] is drawn
        // in the level 1 color. Each segment always takes the color of the level before the
        // change.
        trackList.forEachIndexed { index, trackLogsDTO ->
            if (convertOverSpeedLevel != -2) {
                if (cornerPoint != null) {
                    linePointList.add(cornerPoint as LatLng)
                    cornerPoint = null
                }
                linePointList.add(LatLng(trackLogsDTO.lat, trackLogsDTO.lng))
                if (convertOverSpeedLevel != trackLogsDTO.overSpeedLevel || index == trackList.size - 1) {
                    // Level -1, 1 and 2 each have their own color, and unknown levels get the
                    // default purple. Level 0 becomes fully transparent when over-speed
                    // highlighting is on, so only the over-speed parts stay visible.
                    val color = when (convertOverSpeedLevel) {
                        -1 -> "#334EFF"
                        0 -> if (showOverSpeed) "#00000000" else "#7D3AFF"
                        1 -> "#EE17EE"
                        2 -> "#F30747"
                        else -> "#7D3AFF"
                    }
                    val polylineOptions = createPolylineOptions(linePointList, DpUtil.dp2px(lineWidth).toFloat(), color)
                    val polyline = mGoogleMap?.addPolyline(polylineOptions)
                    if (polyline != null) {
                        mLineList.add(polyline)
                    }
                    cornerPoint = LatLng(trackLogsDTO.lat, trackLogsDTO.lng)
                    linePointList.clear()
                }
            } else {
                linePointList.add(LatLng(trackLogsDTO.lat, trackLogsDTO.lng))
            }
            convertOverSpeedLevel = trackLogsDTO.overSpeedLevel
        }
    }

    private fun addLoadPointMarker(jobLocation: List<JobLocation>) {
        // Type 1 sites get the work-start icon and a purple area, and all other types get the
        // work-end icon and an orange area. The marker tag holds the JobLocation for the click
        // handler. An area is drawn only when createGooglePolygon returns options for its points.
        jobLocation.forEach {
            val latLng = LatLng(it.lat, it.lng)
            val drawable = if (it.type == 1) R.drawable.icon_work_start else R.drawable.icon_work_end
            val markerOptions = createGoogleCommonMarkerOptions(drawable, latLng)
            val addMarker = mGoogleMap?.addMarker(markerOptions)
            if (addMarker != null) {
                addMarker.tag = it
            }

            val fillColor = if (it.type == 1) "#337D3AFF" else "#33FFA03A"
            val strokeColor = if (it.type == 1) "#7D3AFF" else "#FFA03A"
            val polyLineOption = createGooglePolygon(it.points, fillColor, strokeColor, 2f)
            polyLineOption?.let {
                mGoogleMap?.addPolygon(polyLineOption)
            }
        }
    }

    override fun onDestroy() {
        // RxTimerUtil is used through static calls, so the playback timer is cancelled here so it
        // cannot keep firing after the activity is destroyed.
        RxTimerUtil.cancel()
        super.onDestroy()
    }

    fun setCarInfo(carNum: String, distance: String, hideKm: Int, litre: Double?, avg: Double?, avgSpeed: Double?) {
        // Empty text or the literal "null" shows a dash for the distance, so a distance of 12.5
        // shows as "12.5km" and a null one as "-".
        if (!TextUtils.isEmpty(distance) && !"null".equals(distance)) {
            val contact = StringUtil.contact(distance, "km")
            v.tvKm.text = contact
        } else {
            v.tvKm.text = "-"
        }
        v.tvTopCarNum.text = carNum
        avgSpeed?.let {
            val contact = StringUtil.contact(it.toString(), "km/h")
            v.tvSpeed.text = contact
        } ?: run {
            val contact = StringUtil.contact("-", "km/h")
            v.tvSpeed.text = contact
        }

        // Litres and average consumption use two decimals, so 3.1 shows as "3.10". Both blocks set
        // the shared label tvLitreLable, and the avg block runs last, so with litre 5.0 and avg
        // null the label ends up hidden.
        val decimalFormat = DecimalFormat("0.00")
        litre?.let {
            v.tvLitreLable.visibility = View.VISIBLE
            v.tvLitre.visibility = View.VISIBLE
            val contact = StringUtil.contact(decimalFormat.format(it), " L")
            v.tvLitre.text = contact
        } ?: let {
            v.tvLitre.visibility = View.GONE
            v.tvLitreLable.visibility = View.GONE
        }
        avg?.let {
            v.tvLitreLable.visibility = View.VISIBLE
            v.tvAvg.visibility = View.VISIBLE
            val contact = StringUtil.contact(decimalFormat.format(it), " ", getString(com.dorrora.common.R.string.oil_52))
            v.tvAvg.text = contact
        } ?: let {
            v.tvAvg.visibility = View.GONE
            v.tvLitreLable.visibility = View.GONE
        }

        // hideKm 1 hides the distance and keeps the plate visible. Other values leave the
        // visibility unchanged.
        if (hideKm == 1) {
            v.tvKm.visibility = View.GONE
            v.tvTopCarNum.visibility = View.VISIBLE
        }
    }

    /**
     * 帮助
     */
    private fun showHelpWindow() {
        val dialogFragment = LineColorHelpDialogFragment()
        // Tips and videos are handed to the help dialog only when both exist. Otherwise it opens
        // with its own defaults.
        if (mDialogTips != null && !mVideoList.isNullOrEmpty()) {
            dialogFragment.setShowData(mDialogTips!!, mVideoList!!)
        }
        dialogFragment.show(supportFragmentManager, "LineColorHelpDialogFragment")
    }

    /**
     * 创建车辆图标
     */
    private fun createCarMarker(itemData: CarLbsLog) {
        val latLng = LatLng(itemData.lat, itemData.lng)
        // The icon depends on speed, ACC status, GPS-disable state and mCarIconId. The first call
        // adds the marker, and later calls only swap the icon, move it and rotate it to the
        // point's dir value in degrees.
        val carMarkDrawable =
            CarUtil.getCarMarkDrawable(itemData.speed, 0, 1, mCarIconId, itemData.accStatus, itemData.disableGps)
        if (mCarMarker == null) {
            val createGoogleCarTrackMarkerOptions =
                createGoogleCarTrackMarkerOptions(this, carMarkDrawable, itemData.dir, latLng)
            mCarMarker = mGoogleMap?.addMarker(createGoogleCarTrackMarkerOptions)
        } else {
            mCarMarker?.setIcon(createGoogleCarTrackBitmapDescriptor(this, carMarkDrawable))
            mCarMarker?.position = latLng
            mCarMarker?.rotation = itemData.dir.toFloat()
        }
        // Each move starts a reverse-geocode lookup, and the address field updates whenever that
        // result arrives.
        getAddressForLatLng(mGeocoder, latLng, object : GoogleSearchAddressListener {
            override fun onSearchAddressResult(address: String) {
                v.tvTopAddress.text = address
            }
        })

        v.tvTopSpeed.text = itemData.speed.toString()
        v.tvTopTime.text = StringUtil.contact(itemData.gpsTime, "(", itemData.distance.toString(), "km)")
        // The camera follows the car at zoom 18 on every call, so during playback the map tracks
        // the moving marker.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 18f)
        mGoogleMap?.moveCamera(cameraUpdate)
    }

    private fun setGestureListener(myView: View?) {
        // A vertical swipe of more than 25 px, measured from ACTION_DOWN to the last ACTION_MOVE,
        // decides the change. Swiping down hides the address rows and shows the up arrow. Swiping
        // up shows them again.
        if (myView == null) return
        val onTouchListener: View.OnTouchListener = object : View.OnTouchListener {
            var mPosX = 0f
            var mPosY = 0f
            var mCurPosX = 0f
            var mCurPosY = 0f

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val binding = this@GoogleCarTrajectoryActivity.v
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        mPosX = event.x
                        mPosY = event.y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        mCurPosX = event.x
                        mCurPosY = event.y
                    }
                    MotionEvent.ACTION_UP -> {
                        if (mCurPosY - mPosY > 0 && Math.abs(mCurPosY - mPosY) > 25) {
                            binding.ivArrow.setImageResource(R.drawable.car_track_log_arrow_up)
                            binding.llAddressStart.visibility = View.GONE
                            binding.llAddressEnd.visibility = View.GONE
                        } else if (mCurPosY - mPosY < 0 && Math.abs(mCurPosY - mPosY) > 25) {
                            binding.ivArrow.setImageResource(R.drawable.car_track_log_arrow)
                            binding.llAddressStart.visibility = View.VISIBLE
                            binding.llAddressEnd.visibility = View.VISIBLE
                        }
                    }
                }
                // Returning true consumes every touch on the box, so its children do not receive
                // these events.
                return true
            }
        }
        myView.setOnTouchListener(onTouchListener)
    }

    /**
     * 播放折线
     */
    private fun playLine(isChangeSpeed: Boolean) {
        // Pressing play while playing pauses. Pressing play while paused, or choosing a speed
        // while paused, starts playback. A speed change while playing restarts the timer at the
        // new interval from the current position. After a finished run, the position resets to 0
        // first.
        if (mOriginList.isNullOrEmpty()) return
        if (mPlayFinished) {
            mPlayPosition = 0
            mPlayFinished = false
        }
        if (mPlaying) {
            RxTimerUtil.cancel()
            if (!isChangeSpeed) {
                mPlaying = false
                v.ivPlay.setBackgroundResource(R.drawable.notif_play)
                return
            }
        } else {
            mPlaying = true
            v.ivPlay.setBackgroundResource(R.drawable.notif_pause)
        }
        RxTimerUtil.cancel()
        //轮询
        RxTimerUtil.interval(mPlaySpeed) {
            // The tick that runs past the end stops the timer, marks the run finished and clamps
            // to the last index, then still shows that point. With 3 points the ticks show 0, 1,
            // 2, and the fourth tick shows 2 again.
            if (mPlayPosition >= mOriginList!!.size) {
                RxTimerUtil.cancel()
                mPlaying = false
                mPlayFinished = true
                v.ivPlay.setBackgroundResource(R.drawable.notif_play)
                mPlayPosition = mOriginList!!.size - 1
            }
            if (mPlayPosition < 0) mPlayPosition = 0
            val trackLogsDTO = mOriginList!![mPlayPosition]
            // The seek bar follows each shown index, and the index is increased only after the car
            // moves, so mPlayPosition always names the next point.
            v.seekBar.progress = mPlayPosition
            //获取车辆最新位置的车图标
            createCarMarker(trackLogsDTO)
            mPlayPosition++

        }
    }

    /**
     * Every clickable control registered in initClick, plus the delay storage button, is routed
     * here by view id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_vs -> {
                val vkey = intent.getStringExtra("vkey")
                val intent = Intent(this, SelectVsCarActivity::class.java)
                intent.putExtra("carKey", vkey)
                startActivity(intent)
            }
            R.id.iv_play -> playLine(false)
            R.id.btn_select_date -> selectDate()
            R.id.iv_share -> {// 弹框
                // The share time dialog reports its choice through sureShare, which builds the
                // share request.
                val shareTimeDialog = ShareTimeDialog(this, this, 2, getString(com.dorrora.scene.R.string.text_9_0_0_1141))
                shareTimeDialog.setOnSureShareInterface(this)
                shareTimeDialog.show()
            }
            R.id.iv_help -> showHelpWindow()
            R.id.iv_map_state -> {
                val dialogFragment = MapStyleDialogFragment()
                dialogFragment.setOnActionListener(this)
                val bundle = Bundle()
                bundle.putBoolean("showLineWidth", true)
                dialogFragment.arguments = bundle
                dialogFragment.show(supportFragmentManager, "MapStyleDialogFragment")
            }
            R.id.iv_expand -> {
                if (!mIsExpand) {
                    this.v.ivExpand.rotation = 180f
                    this.v.llFunc.visibility = View.VISIBLE
                } else {
                    this.v.ivExpand.rotation = 0f
                    this.v.llFunc.visibility = View.GONE
                }
                mIsExpand = !mIsExpand
            }
            R.id.fl_before -> {
                // The slower button steps the multiplier down one level and restarts playback at
                // the matching interval. At 1x no branch matches and nothing changes. Going from
                // 2x to 1x greys out the slower icon and re-enables the faster one.
                when (mPlaySpeedX) {
                    2 -> {
                        mPlaySpeedX = 1
                        mPlaySpeed = 800L
                        playLine(true)
                        this.v.ivLater.setBackgroundResource(R.drawable.bofang_kuai_lan)
                        this.v.ivBefore.setBackgroundResource(R.drawable.bofang_man_hui)
                    }
                    4 -> {
                        mPlaySpeedX = 2
                        mPlaySpeed = 500L
                        playLine(true)
                    }
                    8 -> {
                        mPlaySpeedX = 4
                        mPlaySpeed = 400L
                        playLine(true)
                    }
                    16 -> {
                        mPlaySpeedX = 8
                        mPlaySpeed = 300L
                        playLine(true)
                    }
                    32 -> {
                        mPlaySpeedX = 16
                        mPlaySpeed = 250L
                        playLine(true)
                    }
                    64 -> {
                        mPlaySpeedX = 32
                        mPlaySpeed = 200L
                        playLine(true)
                        this.v.ivLater.setBackgroundResource(R.drawable.bofang_kuai_lan)
                    }
                }
                this.v.tvPlaySpeed.text = StringUtil.contact("$mPlaySpeedX", "x")
            }
            R.id.fl_later -> {
                // The faster button steps up one level. At 64x no branch matches, and reaching 64x
                // greys out the faster icon. Because every step calls playLine(true), changing
                // speed while paused also starts playback.
                when (mPlaySpeedX) {
                    1 -> {
                        mPlaySpeedX = 2
                        mPlaySpeed = 500L
                        playLine(true)
                        this.v.ivBefore.setBackgroundResource(R.drawable.bofang_man_lan)
                    }
                    2 -> {
                        mPlaySpeedX = 4
                        mPlaySpeed = 400L
                        playLine(true)
                    }
                    4 -> {
                        mPlaySpeedX = 8
                        mPlaySpeed = 300L
                        playLine(true)
                    }
                    8 -> {
                        mPlaySpeedX = 16
                        mPlaySpeed = 250L
                        playLine(true)
                    }
                    16 -> {
                        mPlaySpeedX = 32
                        mPlaySpeed = 200L
                        playLine(true)
                    }
                    32 -> {
                        mPlaySpeedX = 64
                        mPlaySpeed = 150L
                        playLine(true)
                        this.v.ivLater.setBackgroundResource(R.drawable.bofang_kuai_hui)
                        this.v.ivBefore.setBackgroundResource(R.drawable.bofang_man_lan)
                    }
                }
                this.v.tvPlaySpeed.text = StringUtil.contact("$mPlaySpeedX", "x")
            }
            R.id.btn_delay_storage -> {
                //查看延期时长弹框
                val fragment = StorageTrackDialogFragment()
                val vKey = intent.getStringExtra("vkey")
                val bundle = Bundle()
                bundle.putString("vkey", vKey)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "StorageTrackDialogFragment")
            }
            R.id.iv_location -> {
                // The location button checks system location and permissions before starting
                // positioning in initLbsService.
                initPermission()
            }
        }
    }

    override fun onMapStyleSelect(lineWidth: Int) {
        // Uses the same map_type rule as onMapReady to apply the chosen layer again.
        val mapType = SharePreferenceUtil.getInstance().getValue("map_type", 0)!!
        if (mapType == 0 || mapType == 1) {
            //切换样式
            mGoogleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
            v.ivMapState.setImageResource(R.drawable.map_state2)
        } else {
            mGoogleMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
            v.ivMapState.setImageResource(R.drawable.map_state)
        }

        // When BaseUser.interMap is 1 and the stored map_select is 1 or 2, selectMap switches to
        // another map screen and this activity finishes.
        if (BaseUser.interMap == 1) {
            val mapSelect = SharePreferenceUtil.getInstance().getValue("map_select", 1)!!
            if (mapSelect == 1 || mapSelect == 2) {
                selectMap(mapSelect)
            }
        }
        // The track is removed and redrawn with the remembered over-speed flag, so
        // drawHistoryTrack applies the newly stored line width.
        if (mLineList.isNotEmpty()) {
            for (value in mLineList) {
                value.remove()
            }
            mLineList.clear()
        }
        mOriginList?.let { list ->
            if (list.isNotEmpty()) {
                drawHistoryTrack(list, mIsOverSpeedChecked)
            }
        }
    }

    private fun selectMap(map_select: Int) {
        // A loading indicator covers the server call, and both the success and error paths dismiss
        // it.
        showLoading("")
        RetrofitManager.getRetrofit().create(ApiService::class.java).userSetMapType(map_select)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mResultBean: BaseResult<*, *> ->
                dismissLoading()
                // On success the home screen is told to refresh through EventBus, the choice is
                // saved under "mapType", and the matching track screen is opened before this one
                // finishes. Value 1 opens CarTrackLogActivity and value 2 opens
                // HereCarTrajectoryActivity.
                if (mResultBean.errorCode == 0) {
                    EventBus.getDefault()
                        .post(EventMessage(EventCode.REFRESH_HOME_FRAGMENT, "$map_select"))
                    val instance = SharePreferenceUtil.getInstance()
                    instance.setValue("mapType", map_select)
                    when (map_select) {
                        1 -> jumpBdMap()
                        2 -> jumpHereMap()
                    }
                    finish()
                } else {
                    ToastUtil.showText(this, mResultBean.errorStr, 2)
                }
            }) { throwable: Throwable ->
                throwable.fillInStackTrace()
                dismissLoading()
            }
    }

    private fun jumpHereMap() {
        // The HERE track screen receives the same vkey and plate plus the current screen
        // orientation.
        val vkey = intent.getStringExtra("vkey")
        val carNum = intent.getStringExtra("carNum")
        val intent = Intent(this, HereCarTrajectoryActivity::class.java)
        intent.putExtra("carNum", carNum)
        intent.putExtra("orientation", resources.configuration.orientation)
        intent.putExtra("vkey", vkey)
        startActivity(intent)
    }

    private fun jumpBdMap() {
        // The Baidu track screen receives the same three extras as jumpHereMap, read through
        // getIntent().
        val intent = Intent(this, CarTrackLogActivity::class.java)
        val vkey = getIntent().getStringExtra("vkey")
        intent.putExtra("carNum", getIntent().getStringExtra("carNum"))
        intent.putExtra("orientation", resources.configuration.orientation)
        intent.putExtra("vkey", vkey)
        startActivity(intent)
    }

    private fun selectDate() {
        // Single date, yesterday, today, the day before yesterday and a time range each either
        // reload directly or open a picker. The seventh flag is true only when mIsDelay is 0 and
        // the account type is neither 2 nor 9.
        val accountType = BaseUser.currentUser.accountType
        val dialogFragment = BottomDialog(
            this,
            getString(com.dorrora.scene.R.string.query_by_date),
            getString(com.dorrora.scene.R.string.query_by_time),
            getString(com.dorrora.scene.R.string.yesterday),
            getString(com.dorrora.scene.R.string.today),
            getString(com.dorrora.scene.R.string.The_day_before_yesterday),
            true,
            mIsDelay == 0 && accountType != 2 && accountType != 9,
            intent.getStringExtra("vkey")
        )
        dialogFragment.setOnclicenster(object : BottomDialog.Onclicenster {
            override fun onDate() {
                queryByDate()
                dialogFragment.dismiss()
            }

            override fun onYestaday() {
                // Yesterday is BaseUser.jobDate minus one day, in single-date mode.
                val dateAddDays = DateUtil.dateAddDays(BaseUser.jobDate, -1)
                mQueryDate = dateAddDays
                mQueryByDate = 0
                getRequest()
                dialogFragment.dismiss()
            }

            override fun tvToday() {
                mQueryDate = BaseUser.jobDate
                mQueryByDate = 0
                getRequest()
                dialogFragment.dismiss()
            }

            override fun tvTomorrow() {
                // This callback sets the query to BaseUser.jobDate minus two days.
                val dateAddDays = DateUtil.dateAddDays(BaseUser.jobDate, -2)
                mQueryDate = dateAddDays
                mQueryByDate = 0
                getRequest()
                dialogFragment.dismiss()
            }

            override fun onDateslot() {
                initDatePicker()
                dialogFragment.dismiss()
            }

        })
        dialogFragment.show()
    }

    /**
     * 重新请求轨迹数据
     */
    internal fun getRequest() {
        // Playback state and the speed text are reset right away, then the track and stop points
        // are requested again with the current query, followed by the large box markers. Fences
        // and routes are not requested again.
        mPlayPosition = 0
        mPlaying = false
        v.tvTopSpeed.text = "0"
        v.ivPlay.setBackgroundResource(R.drawable.notif_play)
        vm.carFuelTankList(mQueryDate, mQueryByDate, mVKey, mTimeFrom, mTimeTo, mDeviceId, false)
        vm.stopLogGetP(mQueryDate, mQueryByDate, mVKey, mTimeFrom, mTimeTo, mDeviceId, false)
        showBigBox(mVKey, mDeviceId)
    }


    private fun initDatePicker() {
        // The range dialog starts from mTimeFrom and mTimeTo, or the current time when either is
        // empty.
        val datePickerDoubleDialog = DatePickerDoubleDialog(
            this@GoogleCarTrajectoryActivity,
            if (TextUtils.isEmpty(mTimeFrom)) DateUtil.getCurrentTime() else mTimeFrom,
            if (TextUtils.isEmpty(mTimeTo)) DateUtil.getCurrentTime() else mTimeTo
        )
        datePickerDoubleDialog.setOnActionListener(this@GoogleCarTrajectoryActivity)
        // sDefaultDialogCreator is static on BasePicker, so this assignment makes the TimePicker
        // built next show inside this dialog. Any later picker will also use it until something
        // else replaces it.
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { datePickerDoubleDialog }
        mTimePicker = TimePicker.Builder(this@GoogleCarTrajectoryActivity, 31, this@GoogleCarTrajectoryActivity)
            .setContainsStarDate(true)
            .create()
        mTimePicker?.setOnScrollSelectedListener(this)
        // The picker's selection is parsed from mTimeFrom in "yyyy-MM-dd HH:mm:ss". The chosen
        // range comes back through onSureClickListener.
        mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mTimeFrom, "yyyy-MM-dd HH:mm:ss"))
        mTimePicker?.show()
    }

    override fun onTimeSelect(picker: TimePicker?, date: Date?) {

    }

    /**
     * 单日点击事件
     */
    fun queryByDate() {
        // Opens the single-date screen by class name with the current date. Its RESULT_OK reply is
        // handled by the first branch of mStartActivity.
        val intent = Intent()
        intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
        intent.putExtra("isSingle", true)
        intent.putExtra("dateFrom", mQueryDate)
        mStartActivity.launch(intent)
    }

    override fun onSureClickListener(mStartTimeStr: String?, mEndTimeStr: String?) {
        // Choosing a range switches the query to range mode (1) and reloads.
        mTimeFrom = mStartTimeStr
        mTimeTo = mEndTimeStr
        mQueryByDate = 1
        getRequest()
    }

    override fun onResetClickListener() {
    }

    override fun onSelectedStop(date: Date?) {
        // Each time the picker stops scrolling, the date is posted through EventBus with
        // EventCode.CLICK, formatted as "yyyy-MM-dd HH:mm:ss", together with the value 3.
        EventBus.getDefault()
            .post(EventMessage(EventCode.CLICK, DateUtil.formatDateByFormat(date, "yyyy-MM-dd HH:mm:ss"), 3))
    }

    override fun sureShare(item: Int) {
        // A share URL is requested only when the launch intent has a vkey, using item and the
        // current query. The mShareUrlData observer shows the result.
        val vkey = intent.getStringExtra("vkey")
        vkey?.let {
            vm.createShareUrl(vkey, item, mQueryDate, mTimeFrom, mTimeTo, mQueryByDate, false)
        }
    }

    private fun initPermission() {
        // If system location is off, only the hint dialog appears and no permission prompt
        // follows.
        if (!isSystemLocationEnable(this)) {
            Tips9DialogFragment().show(supportFragmentManager, "Tips9DialogFragment")
            return
        }
        applyPermissions(
            this,
            permissionList,
            getString(com.dorrora.scene.R.string.text_9_0_0_1069),
            getString(com.dorrora.scene.R.string.text_9_0_0_1070),
            object : ActionListener {
                override fun onGranted(allGranted: Boolean) {
                    // Positioning starts only if every requested permission is granted.
                    if (allGranted) initLbsService()
                }
            })

    }

    private fun initLbsService() {
        // On success the Baidu fix is saved to BaseApp.baiLat and BaseApp.baiLng. The same values
        // build the Google LatLng for a location marker, and the camera zooms there at level 18.
        // On error the message is shown as a toast.
        BaiduLbs.getInstance().startGps(object : ILBSListener {

            override fun onSuccess(msg: String, locBaiduInfo: BaiduInfo) {
                BaseApp.baiLat = locBaiduInfo.lat
                BaseApp.baiLng = locBaiduInfo.lng
                val latLng = LatLng(locBaiduInfo.lat, locBaiduInfo.lng)
                val options = createGoogleCommonMarkerOptions(R.drawable.icon_home_here_location, latLng)
                mGoogleMap?.addMarker(options)
                val update = CameraUpdateFactory.newLatLngZoom(latLng, 18f)
                mGoogleMap?.moveCamera(update)

            }

            override fun onError(msg: String) {
                ToastUtil.showText(this@GoogleCarTrajectoryActivity, msg, 2)
            }
        })
    }

    private fun showBigBox(vkey: String?, deviceId: String?) {
        // Requests large box points for the current query window with a final argument of 0. Each
        // result gets a marker on the main thread, and errors go to BigBoxErrorHandler.
        RetrofitManager.getRetrofit().create(ApiService::class.java).togLargeBoxMapDisplayList(
            mQueryDate,
            mQueryByDate,
            mTimeFrom,
            mTimeTo,
            vkey,
            deviceId,
            0
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                if (it.errorCode == 0 && !it.results.isNullOrEmpty()) {
                    it.results.forEach { bean ->
                        val options =
                            createGoogleCommonMarkerOptions(R.drawable.icon_map_marker_type_23, LatLng(bean.lat, bean.lng))
                        mGoogleMap?.addMarker(options)
                    }
                }
            }, BigBoxErrorHandler
        )
    }

}
