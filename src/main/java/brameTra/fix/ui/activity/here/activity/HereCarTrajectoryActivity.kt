/*
 * Shows one vehicle's recorded track on a HERE map view, replays it, and lets the user change the
 * query date or time range or create loading and unloading points from map positions. Data
 * requests start only after the map scene loads without error. Each answer reaches a LiveData
 * observer in initData, which draws overlays and fills the header and summary views. Overlays are
 * kept in per-kind lists so clearMapView can remove them, and the date and time handlers here run
 * clearMapView before getRequest. Replay moves one shared car marker through mOriginList on an
 * RxTimerUtil interval; the play button, speed buttons and seek bar share mPlayPosition, mPlaying
 * and mPlayFinished.
 */
package brameTra.fix.ui.activity.here.activity

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import quasara.view.ui.vas.VasActivity
import com.dorrora.common.CommonApiService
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
import com.baidu.mapapi.model.LatLng
import com.google.gson.Gson
import com.here.sdk.core.GeoBox
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.GeoOrientationUpdate
import com.here.sdk.core.Metadata
import com.here.sdk.core.errors.InstantiationErrorException
import com.here.sdk.gestures.LongPressListener
import com.here.sdk.gestures.TapListener
import com.here.sdk.mapview.MapImage
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapPolygon
import com.here.sdk.mapview.MapPolyline
import com.here.sdk.mapview.MapScheme
import com.here.sdk.search.SearchEngine
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Date
import brameTra.base.BaseApp
import brameTra.bsManger.view.BsSelectActivity
import brameTra.bsManger.view.ISetSite
import brameTra.bsManger.view.SetSiteDialog
import brameTra.bsManger.view.UnloadingSiteSelectActivity
import brameTra.carManger.model.CarLbsLog
import brameTra.carManger.model.JobLocation
import brameTra.carManger.util.CarUtil
import brameTra.carManger.view.CarTrackLogActivity
import brameTra.enclosure.model.AreaDetail
import brameTra.enclosure.model.HomeMapFence
import brameTra.fix.api.ApiService
import brameTra.fix.dialog.CarTrackFuncDialogFragment
import brameTra.fix.dialog.LineColorHelpDialogFragment
import brameTra.fix.dialog.MapStyleDialogFragment
import brameTra.fix.ext.HereSearchAddressListener
import brameTra.fix.ext.createCarTrackMapImage
import brameTra.fix.ext.createCommonMapImage
import brameTra.fix.ext.createMapCircle
import brameTra.fix.ext.createPolygon
import brameTra.fix.ext.createPolyline
import brameTra.fix.ext.createRoutePointImage
import brameTra.fix.ext.createStopMapImage
import brameTra.fix.ext.getAddressForCoordinates
import brameTra.fix.ext.isSystemLocationEnable
import brameTra.fix.model.LargeBoxMapDisplayBean
import brameTra.fix.model.LineHeadBean
import brameTra.fix.model.LineVideoBean
import brameTra.fix.model.RouteLineBean
import brameTra.fix.model.ShareUrlBean
import brameTra.fix.ui.activity.SelectVsCarActivity
import brameTra.fix.ui.activity.google.activity.GoogleCarTrajectoryActivity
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
import net.peldevia.bsms.databinding.ActivityHereMapTrackBinding
import org.greenrobot.eventbus.EventBus

/**
 * Implements the click, map-style, double-date, time-picker and share callbacks itself, so the
 * dialogs it opens report back through the override methods below. MapVm is the view model type
 * handed to BaseActivity and is reached through getVm().
 */
class HereCarTrajectoryActivity : BaseActivity<MapVm, ActivityHereMapTrackBinding>(),
    View.OnClickListener, MapStyleDialogFragment.ActionListener, DatePickerDoubleDialog.ActionListener, TimePicker.OnTimeSelectListener, TimePicker.OnScrollSelectedListener, OnSureShareInterface {

    /**
     * Track segment polylines built by drawHistoryTrack. Every redraw path removes them from the
     * scene and clears the list first, so segments from the previous track or coloring do not stay
     * on the map.
     */
    private var mLineList: java.util.ArrayList<MapPolyline> = ArrayList()//线路覆盖物
    /**
     * Fence markers appended by setFenceList. clearMapView removes and empties them and then
     * requests the fence list again, and that answer refills this list.
     */
    private var mFenceList: java.util.ArrayList<MapMarker> = ArrayList()//围栏覆盖物
    /**
     * Loading and unloading point markers from addLoadPointMarker; their area polygons go into
     * mZxMapPolygonList, and clearMapView empties both lists together.
     */
    private var mZxPointList: java.util.ArrayList<MapMarker> = ArrayList()//装卸点覆盖物
    /**
     * Markers from showBigBox. That method appends to this list and adds the whole list to the
     * scene, so it relies on clearMapView having emptied the list before each new query.
     */
    private var mBigBoxPointList: java.util.ArrayList<MapMarker> = ArrayList()//大箱点覆盖物
    private var mZxMapPolygonList: java.util.ArrayList<MapPolygon> =
        java.util.ArrayList()//装卸多边形封面
    /**
     * Start and end markers added by drawHistoryTrack; clearMapView removes them before a new
     * query.
     */
    private var mStartAndEndMarkerList: java.util.ArrayList<MapMarker> = java.util.ArrayList()//起始和终止点覆盖物
    private var mStopMarkerList: java.util.ArrayList<MapMarker> = java.util.ArrayList()//停车点覆盖物
    /**
     * Speed-limit text from the track result. showHelpWindow passes it to the help dialog only
     * when mVideoList is also non-empty.
     */
    private var mDialogTips: String? = null
    /**
     * Vehicle key read from the launching intent in initView and sent by getRequest; several other
     * methods read the "vkey" extra from the intent directly instead.
     */
    var mVKey: String? = null
    private var mDeviceId: String? = null
    /**
     * mPlaying is true while the replay timer runs. mPlayFinished is set when the timer passes the
     * last point, so the next play press restarts from index 0. mPlayPosition is the index of the
     * next point the timer will show.
     */
    private var mPlaying: Boolean = false//回放中
    private var mPlayFinished: Boolean = false//回放结束
    private var mPlayPosition: Int = 0 //记录回放进度
    /**
     * Starts at BaseUser.jobDate and is replaced by the quick date options in selectDate or by the
     * "dateFrom" result of queryByDate.
     */
    private var mQueryDate: String? = BaseUser.jobDate
    /**
     * 0 for a single-date query on mQueryDate; onSureClickListener sets 1 for a query over
     * mTimeFrom to mTimeTo. Every request sends it together with both the date and the range.
     */
    private var mQueryByDate: Int = 0
    private var mIsExpand: Boolean = false//是否展开
    /**
     * The single highlighted fence or region polygon. A marker tap removes it before a new one is
     * drawn.
     */
    private var mMapPolygon: MapPolygon? = null
    private var mPopupWindowForNavi: PopupWindowForNavi? = null//气泡
    /**
     * Copied from extraInfo.isDelay of each track result. A value of 1 shows the delay-storage
     * button, and it also feeds the flag that selectDate passes to BottomDialog.
     */
    private var mIsDelay = 0

    /**
     * Points of the current track in replay order. The seek bar range, replay, redraws and the
     * over-speed checkbox all index into this list.
     */
    private var mOriginList: List<CarLbsLog>? = null
    private var mVideoList: List<LineVideoBean>? = null

    /**
     * Route polylines and route-point markers from setRouteLineList. They are created on first use
     * and emptied at the start of each call to that method.
     */
    private var mOverlayList: ArrayList<MapPolyline>? = null
    private var mMarkerList: ArrayList<MapMarker>? = null
    /**
     * One launcher serves the date screen and both sub-point selectors; the callback registered in
     * init tells their results apart by result code.
     */
    private lateinit var mStartActivity: ActivityResultLauncher<Intent>
    private lateinit var mSearchEngine: SearchEngine
    /**
     * Last over-speed checkbox state, kept so that onMapStyleSelect can redraw the track with the
     * same coloring.
     */
    private var mIsOverSpeedChecked = false
    /*
    *选择装卸点及回调
    * */
    private var unloadingSonGeoCoordinates: GeoCoordinates? = null
    /**
     * Points chosen for a sub-unloading point (unloadingSon) or a sub-loading point (bsSon). They
     * are stored before the selector opens and read in the result callback, which returns early
     * while its point is still null.
     */
    private var bsSonGeoCoordinates: GeoCoordinates? = null

    private var mTimePicker: TimePicker? = null
    /**
     * Bounds of a time-range query, set by onSureClickListener. initDatePicker also uses them to
     * seed the picker.
     */
    private var mTimeFrom: String? = null
    private var mTimeTo: String? = null
    /**
     * The one car marker. createCarMarker creates it on first use and afterwards only changes its
     * image and coordinates.
     */
    private var mCarMarker: MapMarker? = null
    /**
     * Marker dropped by a long press. addSelectMark removes the previous one, so at most one is on
     * the map.
     */
    private var mLongPointMarker: MapMarker? = null

    /**
     * Holds only the latest getArea subscription; each call overwrites it.
     */
    private var mDisposable: Disposable? = null
    private val permissionList: java.util.ArrayList<String> = java.util.ArrayList()
    private var mMarkerLocation: MapMarker? = null
    /**
     * Replay tick value and its shown multiplier, which the speed buttons always change as a pair:
     * 1x 800, 2x 500, 4x 400, 8x 300, 16x 250, 32x 200, 64x 150.
     */
    private var mPlaySpeed = 800L
    private var mPlaySpeedX = 1
    /**
     * Car icon id from extraInfo, passed to CarUtil.getCarMarkDrawable. It stays 0 until the first
     * track result arrives.
     */
    private var mCarIconId: Int = 0

    /**
     * The launcher is registered in the initializer because registerForActivityResult must be
     * called before the activity reaches STARTED; registering from a click handler later would
     * throw.
     */
    init {
        mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data: Intent? = it.data
            // RESULT_OK comes back from the date screen opened by queryByDate. The chosen
            // "dateFrom" becomes the query date and the mode switches to date queries; the map is
            // cleared before reloading so old overlays are gone before new results arrive.
            if (it.resultCode == Activity.RESULT_OK) { //选择起始终止日期回调
                mQueryDate = data?.getStringExtra("dateFrom")
                mQueryByDate = 0
                clearMapView()
                getRequest()
            } else if (it.resultCode == 100) { //选择子卸货点
                val unloadingSite = data?.getParcelableExtra<UnloadingSite>("UnloadingSite")
                if (unloadingSite == null || unloadingSite.id == 0) {
                    BaseApp.showToast(resources.getString(com.dorrora.scene.R.string.select_the_main_unloading_point_from_the_unloading_point_list))
                    return@registerForActivityResult
                }
                if (unloadingSonGeoCoordinates == null) return@registerForActivityResult
                // data!! is reached only after unloadingSite was read from data and found
                // non-null, so data cannot be null here.
                val vkey = data!!.getStringExtra("vkey")
                val carNum = data.getStringExtra("carNum")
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
                intent.putExtra("title", resources.getString(com.dorrora.scene.R.string.add) + unloadingSite.unloadingSite + resources.getString(com.dorrora.scene.R.string.sub_unloading_point))
                intent.putExtra("trackLoaPage", 1)
                intent.putExtra("isNeedEdit", true)
                startActivity(intent)
            } else if (it.resultCode == 101) {  //选择子装货点
                val bs = data?.getParcelableExtra<Bs>("Bs")
                if (bs == null || bs.id == 0) {
                    BaseApp.showToast(resources.getString(com.dorrora.scene.R.string.select_the_main_loading_point_from_the_unloading_point_list))
                    return@registerForActivityResult
                }
                if (bsSonGeoCoordinates == null) return@registerForActivityResult
                // As with the unloading branch, a non-null bs means data was non-null.
                val vkey = data!!.getStringExtra("vkey")
                val carNum = data.getStringExtra("carNum")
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
                intent.putExtra("title", resources.getString(com.dorrora.scene.R.string.add) + bs.bsName + resources.getString(com.dorrora.scene.R.string.sub_decoration))
                intent.putExtra("trackLoaPage", 1)
                intent.putExtra("isNeedEdit", true)
                startActivity(intent)
            }
        }
    }

    /**
     * Reads the vehicle and device keys, builds the popup and the HERE search engine, and prepares
     * the two location permissions that initPermission requests. A SearchEngine construction
     * failure is rethrown as a RuntimeException, so the screen does not run without reverse
     * geocoding.
     */
    override fun initView() {
        mVKey = intent.getStringExtra("vkey")
        mDeviceId = intent.getStringExtra("deviceId")
        mPopupWindowForNavi = PopupWindowForNavi(this)
        mSearchEngine = try { SearchEngine() } catch (e: InstantiationErrorException) { throw RuntimeException("Initialization of SearchEngine failed: " + e.error.name) }
        permissionList.clear()
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        //选择车牌号
        v.tvTopCarNum.setOnClickListener {
            val dialog = SelectCarNumGroup3DialogFragment()
            dialog.setOnCarClickListener(CarClickListener(this))
            val bundle = Bundle()
            bundle.putString("vkey", mVKey)
            dialog.arguments = bundle
            dialog.show(this.supportFragmentManager, "SelectCarNumGroup3DialogFragment")
        }
        shakeArrow(v.ivExpand)
    }

    /**
     * Moves the arrow between translationY 8 and -8 pixels, 800 ms each way, reversing forever;
     * nothing here stops the animation.
     */
    private fun shakeArrow(ivArrow: ImageView) {
        val animator = ObjectAnimator.ofFloat(ivArrow, "translationY", 8f, -8f)
        animator.repeatMode = ObjectAnimator.REVERSE
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.interpolator = LinearInterpolator()
        animator.duration = 800
        animator.start()
    }

    //绘制线路
    private fun setRouteLineList(resultListData: List<RouteLineBean>?) {
        if (mOverlayList === null) {
            mOverlayList = ArrayList()
        }
        mOverlayList?.let {
            if(it.isNotEmpty()){
                v.mapView.mapScene.removeMapPolylines(mOverlayList!!)
                mOverlayList?.clear()
            }
        }

        if (mMarkerList === null) {
            mMarkerList = ArrayList()
        }
        mMarkerList?.let {
            if(it.isNotEmpty()){
                v.mapView.mapScene.removeMapMarkers(mMarkerList!!)
                mMarkerList?.clear()
            }
        }

        if(!resultListData.isNullOrEmpty()){
            for (result in resultListData) {
                result.guideInfoList?.let { guideInfoList ->
                    if(guideInfoList.isNotEmpty()){
                        //线
                        val list = ArrayList<GeoCoordinates>()
                        var lineColor = result.color
                        for (info in guideInfoList) {
                            info?.let {
                                val lat = it.lat
                                val lng = it.lng
                                list.add(GeoCoordinates(lat,lng))
                            }
                        }
                        // TextUtils.isEmpty is true for null as well, so after this fallback
                        // lineColor is non-null when it is passed with !!.
                        if (TextUtils.isEmpty(lineColor)) {
                            lineColor = "#3794FF"
                        }
                        // A polyline needs at least two coordinates; a route with only one usable
                        // guide point draws no line.
                        if (list.size > 1) {
                            val mapPolyline = createPolyline(list, DpUtil.dp2px(4).toDouble(), lineColor!!)
                            mapPolyline?.let {
                                v.mapView.mapScene.addMapPolyline(it)
                                mOverlayList?.add(it)
                            }
                        }
                    }
                }

                result.fenceInfos?.let {list ->
                    if(list.isNotEmpty()){
                        //点
                        for (info in list) {
                            val lat = info.lat
                            val lng = info.lng
                            val point = GeoCoordinates(lat,lng)
                            val markerImg = createRoutePointImage(this, info.name)
                            val marker = MapMarker(point, markerImg)
                            v.mapView.mapScene.addMapMarker(marker)
                            mMarkerList?.add(marker)
                        }
                    }
                }
            }
        }
    }

    /**
     * The "track" key matches the one used in onSaveInstanceState, so the map view restores its
     * own saved state. Gesture handlers are set here and not in initClick.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        v.mapView.onCreate(savedInstanceState,"track")
        v.mapView.setOnReadyListener {
        }
        // The first track, fence and stop requests come from the scene-load callback inside
        // loadMapScene.
        loadMapScene()
        // Picks map items within 2.0 of the tap and uses only the first marker. Fence markers
        // carry "fenceData" and load or unload markers carry "jobLocationData", both Gson JSON
        // written in setFenceList and addLoadPointMarker. Any tapped marker with metadata first
        // removes the previously highlighted polygon.
        v.mapView.gestures.tapListener = TapListener { touchPoint ->
            v.mapView.pickMapItems(touchPoint, 2.0) { pickMapItems ->
                val markers = pickMapItems?.markers
                val clickX = touchPoint.x
                val clickY = touchPoint.y

                if (!markers.isNullOrEmpty()) {
                    val marker: MapMarker = markers[0]
                    val itemMetadata = marker.metadata
                    if (itemMetadata != null) {
                        val dataStr = itemMetadata.getString("fenceData")
                        val dataStrStr = itemMetadata.getString("jobLocationData")
                        mMapPolygon?.let {
                            v.mapView.mapScene.removeMapPolygon(it)
                        }

                        if (!dataStr.isNullOrEmpty()) {
                            val itemData = Gson().fromJson<HomeMapFence>(dataStr, HomeMapFence::class.java)
                            // shapeType 1 draws a circle of gpsRange meters around the fence
                            // center. 2 and 4 draw the polygon from points and ask the server for
                            // its area. 3 asks the view model for region details, which the
                            // mAreaDetailData observer draws later. Any other value draws nothing,
                            // but the name popup below is still shown.
                            when (itemData.shapeType) {
                                1 -> {
                                    mMapPolygon = createMapCircle(GeoCoordinates(itemData.lat,itemData.lng),itemData.gpsRange.toDouble(),"#333794FF")
                                    v.mapView.mapScene.addMapPolygon(mMapPolygon!!)
                                    val camera = v.mapView.camera
                                    camera.zoomTo(15.0)
                                    camera.lookAt(GeoCoordinates(itemData.lat,itemData.lng))
                                    // gpsRange, the radius the circle is drawn with, is used for
                                    // the area shown in the popup. Example: gpsRange 100 gives an
                                    // area of about 31415.9.
                                    val radius = itemData.gpsRange.toDouble()
                                    mPopupWindowForNavi?.setArea(
                                        StringUtil.getSquareValue(
                                            true,
                                            (radius * radius * Math.PI).toString()
                                        )
                                    )
                                }
                                2,4 -> {
                                    mMapPolygon = createPolygon(itemData.points,"#333794FF")
                                    mMapPolygon?.let {
                                        v.mapView.mapScene.addMapPolygon(it)
                                        val camera = v.mapView.camera
                                        camera.zoomTo(15.0)
                                        camera.lookAt(GeoCoordinates(itemData.lat,itemData.lng))
                                    }
                                    getArea(itemData.points)
                                }
                                3 -> getVm().regionsDetail(itemData.regionsId, false)
                                else -> {}
                            }
                            // The popup is anchored at the tap position, moved 70 dp down.
                            mPopupWindowForNavi?.showPopupWindowForNavi(
                                itemData.fenceName, itemData.lat,
                                itemData.lng, clickX.toInt(), clickY.toInt() + DpUtil.dp2px(70), ""
                            )
                        }else{
                            // A marker with only "jobLocationData" shows just its name popup. Stop
                            // markers carry "stopData", which this handler does not read, so
                            // tapping one only removes the highlighted polygon.
                            if (!dataStrStr.isNullOrEmpty()){
                                val itemData = Gson().fromJson<JobLocation>(dataStrStr, JobLocation::class.java)
                                mPopupWindowForNavi?.showPopupWindowForNavi(
                                    itemData.name, itemData.lat,
                                    itemData.lng, clickX.toInt(), clickY.toInt() + DpUtil.dp2px(70), ""
                                )
                            }
                        }
                    }
                }
            }
        }

        // A long press converts the press point to map coordinates; when viewToGeoCoordinates
        // returns null, nothing happens. The picked items are not used.
        v.mapView.gestures.longPressListener = LongPressListener { _, point ->
            v.mapView.pickMapItems(point, 2.0) {
                val targetCoords = v.mapView.viewToGeoCoordinates(point)
                if(targetCoords != null){
                    // Type 3 matches neither case in addSelectMark, so the dropped marker uses the
                    // default icon.
                    addSelectMark(targetCoords,3)
                    val latLngOld =  LatLng(targetCoords.latitude,targetCoords.longitude)
                    // The dialog gets the coordinates converted by Utils.gpsConverter, while
                    // CarTrackFuncListener receives both the converted and the raw point.
                    val latLngNew = Utils.gpsConverter(latLngOld)
                    val dialog = CarTrackFuncDialogFragment()
                    val bundle = Bundle()
                    bundle.putDouble("lat", latLngNew.latitude)
                    bundle.putDouble("lng", latLngNew.longitude)
                    dialog.arguments = bundle
                    dialog.setOnActionListener(CarTrackFuncListener(this, latLngNew,latLngOld))
                    dialog.show(this.supportFragmentManager, "CarTrackFuncDialogFragment")
                }
            }
        }
    }


    /**
     * Opens SetSiteDialog for pointsLog at curPoint and routes its buttons to the point setters
     * below. Next and previous stop only recenter the camera. The fence button opens
     * SelectShapeActivity by class name with isBaidu false, unlike the point setters, which send
     * true.
     */
    private fun showSetSite(pointsLog: List<CarLbsLog>, curPoint: Int) {
        val dialog: SetSiteDialog = SetSiteDialog(this, pointsLog, curPoint, "", object : ISetSite {
            override fun setBtnSetBsOnClick(lat: Double, lng: Double) {
                setBsActivity(lat, lng)
            }

            override fun setBtnSetSubBsOnClick(lat: Double, lng: Double, orientation: Int) {
                setBsSonActivity(lat, lng, orientation)
            }

            override fun setBtnSetunloadingOnClick(lat: Double, lng: Double) {
                setUnloadingActivity(lat, lng)
            }

            override fun setBtnSetSubunloadingOnClick(lat: Double, lng: Double, orientation: Int) {
                setUnloadingSonActivity(lat, lng, orientation)
            }

            override fun setBtnSetNextStopOnClick(lat: Double, lng: Double) {
                val point = GeoCoordinates(lat, lng)
                v.mapView.camera.lookAt(point)
            }

            override fun setBtnSetLastStopOnClick(lat: Double, lng: Double) {
                val point = GeoCoordinates(lat, lng)
                v.mapView.camera.lookAt(point)
            }

            override fun setBtnHelpOnClick() {
                val intent = Intent()
                intent.setClass(this@HereCarTrajectoryActivity, HelpActivity::class.java)
                startActivity(intent)
            }

            override fun setOnFenceClick(lat: Double, lng: Double) {
                // Inside this object, intent still resolves to the activity's launching intent, so
                // vkey and carNum are read from it before the local intent declared below shadows
                // the name.
                val vkey = intent.getStringExtra("vkey")
                val carNum = intent.getStringExtra("carNum")
                val intent = Intent().setClassName(this@HereCarTrajectoryActivity, "brameTra.fix.ui.activity.SelectShapeActivity")
                intent.putExtra("lat", lat)
                intent.putExtra("lng", lng)
                intent.putExtra("vkey", vkey)
                intent.putExtra("fenceId", 1)
                intent.putExtra("isBaidu", false)
                intent.putExtra("carNum", carNum)
                startActivity(intent)
            }
        })
        dialog.cancel()
        dialog.show()
    }
    //设置装载点
    internal fun setBsActivity(lat: Double, lng: Double) {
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

    //设置卸货点
    internal fun setUnloadingActivity(lat: Double, lng: Double) {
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

    //设置子卸货点
    internal fun setUnloadingSonActivity(lat: Double, lng: Double, orientation: Int) {
        unloadingSonGeoCoordinates = GeoCoordinates(lat, lng)
        val intent = Intent(this, UnloadingSiteSelectActivity::class.java)
        intent.putExtra("paramGpsType", 1)
        intent.putExtra("lat", lat)
        intent.putExtra("lng", lng)
        intent.putExtra("siteType", orientation)
        mStartActivity.launch(intent)
    }

    //设置子装载点
    internal fun setBsSonActivity(lat: Double, lng: Double, orientation: Int) {
        bsSonGeoCoordinates = GeoCoordinates(lat, lng)
        val intent = Intent(this, BsSelectActivity::class.java)
        intent.putExtra("paramGpsType", 1)
        intent.putExtra("lat", lat)
        intent.putExtra("lng", lng)
        intent.putExtra("siteType", orientation)
        mStartActivity.launch(intent)
    }

    /**
     * type 1 and 2 select the work start and end icons; any other value keeps icon_marka.
     */
    private fun addSelectMark(pointC: GeoCoordinates, type: Int) {
        if (this.mLongPointMarker != null) {
            v.mapView.mapScene.removeMapMarker(mLongPointMarker!!)
        }
        var markerRes = R.drawable.icon_marka
        when (type) {
            1 -> markerRes = R.drawable.icon_work_start//装货
            2 -> markerRes = R.drawable.icon_work_end//卸货
        }
        val markerImg = createCommonMapImage(this, markerRes)
        mLongPointMarker = MapMarker(pointC,markerImg)
        v.mapView.mapScene.addMapMarker(mLongPointMarker!!)
    }

    override fun initClick() {
        // Toggling the over-speed box removes the segment lines and redraws them with the new
        // coloring. With no track loaded, it returns before storing isChecked, so
        // mIsOverSpeedChecked keeps its earlier value.
        v.cbOverSpeed.setOnCheckedChangeListener { btnView, isChecked ->
            v.mapView.mapScene.removeMapPolylines(mLineList)
            mLineList.clear()
            if (mOriginList.isNullOrEmpty()) return@setOnCheckedChangeListener
            mIsOverSpeedChecked = isChecked
            drawHistoryTrack(mOriginList!!,isChecked)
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
        // Vertical swipes on llBox show or hide the start and end address rows; see
        // setGestureListener.
        setGestureListener(v.llBox)
    }

    /**
     * Requests the route lines with argument 0 and then registers one observer per LiveData. Each
     * observer casts the value to the BaseResult types it expects and acts only when errorCode is
     * 0.
     */
    override fun initData() {
        getVm().routeIndentyfyShowMapList(0)
        (getVm() as MapVm).mRouteIndentyfyShowMapListData.observe(this) {
            val result = it as BaseResult<Any,List<RouteLineBean>>
            if(0 == result.errorCode){
                setRouteLineList(result.results)
            }
        }

        (getVm() as MapVm).mLineData.observe(this) {
            // A new track resets the seek bar and replay state and cancels any running timer. It
            // then puts the car at the first point, draws the track without over-speed coloring,
            // fills times and addresses, and fits the camera to all points.
            val result = it as BaseResult<LineHeadBean,List<CarLbsLog>>
            if (0 == result.errorCode) {
                mOriginList = result.results
                if (!mOriginList.isNullOrEmpty()) {
                    // max equals the point count, so progress can reach size, one past the last
                    // index; the state-change listener below skips that value.
                    v.seekBar.max = mOriginList!!.size
                    v.seekBar.progress = 0
                    mPlaying = false
                    mPlayPosition = 0 //记录回放进度
                    RxTimerUtil.cancel()

                    val logItem = mOriginList!![0] //如果有点
                    createCarMarker(logItem) //默认开始位置标记，开头
                    drawHistoryTrack(mOriginList!!, false)

                    // Addresses come back asynchronously: the start address through
                    // AddressStartListener and the end address through one of the two end
                    // listeners below.
                    getAddressForCoordinates(mSearchEngine, GeoCoordinates(logItem.lat,logItem.lng),AddressStartListener(this))
                    v.tvTimeStart.text = logItem.gpsTime
                    v.tvTopTime.text = StringUtil.contact(logItem.gpsTime, "(", logItem.distance.toString(), "km)") //设置头信息开始时间

                    // Duration is DateUtil.SubtractValue applied to the last and then the first
                    // point's gpsTime; an empty answer shows "-".
                    val timeInterval = DateUtil.SubtractValue(
                        mOriginList!![mOriginList!!.size - 1].gpsTime,
                        mOriginList!![0].gpsTime, this
                    )//获得时间差
                    if (TextUtils.isEmpty(timeInterval)) {
                        v.tvDuration.text = "-"
                    } else {
                        v.tvDuration.text = timeInterval
                    }

                    v.tvTopSpeed.text = logItem.speed.toString() //设置开始速度
                    // With a single point, the end time and end address both come from that same
                    // point, through AddressEndListener2.
                    if (mOriginList!!.size > 1) {
                        val logItem2 = mOriginList!![mOriginList!!.size - 1]//终点
                        getAddressForCoordinates(mSearchEngine, GeoCoordinates(logItem2.lat,logItem2.lng),AddressEndListener(this))
                        v.tvTimeEnd.text = logItem2.gpsTime
                    } else {
                        getAddressForCoordinates(mSearchEngine, GeoCoordinates(logItem.lat,logItem.lng),AddressEndListener2(this))
                        v.tvTimeEnd.text = logItem.gpsTime
                    }
                    //轨迹数据移至地图中心
                    val pointListBox: ArrayList<GeoCoordinates> = java.util.ArrayList()
                    mOriginList?.let { list ->
                        for (log in list) {
                            pointListBox.add(GeoCoordinates(log.lat,log.lng))
                        }
                    }
                    // Fits the camera to the box holding every point, with bearing and tilt both
                    // reset to 0.
                    val areaBox = GeoBox.containing(pointListBox)
                    areaBox?.let {
                        val mapOrientationUpdate = GeoOrientationUpdate(0.0,0.0)
                        v.mapView.camera.lookAt(it,mapOrientationUpdate)
                    }
                }else{
                    // For an empty track, the summary fields show "-" and the camera fits the
                    // loading and unloading points instead, if there are any.
                    v.tvKm.text = "-"
                    v.tvTopSpeed.text = "-"
                    v.tvTopTime.text = "-"
                    v.tvTopAddress.text = "-"
                    v.tvCurrentLitre.text = "-"
                    v.tvLitre.text = "-"
                    v.tvAvg.text = "-"
                    //装卸点数据移至地图中心
                    val jobLocationList = result.extraInfo?.jobLocation
                    if (!jobLocationList.isNullOrEmpty()) {
                        val pointListBox: ArrayList<GeoCoordinates> = java.util.ArrayList()
                        for (log in jobLocationList) {
                            pointListBox.add(GeoCoordinates(log.lat,log.lng))
                        }
                        val areaBox = GeoBox.containing(pointListBox)
                        areaBox?.let {
                            val mapOrientationUpdate = GeoOrientationUpdate(0.0,0.0)
                            v.mapView.camera.lookAt(it,mapOrientationUpdate)
                        }
                    }
                }
                //装卸点信息
                val jobLocationList = result.extraInfo?.jobLocation
                // Loading and unloading markers are added whether or not the track has points.
                if (!jobLocationList.isNullOrEmpty()) {
                    addLoadPointMarker(jobLocationList)
                }

                // From here, extraInfo must be present in every successful result, since it is
                // read with !!.
                mIsDelay = result.extraInfo!!.isDelay
                if (mIsDelay == 1) {
                    v.btnDelayStorage.visibility = View.VISIBLE
                    v.btnDelayStorage.setOnClickListener(this)
                } else {
                    v.btnDelayStorage.visibility = View.GONE
                }

                showDialog(result.extraInfo!!.type, result.extraInfo!!.alarmMsg, result.extraInfo!!.param)

                mDialogTips = result.extraInfo?.limitSpeedStr
                mVideoList = result.extraInfo?.articleReturnInfoList
                if (result.extraInfo != null) {
                    mCarIconId = result.extraInfo!!.carIconId
                }
                // distance is converted with toString, so a null distance arrives as the text
                // "null", which setCarInfo checks for.
                setCarInfo(
                    result.extraInfo?.carNum.toString(),
                    result.extraInfo?.distance.toString(),
                    result.extraInfo!!.isHideKm,
                    result.extraInfo?.litre,
                    result.extraInfo?.avg,
                    result.extraInfo?.avgSpeed
                )
                // Both seek bar listeners are set again on every track result.
                v.seekBar.setOnSeekBarChangeListener(SeekBarListener(this))
                // Moving the seek bar sets mPlayPosition, so replay continues from there. The car
                // moves only when progress is a valid index; for example, progress 10 on a
                // 10-point track is skipped.
                v.seekBar.setOnStateChangeListener { state, progress ->
                    this.mPlayPosition = progress
                    if (!mOriginList.isNullOrEmpty() && mOriginList!!.size > mPlayPosition &&  mPlayPosition >= 0) {
                        val logItem = mOriginList!![mPlayPosition]
                        createCarMarker(logItem)
                    }
                }
            }
        }

        (getVm() as MapVm).mAreaDetailData.observe(this) {
            // Draws the region returned for a shapeType 3 tap. center is read with the first value
            // as longitude: "116.40,39.90" gives latitude 39.90 and longitude 116.40. The camera
            // zooms to 12, and the polyline text is sent to getArea for the popup's area.
            val result = it as BaseResult<Any, AreaDetail>
            if (0 == result.errorCode) {
                val areaDetail = result.results
                if (!TextUtils.isEmpty(areaDetail.polyline) && !TextUtils.isEmpty(areaDetail.center)) {
                    mMapPolygon = createPolygon(areaDetail.polyline,"#333794FF")
                    mMapPolygon?.let {
                        v.mapView.mapScene.addMapPolygon(it)
                        val camera = v.mapView.camera
                        camera.zoomTo(12.0)
                        val center = areaDetail.center
                        val pointArray = center.split(",")
                        if (pointArray.size == 2) {
                            camera.lookAt(GeoCoordinates(pointArray[1].toDouble(), pointArray[0].toDouble()))
                        }
                    }
                    getArea(areaDetail.polyline)
                }
            }
        }

        (getVm() as MapVm).mHomeFenceData.observe(this) {
            // Fence markers are appended, which is why clearMapView empties mFenceList before it
            // requests the fences again.
            val result = it as BaseResult<LineHeadBean,List<HomeMapFence>>
            if (0 == result.errorCode) {
                val fencesList = result.results
                if (!fencesList.isNullOrEmpty()) setFenceList(fencesList)
            }
        }

        (getVm() as MapVm).mStopLogData.observe(this) {
            // The stop list is reversed before drawing, so stop index 0 is the last entry of the
            // server list.
            val result = it as BaseResult<Any,List<CarLbsLog>>
            if (0 == result.errorCode) {
                val pLogs = result.results
                if (!pLogs.isNullOrEmpty()) {
                    showStopLog(pLogs.reversed()) //坐标点，按显示顺序排序
                }
            }
        }
        (getVm() as MapVm).mShareUrlData.observe(this) {
            // The URL made by createShareUrl opens ShareDialog with fixed title and description
            // strings and an image address built from BaseConfig.API_HOST().
            val result = it as BaseResult<Any,ShareUrlBean>
            if (0 == result.errorCode) {
                val shareUrl = result.results.shareUrl
                ShareDialog(
                    this,
                    this,
                    shareUrl,
                    resources.getString(com.dorrora.scene.R.string.my_real_line_location),
                    resources.getString(com.dorrora.scene.R.string.click_to_see_my_real_line_location),
                    "http://" + BaseConfig.API_HOST() + "/web/image/logo72.png"
                ).show()
            }
        }
    }

    /**
     * type 1 offers VasActivity with param, and type 2 offers StorageRenewalActivity, opened by
     * class name. Any other type shows nothing. In both dialogs the left button has no action
     * here, and the right button opens the screen and dismisses the dialog.
     */
    private fun showDialog(type: Int, alarmMsg: String?, param: Int) {
        if (type == 1) {
            var dialog: Tips11DialogFragment = Tips11DialogFragment()
            val bundle = Bundle()
            bundle.putString("tips", alarmMsg)
            bundle.putString("rightBtn", getString(com.dorrora.scene.R.string.text_8_4_16))
            bundle.putString("leftBtn", getString(com.dorrora.scene.R.string.cancel))
            dialog.arguments = bundle
            dialog.setOnActionListener(object : Tips11DialogFragment.ActionListener {
                override fun onLeftClick() {

                }

                override fun onRightClick() {
                    val intent = Intent(this@HereCarTrajectoryActivity, VasActivity::class.java)
                    intent.putExtra("param", param)
                    startActivity(intent)
                    dialog.dismiss()
                }
            })
            dialog.show(supportFragmentManager, "Tips10DialogFragment")
        } else if (type == 2) {
            val dialog = Tips11DialogFragment()
            val bundle = Bundle()
            bundle.putString("tips", alarmMsg)
            bundle.putString("rightBtn", getString(com.dorrora.scene.R.string.text_9_0_0_519))
            bundle.putString("leftBtn", getString(com.dorrora.scene.R.string.cancel))
            dialog.arguments = bundle
            dialog.setOnActionListener(object : Tips11DialogFragment.ActionListener {
                override fun onLeftClick() {

                }

                override fun onRightClick() {
                    startActivity(Intent().setClassName(this@HereCarTrajectoryActivity, "brameTra.fix.ui.activity.StorageRenewalActivity"))
                    dialog.dismiss()
                }
            })
            dialog.show(this.supportFragmentManager, "Tips10DialogFragment")
        }
    }

    /**
     * Shows the stop count and one numbered stop marker per entry. The observer calls it only with
     * a non-empty list, so the hide branch is reached only by other callers.
     */
    private fun showStopLog(pLogs: List<CarLbsLog>) {
        if (pLogs.isEmpty()) {
            v.llPSize.visibility = View.GONE
            return
        }
        val size = pLogs.size
        v.llPSize.visibility = View.VISIBLE
        // Account types 12, 13 and 14 get a different label for the stop count.
        if (BaseUser.currentUser.accountType == 12 || BaseUser.currentUser.accountType == 13 || BaseUser.currentUser.accountType == 14) {
            v.tvStopNumTips.text = getString(com.dorrora.scene.R.string.text_9_0_0_1139)
        } else {
            v.tvStopNumTips.text = getString(com.dorrora.scene.R.string.stop_size)
        }
        v.tvPSize.text = size.toString()

        // Stop markers are kept in mStopMarkerList, so clearMapView removes them before a new
        // query adds its stop markers.
        pLogs.forEachIndexed { index, itemData ->
            val point = GeoCoordinates(itemData.lat,itemData.lng)
            val markerImg = createStopMapImage(this,index)
            val marker = MapMarker(point,markerImg)
            val itemMetadata = Metadata()
            itemMetadata.setString("stopData",  Gson().toJson(itemData))
            marker.metadata = itemMetadata
            v.mapView.mapScene.addMapMarker(marker)
            mStopMarkerList.add(marker)
        }
    }

    /*设置围栏*/
    private fun setFenceList(resultListData: List<HomeMapFence>) {
        for (itemData in resultListData) {
            val point = GeoCoordinates(itemData.lat,itemData.lng)
            var iconId = R.drawable.ic_map_mark_other
            when (itemData.fenceIcon) {
                1 -> iconId = R.drawable.ic_map_mark_wei
                2 -> iconId = R.drawable.ic_map_mark_repair_factory
                3 -> iconId = R.drawable.ic_map_mark_gasstation
                4 -> iconId = R.drawable.ic_map_mark_family
                5 -> iconId = R.drawable.ic_map_mark_school
                6 -> iconId = R.drawable.ic_map_mark_hospital
                7 -> iconId = R.drawable.ic_map_mark_company
                8 -> iconId = R.drawable.ic_map_mark_railway_station
                9 -> iconId = R.drawable.ic_map_mark_wharf
                10 -> iconId = R.drawable.ic_map_mark_airport
                11 -> iconId = R.drawable.ic_map_mark_parkinglot
                12 -> iconId = R.drawable.ic_map_mark_checkpoint
            }
            val markerImg = createCommonMapImage(this, iconId)
            val marker = MapMarker(point,markerImg)
            val itemMetadata = Metadata()
            itemMetadata.setString("fenceData", Gson().toJson(itemData))
            marker.metadata = itemMetadata
            mFenceList.add(marker)
        }
        v.mapView.mapScene.addMapMarkers(mFenceList)
    }

    //多边围栏计算面积
    private fun getArea(pointsStr: String){
        val observable: Observable<BaseResult<Any, String>> = RetrofitManager.getRetrofit().create(CommonApiService::class.java)
            .getPolygonArea(pointsStr).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        mDisposable = observable.subscribe(
            {result -> if(result != null){
                val results = result.results
                if(0 == result.errorCode){
                    if(mPopupWindowForNavi != null){
                        mPopupWindowForNavi!!.setArea(StringUtil.getSquareValue(false, results))
                    }
                }
            }
            },
            getAreaErrorHandler)
    }

    /**
     * Needs at least two points; shorter tracks get neither markers nor lines. Start and end icons
     * depend on isChinese(). The track is split into polylines wherever overSpeedLevel changes,
     * with stroke width taken from the "lineWidth" preference in dp, 2 by default.
     */
    private fun drawHistoryTrack(trackList: List<CarLbsLog>,checked: Boolean){
        if (trackList.size < 2) return
        val markerStart = GeoCoordinates(trackList[0].lat,trackList[0].lng)
        var markerImg: MapImage? = null
        if (isChinese()) {
            markerImg = createCommonMapImage(this,R.drawable.icon_start)
            val startMarker: MapMarker = MapMarker(markerStart,markerImg!!)
            mStartAndEndMarkerList.add(startMarker)
        } else {
            markerImg = createCommonMapImage(this,R.drawable.icon_start_en)
            val startMarker: MapMarker = MapMarker(markerStart,markerImg!!)
            mStartAndEndMarkerList.add(startMarker)
        }

        val markerEnd = GeoCoordinates(trackList[trackList.size-1].lat,trackList[trackList.size-1].lng)
        var markerImgEnd: MapImage? = null
        if (isChinese()) {
            markerImgEnd = createCommonMapImage(this,R.drawable.icon_end)
            val startMarker: MapMarker = MapMarker(markerEnd,markerImgEnd!!)
            mStartAndEndMarkerList.add(startMarker)
        } else {
            markerImgEnd = createCommonMapImage(this,R.drawable.icon_end_en)
            val startMarker: MapMarker = MapMarker(markerEnd,markerImgEnd!!)
            mStartAndEndMarkerList.add(startMarker)
        }

        v.mapView.mapScene.addMapMarkers(mStartAndEndMarkerList)

        val strokeWidth = SharePreferenceUtil.getInstance().getValue("lineWidth", 2)
        val pointList = ArrayList<GeoCoordinates>()
        var level = -2
        var add: GeoCoordinates? = null

        // Trace with levels 0,0,1,1,0 at p0..p4. p0 only seeds the list. At p2 the level changes,
        // so p0..p2 is drawn with level 0's color and p2 is kept. p3 starts from p2. At p4 the
        // level changes again, so p2..p4 is drawn with level 1's color. Each segment takes the
        // color of the level before the change and shares its boundary point with the next
        // segment.
        trackList.forEachIndexed { index, item ->
            if (level != -2) {
                //上一段的结束点作为本段的起点
                add?.let { point ->
                    pointList.add(point)
                    add = null
                }
                pointList.add(GeoCoordinates(item.lat,item.lng))
                //超速等级变化或到达最后一个点时画出当前段
                if (level != item.overSpeedLevel || index == trackList.size - 1) {
                    // The color comes from the level of the points before the change: -1, 1 and 2
                    // have their own colors, and 0 gets a separate color only when the over-speed
                    // box is checked. Level 0 when unchecked, and any other level, keep the
                    // default.
                    var colorC = "#7D3AFF"
                    when(level){
                        -1 -> colorC = "#334EFF"
                        0 -> {
                            if (checked) {
                                colorC = "#00000000"
                            }
                        }
                        1 -> colorC = "#EE17EE"
                        2 -> colorC = "#F30747"
                    }
                    val overlayPolyline = createPolyline(pointList,DpUtil.dp2px(strokeWidth).toDouble(),colorC)
                    overlayPolyline?.let {
                        mLineList.add(it)
                    }
                    add =  GeoCoordinates(item.lat,item.lng)
                    pointList.clear()
                }
            } else {
                pointList.add(GeoCoordinates(item.lat,item.lng))
            }
            level = item.overSpeedLevel
        }
        v.mapView.mapScene.addMapPolylines(mLineList)
    }

    /*添加装卸点地址标记*/
    private fun addLoadPointMarker(jobLocationList: List<JobLocation>) {
        for (data in jobLocationList) {
            val point = GeoCoordinates(data.lat,data.lng)
            var markerImg: MapImage? = null
            if (data.type == 1) {
                markerImg = MapImageFactory.fromResource(resources, R.drawable.icon_work_start)
            } else {
                markerImg = MapImageFactory.fromResource(resources, R.drawable.icon_work_end)
            }
            val marker = MapMarker(point,markerImg!!)
            val itemMetadata = Metadata()
            itemMetadata.setString("jobLocationData", Gson().toJson(data))
            marker.metadata = itemMetadata
            mZxPointList.add(marker)

            var colorS = "#337D3AFF"//装货颜色
            if(data.type != 1) colorS = "#33FFA03A"//卸货颜色

            val mapPolygon = createPolygon(data.points,colorS)
            mapPolygon?.let {
                mZxMapPolygonList.add(it)
                v.mapView.mapScene.addMapPolygon(it)
            }
        }
        v.mapView.mapScene.addMapMarkers(mZxPointList)
    }


    /**
     * The track, fence and stop requests run only inside the scene-load callback and only when
     * errorCode is null, so a failed scene load leaves the screen without data. vkey and deviceId
     * are read from the intent here.
     */
    private fun loadMapScene() {
        // Load a scene from the SDK to render the map with a map style.
        v.mapView.mapScene.loadScene(MapScheme.NORMAL_DAY) { errorCode ->
            if (errorCode == null) {
                val vKey = intent.getStringExtra("vkey")
                val deviceId = intent.getStringExtra("deviceId")
                getVm().carFuelTankList(mQueryDate, mQueryByDate, vKey, mTimeFrom, mTimeTo, deviceId, false)
                getVm().homeFenceList(false)
                getVm().stopLogGetP(mQueryDate, mQueryByDate, vKey, mTimeFrom, mTimeTo, deviceId, false)
            }
        }
    }

    /**
     * The HERE map view gets the activity's pause, resume and destroy calls so it can manage its
     * rendering.
     */
    override fun onPause() {
        v.mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        v.mapView.onResume()
        super.onResume()
    }

    /**
     * Cancels the shared RxTimerUtil so a running replay stops before the views go away.
     */
    override fun onDestroy() {
        v.mapView.onDestroy()
        RxTimerUtil.cancel()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        v.mapView.onSaveInstanceState(outState,"track")
        super.onSaveInstanceState(outState)
    }

    /**
     * Distance "12.5" shows as "12.5km", while an empty value or "null" shows "-". A null avgSpeed
     * shows "-km/h". Litre and avg use two decimals, so 3.456 shows as "3.46 L". tvLitreLable is
     * set by both branches, and the avg branch runs last, so the label follows avg. hideKm == 1
     * only hides tvKm and never shows it again.
     */
    fun setCarInfo(
        carNum: String,
        distance: String,
        hideKm: Int,
        litre: Double?,
        avg: Double?,
        avgSpeed: Double?
    ) {
        if (!TextUtils.isEmpty(distance) && distance != "null") {
            v.tvKm.text = """${distance}km"""
        } else {
            v.tvKm.text = "-"
        }
        v.tvTopCarNum.text = carNum
        if (avgSpeed == null) {
            v.tvSpeed.text = "-km/h"
        } else {
            v.tvSpeed.text = """${avgSpeed}km/h"""
        }
        val df = DecimalFormat("0.00")
        if(litre != null){
            v.tvLitreLable.visibility = View.VISIBLE
            v.tvLitre.visibility = View.VISIBLE
            v.tvLitre.text = df.format(litre) + " L"
        }else{
            v.tvLitre.visibility = View.GONE
            v.tvLitreLable.visibility = View.GONE
        }

        if(avg != null){
            v.tvLitreLable.visibility = View.VISIBLE
            v.tvAvg.visibility = View.VISIBLE
            v.tvAvg.text = df.format(avg) + " " + getString(com.dorrora.common.R.string.oil_52)
        }else{
            v.tvAvg.visibility = View.GONE
            v.tvLitreLable.visibility = View.GONE
        }
        if (hideKm == 1) {
            v.tvKm.visibility = View.GONE
            v.tvTopCarNum.visibility = View.VISIBLE
        }
    }

    /*显示帮助窗口*/
    private fun showHelpWindow() {
        val dialog = LineColorHelpDialogFragment()
        if (mDialogTips != null && !mVideoList.isNullOrEmpty()) {
            dialog.setShowData(mDialogTips!!, mVideoList!!)
        }
        dialog.show(supportFragmentManager, "LineColorHelpDialogFragment")
    }


    /**
     * Builds the car icon from speed, accStatus, disableGps and mCarIconId, and points it along
     * dir. Each call also starts a reverse-geocode lookup for the header address, so during replay
     * there is one lookup per timer tick, and the camera recenters on the car each time.
     */
    private fun createCarMarker(itemData: CarLbsLog) {
        val point = GeoCoordinates(itemData.lat,itemData.lng)
        val iconId = CarUtil.getCarMarkDrawable(
            itemData.speed, 0, 1, mCarIconId, itemData.accStatus , itemData.disableGps
        )
        if(mCarMarker == null){
            val markerCar = createCarTrackMapImage(this, iconId , itemData.dir)
            mCarMarker = MapMarker(point,markerCar)
            v.mapView.mapScene.addMapMarker(mCarMarker!!)
        }else{
            val markerCar = createCarTrackMapImage(this, iconId , itemData.dir)
            mCarMarker?.image = markerCar
            mCarMarker?.coordinates = point
        }

        getAddressForCoordinates(mSearchEngine, point,object : HereSearchAddressListener {
            override fun onSearchAddressResult(address: String) {
                v.tvTopAddress.text = address
            }
        })

        v.tvTopSpeed.text = itemData.speed.toString() //设置头信息速度
        v.tvTopTime.text = StringUtil.contact(itemData.gpsTime, "(", itemData.distance.toString(), "km)") //设置头信息时间
        v.mapView.camera.lookAt(point)//将覆盖物移至地图中心位置
    }

    private fun setGestureListener(myView: View?) {
        if (null == myView) {
            return
        }
        // On ACTION_UP, the y of the last move is compared with the y at ACTION_DOWN. A drop of
        // more than 25 pixels hides both address rows and shows the up arrow; a rise of more than
        // 25 shows them again. Returning true consumes every touch on this view.
        myView?.setOnTouchListener(object : View.OnTouchListener {
            var mPosX = 0f//相对屏幕位置
            var mPosY = 0f
            var mCurPosX = 0f
            var mCurPosY = 0f
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                val action = event!!.action
                when (action) {
                    MotionEvent.ACTION_MOVE -> {
                        mCurPosX = event.x
                        mCurPosY = event.y
                    }
                    MotionEvent.ACTION_DOWN -> {
                        mPosX = event.x
                        mPosY = event.y
                    }
                    MotionEvent.ACTION_UP -> {
                        //滑动方向:向下滑动
                        if (mCurPosY - mPosY > 0 && (Math.abs(mCurPosY - mPosY) > 25)) {
                            this@HereCarTrajectoryActivity.v.ivArrow.setImageResource(R.drawable.car_track_log_arrow_up)
                            this@HereCarTrajectoryActivity.v.llAddressStart.visibility = android.view.View.GONE
                            this@HereCarTrajectoryActivity.v.llAddressEnd.visibility = android.view.View.GONE
                        } else if (mCurPosY - mPosY < 0 && (Math.abs(mCurPosY - mPosY) > 25)) {
                            this@HereCarTrajectoryActivity.v.ivArrow.setImageResource(R.drawable.car_track_log_arrow)
                            this@HereCarTrajectoryActivity.v.llAddressStart.visibility = android.view.View.VISIBLE
                            this@HereCarTrajectoryActivity.v.llAddressEnd.visibility = android.view.View.VISIBLE
                        }
                    }
                }
                return true//是否消费了事件
            }
        })
    }


    /**
     * Toggles replay. When called for a speed change while playing, it restarts the timer at the
     * new interval and keeps playing. When playing without a speed change, it pauses and returns.
     * When not playing, it starts, and that includes a speed change made while paused. An empty
     * track returns at once.
     */
    private fun playLine(isChangeSpeed: Boolean) {
        if (mOriginList.isNullOrEmpty()) return
        if (mPlayFinished) { mPlayPosition = 0; mPlayFinished = false } //一次回放结束，点播放 重新开始，应该手动移动了滚动条
        when (mPlaying) {
            true ->{//暂停播放
                RxTimerUtil.cancel()
                if (!isChangeSpeed) { //变速时 不停止播放
                    mPlaying = false
                    v.ivPlay.setBackgroundResource(R.drawable.notif_play) //播放暂停
                    return
                }
            }
            else ->{//开始播放
                mPlaying = true
                v.ivPlay.setBackgroundResource(R.drawable.notif_pause)
            }
        }
        RxTimerUtil.cancel()
        // Each tick shows mOriginList[mPlayPosition] and moves on. With 3 points, the ticks show
        // 0, 1 and 2. On the fourth tick, position 3 is past the end, so the timer stops,
        // mPlayFinished is set, point 2 is shown again and the position becomes 3; the next play
        // press then restarts from 0.
        RxTimerUtil.interval(mPlaySpeed) {
            if (mPlayPosition >= mOriginList!!.size) {
                RxTimerUtil.cancel()//结束回放
                mPlaying = false
                mPlayFinished = true
                v.ivPlay.setBackgroundResource(R.drawable.notif_play) //播放暂停
                mPlayPosition = mOriginList!!.size - 1 //已播放位置，直接到了最后一个点
            }
            if (mPlayPosition < 0) mPlayPosition = 0 //避免负数

            val logItem = mOriginList!![mPlayPosition] //获得当前点
            v.seekBar.progress = mPlayPosition
            createCarMarker(logItem)
            mPlayPosition++
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_select_date -> selectDate()
            R.id.btn_delay_storage -> {
                val dialog = StorageTrackDialogFragment()
                val vkey = intent.getStringExtra("vkey")
                val bundle = Bundle()
                bundle.putString("vkey", vkey)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "StorageTrackDialogFragment")
            }
            R.id.iv_play -> playLine(false)
            // Steps one speed slower. At 1x no case matches, so nothing changes except the label
            // text being rewritten. Leaving 2x and leaving 64x update the button images that mark
            // the ends.
            R.id.fl_before -> {
                when (mPlaySpeedX) {
                    2 -> {
                        mPlaySpeedX = 1
                        mPlaySpeed = 800 //相当于 正常播放
                        playLine(true)
                        this.v.ivLater.setBackgroundResource(R.drawable.bofang_kuai_lan)
                        this.v.ivBefore.setBackgroundResource(R.drawable.bofang_man_hui)
                    }
                    4 -> {
                        mPlaySpeedX = 2
                        mPlaySpeed = 500
                        playLine(true)
                    }
                    8 -> {
                        mPlaySpeedX = 4
                        mPlaySpeed = 400
                        playLine(true)
                    }
                    16 -> {
                        mPlaySpeedX = 8
                        mPlaySpeed = 300
                        playLine(true)
                    }
                    32 -> {
                        mPlaySpeedX = 16
                        mPlaySpeed = 250
                        playLine(true)
                    }
                    64 -> {
                        mPlaySpeedX = 32
                        mPlaySpeed = 200
                        playLine(true)
                        this.v.ivLater.setBackgroundResource(R.drawable.bofang_kuai_lan) //快进按钮恢复可用
                    }
                }
                this.v.tvPlaySpeed.text = mPlaySpeedX.toString() + "x"
            }
            // Steps one speed faster up to 64x, where no case matches. Reaching 64x switches the
            // fast button to its disabled image.
            R.id.fl_later -> {
                when (mPlaySpeedX) {
                    1 -> {
                        mPlaySpeedX = 2
                        mPlaySpeed = 500
                        playLine(true)
                        this.v.ivBefore.setBackgroundResource(R.drawable.bofang_man_lan)
                    }
                    2 -> {
                        mPlaySpeedX = 4
                        mPlaySpeed = 400
                        playLine(true)
                    }
                    4 -> {
                        mPlaySpeedX = 8
                        mPlaySpeed = 300
                        playLine(true)
                    }
                    8 -> {
                        mPlaySpeedX = 16
                        mPlaySpeed = 250
                        playLine(true)
                    }
                    16 -> {
                        mPlaySpeedX = 32
                        mPlaySpeed = 200
                        playLine(true)
                    }
                    32 -> {
                        mPlaySpeedX = 64
                        mPlaySpeed = 150
                        playLine(true)
                        this.v.ivLater.setBackgroundResource(R.drawable.bofang_kuai_hui) //快进按钮禁用
                        this.v.ivBefore.setBackgroundResource(R.drawable.bofang_man_lan)
                    }
                }
                this.v.tvPlaySpeed.text = mPlaySpeedX.toString() + "x"
            }
            // Rotates the arrow 180 degrees and shows llFunc, or reverses both; mIsExpand tracks
            // which state is showing.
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
            R.id.iv_help -> showHelpWindow()
            // The chosen share period comes back through sureShare, which asks for the share URL.
            R.id.iv_share -> {
                val dialog = ShareTimeDialog(this, this, 2,
                    getString(com.dorrora.scene.R.string.text_9_0_0_1141)
                )
                dialog.setOnSureShareInterface(this)
                dialog.show()

            }
            R.id.iv_location -> initPermission()
            R.id.iv_map_state -> {
                val dialogFragment = MapStyleDialogFragment()
                dialogFragment.setOnActionListener(this)
                val bundle = Bundle()
                bundle.putBoolean("showLineWidth", true)
                dialogFragment.arguments = bundle
                dialogFragment.show(this.supportFragmentManager, "MapStyleDialogFragment")
            }
            R.id.iv_vs -> {
                val vkey = intent.getStringExtra("vkey")
                val intent = Intent(this, SelectVsCarActivity::class.java)
                intent.putExtra("carKey", vkey)
                startActivity(intent)
            }
        }
    }


    /**
     * NORMAL_DAY is used for map_type 0 and 1 and HYBRID_DAY for anything else; the empty scene
     * callbacks mean no data is requested again. With interMap 1 and map_select 1 or 3, selectMap
     * may close this screen. The track segments are then redrawn, so a new stored line width takes
     * effect.
     */
    override fun onMapStyleSelect(lineWidth: Int) {
        val mapType = SharePreferenceUtil.getInstance().getValue("map_type", 0)
        if (mapType == 0 || mapType == 1) {
            v.mapView.mapScene.loadScene(MapScheme.NORMAL_DAY) { }
            v.ivMapState.setImageResource(R.drawable.map_state2)
        } else {
            v.mapView.mapScene.loadScene(MapScheme.HYBRID_DAY) { }
            v.ivMapState.setImageResource(R.drawable.map_state)
        }
        if (BaseUser.interMap == 1) {
            var select = SharePreferenceUtil.getInstance().getValue("map_select", 1)
            if (select == 1 || select == 3) {
                selectMap(select)
            }
        }

        v.mapView.mapScene.removeMapPolylines(mLineList)
        mLineList.clear()
        if (!mOriginList.isNullOrEmpty())
            drawHistoryTrack(mOriginList!!,mIsOverSpeedChecked)
    }

    /**
     * On errorCode 0, it posts REFRESH_HOME_FRAGMENT with the type and stores "mapType". It opens
     * CarTrackLogActivity for 1 or GoogleCarTrajectoryActivity for 3 and then finishes this
     * screen. Other codes show the error text, and a request failure only dismisses the loading
     * view.
     */
    private fun selectMap(mapType: Int) {
        showLoading("")
        val observable: Observable<BaseResult<Any, Any>> = RetrofitManager.getRetrofit().create(ApiService::class.java)
            .userSetMapType(mapType).subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            )
        observable.subscribe( { mResultBean ->
            dismissLoading()
            if (mResultBean.errorCode == 0) {
                EventBus.getDefault().post(EventMessage(EventCode.REFRESH_HOME_FRAGMENT, mapType.toString()))
                SharePreferenceUtil.getInstance().setValue("mapType", mapType)
                if (mapType == 1) {
                    jumpBdMap()
                } else if (mapType == 3) {
                    jumpGoogleMap()
                }
                finish()
            } else {
                ToastUtil.showText(this, mResultBean.errorStr, 2)
            }
        },
            { throwable ->
                dismissLoading()
                throwable.fillInStackTrace()
            })
    }

    /**
     * Passes carNum, vkey and the current screen orientation so the other track screen opens for
     * the same vehicle.
     */
    private fun jumpBdMap() {
        val intent = Intent(this, CarTrackLogActivity::class.java)
        val vkey = getIntent().getStringExtra("vkey")
        intent.putExtra("carNum", getIntent().getStringExtra("carNum"))
        intent.putExtra("orientation", resources.configuration.orientation)
        intent.putExtra("vkey", vkey)
        startActivity(intent)
    }

    private fun jumpGoogleMap() {
        val vkey = getIntent().getStringExtra("vkey")
        val carNum = getIntent().getStringExtra("carNum")
        val intent = Intent(this, GoogleCarTrajectoryActivity::class.java)
        intent.putExtra("carNum", carNum)
        intent.putExtra("orientation", resources.configuration.orientation)
        intent.putExtra("vkey", vkey)
        startActivity(intent)
    }

    //选择查询日期或时间段
    private fun selectDate() {
        val accountType = BaseUser.currentUser.accountType
        val dialog: BottomDialog = BottomDialog(this,getString(com.dorrora.scene.R.string.query_by_date),getString(com.dorrora.scene.R.string.query_by_time),
            getString(com.dorrora.scene.R.string.yesterday), getString(com.dorrora.scene.R.string.today),getString(com.dorrora.scene.R.string.The_day_before_yesterday),
            true,
            (mIsDelay == 0 && (accountType != 2 && accountType != 9)), this.intent.getStringExtra("vkey"))
        dialog.setOnclicenster(object : BottomDialog.Onclicenster {
            override fun onDate() { //根据日期查询
                queryByDate()
                dialog.dismiss()
            }

            override fun onDateslot() {//根据时间段查询
                initDatePicker()
                dialog.dismiss()
            }

            override fun onYestaday() {
                mQueryDate = DateUtil.dateAddDays(BaseUser.jobDate, -1)
                clearMapView()
                mQueryByDate = 0
                getRequest()
                dialog.dismiss()
            }

            override fun tvToday() {
                mQueryDate = BaseUser.jobDate
                clearMapView()
                mQueryByDate = 0
                getRequest()
                dialog.dismiss()
            }

            // This option queries two days before the job date.
            override fun tvTomorrow() {
                mQueryDate = DateUtil.dateAddDays(BaseUser.jobDate, -2)
                clearMapView()
                mQueryByDate = 0
                getRequest()
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * This resets playback state and reloads the track, the stops and the large-box points for the
     * current date or time range. The fences removed by clearMapView are reloaded there.
     */
    internal fun getRequest() {
        mPlayPosition = 0
        mPlaying = false
        v.tvTopSpeed.text = "0"
        v.ivPlay.setBackgroundResource(R.drawable.notif_play)

        // Uses mVKey and mDeviceId read in initView, whereas loadMapScene reads the same extras
        // from the intent. Route lines are not requested again here.
        getVm().carFuelTankList(mQueryDate, mQueryByDate, mVKey, mTimeFrom, mTimeTo, mDeviceId, false)
        getVm().stopLogGetP(mQueryDate, mQueryByDate, mVKey, mTimeFrom, mTimeTo, mDeviceId, false)
        showBigBox(mVKey,mDeviceId)
    }

    /**
     * Seeds the double-date dialog with the current range, or the current time when a bound is
     * empty. It sets the static BasePicker.sDefaultDialogCreator to return that dialog, which also
     * affects pickers created later. The confirmed range returns through onSureClickListener.
     */
    private fun initDatePicker() {
        val dateDialog = DatePickerDoubleDialog(this, if (TextUtils.isEmpty(mTimeFrom)) DateUtil.getCurrentTime() else mTimeFrom, if (TextUtils.isEmpty(mTimeTo)) DateUtil.getCurrentTime() else mTimeTo)
        dateDialog.setOnActionListener(this)
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { dateDialog }
        mTimePicker = TimePicker.Builder(this, 31, this).setContainsStarDate(true).create()
        mTimePicker?.setOnScrollSelectedListener(this)
        mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mTimeFrom, "yyyy-MM-dd HH:mm:ss"))
        mTimePicker?.show()
    }


    /**
     * Opens the date screen by class name in single-date mode with the current date; the RESULT_OK
     * branch in init handles the choice.
     */
    fun queryByDate() {
        val intent = Intent()
        intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
        intent.putExtra("isSingle", true)
        intent.putExtra("dateFrom", mQueryDate)
        mStartActivity.launch(intent)
    }

    /**
     * Removes every overlay tied to one query: fences, stops, loading and unloading points and
     * areas, large-box points, track segments and start/end markers. Fences are requested again at
     * once. Route lines, the car marker, the long-press marker and the highlighted polygon stay.
     */
    private fun clearMapView() {
        v.mapView.mapScene.removeMapMarkers(mFenceList)
        mFenceList.clear()
        getVm().homeFenceList(false)

        v.mapView.mapScene.removeMapMarkers(mStopMarkerList)
        mStopMarkerList.clear()

        v.mapView.mapScene.removeMapMarkers(mZxPointList)
        mZxPointList.clear()

        v.mapView.mapScene.removeMapMarkers(mBigBoxPointList)
        mBigBoxPointList.clear()

        v.mapView.mapScene.removeMapPolylines(mLineList)
        mLineList.clear()

        mZxMapPolygonList.forEach {
            v.mapView.mapScene.removeMapPolygon(it)
        }
        mZxMapPolygonList.clear()

        v.mapView.mapScene.removeMapMarkers(mStartAndEndMarkerList)
        mStartAndEndMarkerList.clear()
    }

    /**
     * A confirmed range switches to time-range mode (mQueryByDate 1) and reloads after clearing
     * the map.
     */
    override fun onSureClickListener(mStartTimeStr: String?, mEndTimeStr: String?) {
        mTimeFrom = mStartTimeStr
        mTimeTo = mEndTimeStr
        mQueryByDate = 1
        clearMapView()
        getRequest()
    }

    override fun onResetClickListener() {
        //不做处理：不做自定义需求
    }

    override fun onTimeSelect(picker: TimePicker?, date: Date?) {
        //不做处理：不做自定义需求
    }

    /**
     * Each time the picker stops scrolling, it posts an EventCode.CLICK event with the date
     * formatted as "yyyy-MM-dd HH:mm:ss" and the value 3.
     */
    override fun onSelectedStop(date: Date) {
        EventBus.getDefault().post(EventMessage(EventCode.CLICK, DateUtil.formatDateByFormat(date, "yyyy-MM-dd HH:mm:ss"),3))
    }

    /**
     * Without a vkey in the intent, no URL is requested; otherwise the answer reaches the
     * mShareUrlData observer.
     */
    override fun sureShare(item: Int) {
        val vkey = intent.getStringExtra("vkey")
        vkey?.let {
            getVm().createShareUrl(vkey, item, mQueryDate, mTimeFrom, mTimeTo, mQueryByDate, false)
        }
    }

    /**
     * If system location is off, it shows Tips9DialogFragment and stops. Otherwise it asks for
     * fine and coarse location with the explanation strings and starts tracking only when
     * permission is granted.
     */
    private fun initPermission(){
        if(!isSystemLocationEnable(this)){
            val dialog = Tips9DialogFragment()
            dialog.show(supportFragmentManager,"Tips9DialogFragment")
            return
        }
        this.applyPermissions(permissionList, getString(com.dorrora.scene.R.string.text_9_0_0_1069), getString(com.dorrora.scene.R.string.text_9_0_0_1070), object: ActionListener {
            override fun onGranted(permissionResult: Boolean) {
                if(permissionResult) initLbsService()
            }
        }
        )
    }

    /**
     * Each fix is stored in BaseApp.baiLat and baiLng. Removing the marker before adding it keeps
     * only one location marker in the scene. The camera then centers on the fix, and errors are
     * shown as a toast.
     */
    private fun initLbsService(){
        BaiduLbs.getInstance().startGps(object : ILBSListener {
            override fun onSuccess(msg: String, locBaiduInfo: BaiduInfo) {
                BaseApp.baiLat = locBaiduInfo.lat
                BaseApp.baiLng = locBaiduInfo.lng
                val point = GeoCoordinates(locBaiduInfo.lat,locBaiduInfo.lng)
                if (mMarkerLocation != null) {
                    v.mapView.mapScene.removeMapMarker(mMarkerLocation!!)
                }
                if(mMarkerLocation == null){
                    val markerImg = createCommonMapImage(this@HereCarTrajectoryActivity, R.drawable.icon_home_here_location)
                    mMarkerLocation = MapMarker(point,markerImg)
                }
                v.mapView.mapScene.addMapMarker(mMarkerLocation!!)
                //移动到地图中心位置
                v.mapView.camera.lookAt(point)
            }
            override fun onError(msg: String) {
                ToastUtil.showText(this@HereCarTrajectoryActivity, msg, 2)
            }
        })
    }

    /**
     * Asks for the large-box points of the current query; the last argument is fixed at 0. Each
     * point becomes a marker with the same icon. The subscription is not stored, and errors go to
     * showBigBoxErrorHandler.
     */
    private fun showBigBox(vkey: String?,deviceId: String?){
        val observable: Observable<BaseResult<Any, List<LargeBoxMapDisplayBean>>> = RetrofitManager.getRetrofit()
            .create(ApiService::class.java).togLargeBoxMapDisplayList(mQueryDate, mQueryByDate,mTimeFrom, mTimeTo,vkey,deviceId,0)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            {  result ->
                if (0 == result.errorCode) {
                    val dataList = result.results
                    if(!dataList.isNullOrEmpty()){
                        for (data in dataList) {
                            val point = GeoCoordinates(data.lat,data.lng)
                            val markerImg = createCommonMapImage(this, R.drawable.icon_map_marker_type_23)
                            val marker = MapMarker(point,markerImg)
                            this@HereCarTrajectoryActivity.mBigBoxPointList.add(marker)
                        }
                        v.mapView.mapScene.addMapMarkers(mBigBoxPointList)
                    }
                }
            },
            showBigBoxErrorHandler)
    }
}
