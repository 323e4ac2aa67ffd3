/*
 * Shows a multi-car comparison map: for each car key passed in, it draws the car's track as a
 * colored polyline, its numbered stop markers and its job-location markers and polygons, on top of
 * fence markers and route lines. Track and stop-log requests for the keys run one at a time; each
 * LiveData observer sends the request for the next key until the list is done. The date,
 * time-range and bottom-dialog handlers all follow the same order: clear the map, then restart the
 * track, fence and stop-log chains. Tapping a fence or job marker shows a popup and highlights
 * that fence, with its area filled in later.
 */
package brameTra.fix.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.CommonApiService
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.DatePickerDoubleDialog
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.model.BaseUser
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.Polygon
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Date

import brameTra.base.BaseApp
import brameTra.carManger.model.CarLbsLog
import brameTra.carManger.model.JobLocation
import brameTra.carManger.util.CarUtil
import brameTra.carManger.util.TrackMoveUtil
import brameTra.enclosure.model.AreaDetail
import brameTra.enclosure.model.HomeMapFence
import brameTra.enclosure.model.MyEnclosure
import brameTra.fix.adapter.CarVsAdapter
import brameTra.fix.ext.createBaiduPolylineOptions
import brameTra.fix.ext.createBaiduRoutePointMarkerOptions
import brameTra.fix.model.CarVsBean
import brameTra.fix.model.RouteLineBean
import brameTra.fix.vm.MapVm
import brameTra.widget.BottomDialog
import brameTra.widget.PopupWindowForNavi

import kotlin.math.PI

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityCarVsBinding

import org.greenrobot.eventbus.EventBus

/**
 * @描述 多车对比
 */

class CarVsActivity :
    BaseActivity<MapVm, ActivityCarVsBinding>(),
    View.OnClickListener,
    DatePickerDoubleDialog.ActionListener,
    TimePicker.OnTimeSelectListener,
    TimePicker.OnScrollSelectedListener {


    /**
     * Receives the result of the single-date picker launched by queryByDate; any result code other
     * than RESULT_OK leaves the query state and the map unchanged.
     */
    private val mStartActivity =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK) {
                // 时间选择
                mIsQueryByTime = 0
                // Returns the query to whole-day mode (mIsQueryByTime = 0) keyed by the chosen
                // day; mTimeFrom and mTimeTo keep their old values but are not used in this mode.
                mQueryDate = data?.getStringExtra("dateFrom")
                // The map is cleared before the request chains restart, so the overlays from the
                // previous day do not stay under the new ones.
                clearMapView()
                resetMap()
                resetFence()
                resetStop()
            }

        }

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_109))
        mAdapter = CarVsAdapter()
        mBaiduMap = getV().bMapView.map
        getV().bMapView.showZoomControls(false) //隐藏缩放控件

        getV().rvList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        getV().rvList.adapter = mAdapter
        popupWindowForNavi = PopupWindowForNavi(this)
        getV().rvList.itemAnimator = null
        BaseApp.newDialog(this)
    }

    /**
     * One entry per car in the order its track response arrived, plus at most one empty
     * placeholder entry; this list backs the adapter once the chain finishes.
     */
    private var mShowList = ArrayList<CarVsBean>()

    /**
     * Car keys whose index is advanced by mCycleTimes and mStopCycleTime; after a reset or a close
     * it is refreshed from the adapter, and finish returns it to the caller.
     */
    private var mCarKeyList: ArrayList<String>? = null
    /**
     * Job locations gathered from every car in the current round; a job marker's stored position
     * indexes into this list.
     */
    private val mTotalJobList: ArrayList<JobLocation> = ArrayList()
    private lateinit var mAdapter: CarVsAdapter

    //多车
    private var mCycleTimes = 0
    /**
     * Index of the next car key whose stop log is requested; it is reset to 0 by resetStop.
     */
    private var mStopCycleTime = 0

    /**
     * Fences from the last non-empty fence response; a fence marker's stored position indexes into
     * this list.
     */
    private var fences: List<HomeMapFence> = ArrayList()
    private var mBaiduMap: BaiduMap? = null

    //根据是日期还是时间区间查询的日期，默认精确到天
    private var mQueryDate: String? = DateUtil.getCurrentDate()
    /**
     * 0 means the query uses the single day in mQueryDate, 1 means it uses the mTimeFrom to
     * mTimeTo range.
     */
    private var mIsQueryByTime: Int = 0
    private var mTimeFrom: String? = null
    private var mTimeTo: String? = null
    /**
     * Holds only the most recent area request, which is disposed in onDestroy.
     */
    private var mDisposable: Disposable? = null

    /**
     * 计算点集的中心点
     */
    private fun getCenterPoint(mPoints: List<LatLng>): LatLng {
        // Returns the center of the bounding box, not the mean of the points: latitudes 30, 31 and
        // 40 give a center latitude of 35, not 33.67.
        val builder = LatLngBounds.Builder()
        for (lng in mPoints) {
            builder.include(lng)
        }
        return builder.build().center
    }

    /**
     * Uses mAdapter and mBaiduMap, so initView must already have set them.
     */
    override fun initClick() {
        getV().btnIn.setOnClickListener(this)
        getV().btnOut.setOnClickListener(this)
        getV().btnDate.setOnClickListener(this)
        // The close button removes a car from the comparison list only; its polyline stays on the
        // map until the next clear.
        mAdapter.setOnItemChildClickListener { _, view, i ->
            val mData = mAdapter.data[i] as CarVsBean
            if (view.id == com.dorrora.carapply.R.id.btn_close) {
                // The info panel is cleared only when the removed car is the one being shown.
                if (mData.isChecked) {
                    getV().line.background = null
                    getV().tvCarNum.text = ""
                    getV().tvStartAddress.text = ""
                    getV().tvStartTime.text = ""
                    getV().tvEndAddress.text = ""
                    getV().tvEndTime.text = ""
                }
                mAdapter.removeData(i)
                // Resyncs the keys so later resets and the finish result cover only the cars that
                // remain.
                mCarKeyList = mAdapter.vkeyList
            }
        }
        mAdapter.setOnItemClickListener { _, _, i ->
            showData(i)
        }
        // Dispatches on the mark type encoded when the marker was built: 1 for fence markers, 2
        // for job markers, 3 for stop markers, and stop markers do nothing here.
        mBaiduMap?.setOnMarkerClickListener { marker ->
            val pos = mBaiduMap?.projection?.toScreenLocation(marker.position)
            val pop_x = pos?.x
            val pop_y = pos?.y

            // Markers without a markInfo bundle, or whose mark cannot be parsed, return false and
            // get no popup.
            val extraInfo = marker.extraInfo
                ?: return@setOnMarkerClickListener false
            val baiduMark =
                CarUtil.getBaiduMark(extraInfo.getString("markInfo"))
                    ?: return@setOnMarkerClickListener false
            // postion is the loop index i that was passed to CarUtil.addBaiduMark when the marker
            // was created.
            var postion = baiduMark.postion
            var type = baiduMark.type
            when (type) {
                1 -> {
                    // The index holds only while fences is still the list the markers were built
                    // from, because setFenceList replaces both together.
                    var fence = fences[postion]
                    pop_x?.let {
                        pop_y?.let {
                            // Centers the popup horizontally on the marker and places it one icon
                            // height above; popWidth and popHeight come from the last job icon and
                            // stay 0 until setJobLocation has run.
                            popupWindowForNavi?.showPopupWindowForNavi(
                                fence.fenceName,
                                fence.lat,
                                fence.lng,
                                pop_x - popWidth / 2,
                                pop_y - popHeight,
                                fence.overSpeed.toString()
                            )
                        }
                    }

                    // Also draws the fence's outline as the single highlighted fence and moves the
                    // map to it, since isRefresh is true.
                    setFence(fence, true)
                }
                2 -> {
                    // Index into mTotalJobList in the same order that was passed to
                    // setJobLocation.
                    var jobLocation = mTotalJobList[postion]
                    pop_x?.let {
                        pop_y?.let {
                            // Job popups open one icon height below the marker, while fence popups
                            // open above it, and job popups pass an empty last argument.
                            popupWindowForNavi?.showPopupWindowForNavi(
                                jobLocation.name,
                                jobLocation.lat,
                                jobLocation.lng,
                                pop_x - popWidth / 2,
                                pop_y + popHeight,
                                ""
                            )
                        }
                    }
                }
                else -> {

                }
            }
            // Returning false does not report the click as consumed.
            false
        }
    }

    private var popWidth = 0
    private var popHeight = 0

    private var popupWindowForNavi: PopupWindowForNavi? = null
    /**
     * Registers every observer and starts the first track and stop-log requests; it relies on
     * mCarKeyList staying non-null while the chained responses arrive.
     */
    override fun initData() {
        BaseApp.showLoadingDialog("加载中")
        getVm().mAreaDetailData.observe(this) { result ->
            if (result.errorCode == 0) {
                val resultData = result.results
                // Reached after setFence requests a region's details for a fence with shapeType 3.
                addRegion(resultData!!)
            }
        }

        // The keys come from the launching intent; if they are missing or empty, no track or stop
        // requests are made.
        mCarKeyList = intent.getStringArrayListExtra("carKeys")
        if (mCarKeyList != null && mCarKeyList!!.isNotEmpty()) {
            // Starts the track chain with the first key; the mLineData observer requests the rest.
            getVm().carFuelTankList(mQueryDate, mIsQueryByTime, mCarKeyList!![0], mTimeFrom, mTimeTo, null, false)
        }
        if (mCarKeyList != null && mCarKeyList!!.isNotEmpty()) {
            // Starts the stop-log chain separately from the track chain, so stop markers can
            // arrive before or after the polylines.
            getVm().stopLogGetP(mQueryDate, mIsQueryByTime, mCarKeyList!![0], mTimeFrom, mTimeTo, null, false)
        }

        //行车轨迹
        getVm().mLineData.observe(this) {
            if (it.errorCode == 0) {
                // The first response of a round clears the old results, so a reset only needs to
                // set mCycleTimes to 0.
                if (mCycleTimes == 0) {
                    mShowList.clear()
                    mTotalJobList.clear()
                }
                var bean = CarVsBean()
                bean.carKey = it.extraInfo.vkey
                bean.carNum = it.extraInfo.carNum
                bean.list = it.extraInfo.jobLocation
                // Missing distance and average speed fall back to 0.
                bean.totalKm = it.extraInfo.distance ?: 0.00
                bean.avg = it.extraInfo.avgSpeed ?: 0.0
                bean.carLbsLogs = it.results
                // Colors are given by arrival order from a fixed palette of five; a sixth or later
                // car keeps the bean's default color.
                when (mCycleTimes) {
                    0 -> {
                        bean.color = Color.parseColor("#2684EF")
                    }
                    1 -> {
                        bean.color = Color.parseColor("#0BAF32")
                    }
                    2 -> {
                        bean.color = Color.parseColor("#E84646")
                    }
                    3 -> {
                        bean.color = Color.parseColor("#EB6C17")
                    }
                    4 -> {
                        bean.color = Color.parseColor("#7D3AFF")
                    }

                }
                mShowList.add(bean)

                // Only non-empty job lists are added; all cars' job locations are merged into one
                // list.
                bean.list?.takeIf { it.isNotEmpty() }?.let {
                    mTotalJobList.addAll(it)
                }

                // Requests the next key until every key has answered; a failed response (non-zero
                // errorCode) does not advance the chain.
                mCycleTimes++
                if (mCycleTimes < mCarKeyList!!.size) {
                    getVm().carFuelTankList(mQueryDate, mIsQueryByTime, mCarKeyList!![mCycleTimes], mTimeFrom, mTimeTo, null, false)
                } else {
                    BaseApp.removeLoadingDialog()
                    // Adds an empty placeholder when there are fewer than five cars; for example,
                    // 3 cars give 4 list items. Showing the placeholder calls finish in showData.
                    if (mShowList.size < 5) {
                        mShowList.add(CarVsBean())
                    }

                    val mPoints = mutableListOf<LatLng>()
                    for (item in mShowList) {
                        // gpsConvert also rewrites each log's lat and lng in place, so showData
                        // later reads converted coordinates.
                        item.carLbsLogs?.takeIf { it.isNotEmpty() }?.let { list ->
                            val it = gpsConvert(list)
                            it?.takeIf { it.isNotEmpty() }?.let {
                                // A car is drawn only with three or more converted points, and
                                // only drawn cars add to the fit bounds.
                                if (it.size > 2) { //车辆轨迹绘制成折线
                                    mPoints.addAll(it)
                                    val options: OverlayOptions = PolylineOptions()
                                        .width(DpUtil.dp2px(2))  //设置宽度
                                        .color(item.color).points(it) //设置颜色
                                        .zIndex(9) //标签层级

                                    //在地图上绘制折线
                                    item.overlay = mBaiduMap?.addOverlay(options)
                                }
                            }
                        }
                    }
                    // The adapter is filled only after every car has answered, so the list never
                    // shows a partial round.
                    mAdapter.setList(mShowList)
                    if (mShowList.isNotEmpty()) {
                        // Shows the first car's panel, which also moves the map to that car; the
                        // fit to all cars below then overrides that move.
                        showData(0)
                    }
                    //把所有点都显示在当前地图范围内
                    val update = MapStatusUpdateFactory.newLatLngBounds(
                        LatLngBounds.Builder().include(mPoints).build(),
                        getV().bMapView.width - DpUtil.dp2px(40),
                        getV().bMapView.height - DpUtil.dp2px(80)
                    )
                    // Fits every drawn point within the map view, less 40dp of width and 80dp of
                    // height.
                    mBaiduMap?.setMapStatus(update)
                    // Job markers and polygons are drawn once per round, after every car's jobs
                    // are gathered.
                    setJobLocation(mTotalJobList)
                }
            }
        }

        // 停留日志
        getVm().mStopLogData.observe(this) {
            if (it.errorCode == 0) {
                // Stop logs are converted, reversed and drawn per car as each response arrives.
                showStopLog(carStopLogs(it.results))
                mStopCycleTime++
                if (mStopCycleTime < mCarKeyList!!.size) {
                    getVm().stopLogGetP(
                        mQueryDate,
                        mIsQueryByTime,
                        mCarKeyList!![mStopCycleTime],
                        mTimeFrom,
                        mTimeTo,
                        null,
                        false
                    )
                }
            }
        }

        // 围栏回调
        getVm().mHomeFenceData.observe(this, {
            if (it.errorCode == 0) {
                // An empty or failed fence response keeps the previous fences list and draws
                // nothing new.
                it.results?.takeIf { it.isNotEmpty() }?.let {
                    setFenceList(it)
                }
            }
        })
        // Fences are requested once here and again on each date or time change.
        resetFence()

        // Route lines are requested before their observer is attached; LiveData delivers the
        // latest value when the observer attaches.
        getVm().routeIndentyfyShowMapList(0)
        // 路线
        getVm().mRouteIndentyfyShowMapListData.observe(this) {
            if (it.errorCode == 0) {
                // Replaces the route polylines and markers that were drawn before.
                setRouteLineList(it.results)
            }
        }
    }

    /**
     * Options of the last polygon built by either setFence overload or addRegion.
     */
    private var ooPolygon: OverlayOptions? = null
    /**
     * Shared vertex buffer: getLatLng fills it, and each polygon builder reads it right after.
     * Callers clear it first, because getLatLng returns early on an empty points string.
     */
    private val latLngsPolygon: ArrayList<LatLng> = arrayListOf()
    /**
     * Holds the single highlighted fence, a circle or a polygon; drawing a new highlight removes
     * both first.
     */
    private var mPolygonCircle: Overlay? = null
    private var mPolygonOther: Polygon? = null

    /**
     *  显示车辆信息
     */
    @SuppressLint("SetTextI18n")
    private fun showData(pos: Int) {
        // Ignores stale positions, for example a click that arrives after an item was removed.
        if (pos >= mAdapter.data.size) return
        var mData = mAdapter.data[pos] as CarVsBean


        // An entry without a car key is the placeholder added after the chain, and selecting it
        // ends the activity through finish.
        if (!mData.carKey.isNullOrEmpty()) {
            getV().tvCarNum.text = mData.carNum
            getV().line.setBackgroundColor(mData.color)
            mAdapter.updateItem(pos, mData.isChecked)
            mData.carLbsLogs?.takeIf { it.isNotEmpty() }?.let {
                //移动位置至最中间位置
                val points = it.map { LatLng(it.lat, it.lng) }
                val bounds = LatLngBounds.Builder().include(points).build()
                // Moves the map to fit just this car's points, with no size passed.
                mBaiduMap?.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds))
                // With two or more logs, start and end come from the first and last logs; with one
                // log, both come from that log.
                if (it.size >= 2) {
                    setWgs84Address(getV().tvStartAddress, LatLng(it[0].lat, it[0].lng))
                    getV().tvStartTime.text = it[0].gpsTime
                    setWgs84Address(getV().tvEndAddress, LatLng(it[it.size - 1].lat, it[it.size - 1].lng))
                    getV().tvEndTime.text = it[it.size - 1].gpsTime
                } else if (it.size == 1) {
                    setWgs84Address(getV().tvStartAddress, LatLng(it[0].lat, it[0].lng))
                    getV().tvStartTime.text = it[0].gpsTime
                    setWgs84Address(getV().tvEndAddress, LatLng(it[0].lat, it[0].lng))
                    getV().tvEndTime.text = it[0].gpsTime
                } else {
                    getV().tvStartAddress.text = ""
                    getV().tvStartTime.text = ""
                    getV().tvEndAddress.text = ""
                    getV().tvEndTime.text = ""
                }
            } ?: kotlin.run {
                getV().tvStartAddress.text = ""
                getV().tvStartTime.text = ""
                getV().tvEndAddress.text = ""
                getV().tvEndTime.text = ""
            }
        } else {
            // finish returns the current car keys with result code 100.
            finish()
        }
    }

    //重置地图
    //根据日期初始化
    private fun resetMap() {
        // Restarts the track chain for the keys currently in the adapter; the first response
        // clears mShowList and mTotalJobList.
        BaseApp.showLoadingDialog("加载中")
        mCycleTimes = 0
        // The adapter's keys replace the intent keys, so removed cars are no longer queried.
        mCarKeyList = mAdapter.vkeyList
        if (mCarKeyList != null && mCarKeyList!!.isNotEmpty()) {
            getVm().carFuelTankList(mQueryDate, mIsQueryByTime, mCarKeyList!![0], mTimeFrom, mTimeTo, null, false)
        }
    }


    /**
     * 重置停留点
     */
    private fun resetStop() {
        // Restarts the stop chain; old stop markers are gone only because clearMapView ran before.
        mStopCycleTime = 0
        mCarKeyList = mAdapter.vkeyList
        if (mCarKeyList != null && mCarKeyList!!.isNotEmpty()) {
            getVm().stopLogGetP(mQueryDate, mIsQueryByTime, mCarKeyList!![0], mTimeFrom, mTimeTo, null, false)
        }
    }

    private fun resetFence() {//获取围栏数据
        getVm().homeFenceList(false)
    }


    /**
     *  围栏回调处理
     */
    private fun setFenceList(resultListData: List<HomeMapFence>) {
        // Replaces fences before the markers are built, so marker index i matches fences[i].
        fences = resultListData
        val options: MutableList<OverlayOptions> = ArrayList()
        val size = resultListData.size
        for (i in 0 until size) {
            val mapFence = resultListData[i]
            val icon: BitmapDescriptor
            // fenceIcon values 1 to 12 pick a matching icon; any other value uses the generic
            // icon.
            icon = when (mapFence.fenceIcon) {
                1 -> BitmapDescriptorFactory.fromResource(R.drawable.ic_map_mark_wei)
                2 -> BitmapDescriptorFactory.fromResource(R.drawable.ic_map_mark_repair_factory)
                3 -> BitmapDescriptorFactory.fromResource(R.drawable.ic_map_mark_gasstation)
                4 -> BitmapDescriptorFactory.fromResource(R.drawable.ic_map_mark_family)
                5 -> BitmapDescriptorFactory.fromResource(R.drawable.ic_map_mark_school)
                6 -> BitmapDescriptorFactory.fromResource(R.drawable.ic_map_mark_hospital)
                7 -> BitmapDescriptorFactory.fromResource(R.drawable.ic_map_mark_company)
                8 -> BitmapDescriptorFactory.fromResource(R.drawable.ic_map_mark_railway_station)
                9 -> BitmapDescriptorFactory.fromResource(R.drawable.ic_map_mark_wharf)
                10 -> BitmapDescriptorFactory.fromResource(R.drawable.ic_map_mark_airport)
                11 -> BitmapDescriptorFactory.fromResource(R.drawable.ic_map_mark_parkinglot)
                12 -> BitmapDescriptorFactory.fromResource(R.drawable.ic_map_mark_checkpoint)
                else -> BitmapDescriptorFactory.fromResource(R.drawable.ic_map_mark_other)
            }

            //在地图上画图标
            val latLd = Utils.gpsConverter(LatLng(mapFence.lat, mapFence.lng)) //地址百度坐标转换
            // Fence coordinates are converted with Utils.gpsConverter before placement.
            val option = MarkerOptions().icon(icon) //正常显示的图片
                .position(latLd).zIndex(8) //标签层级
            // Mark type 1 with the fence index lets the click listener find the fence again.
            val extraInfo =
                CarUtil.addBaiduMark(1, i, "", mapFence.address)
            val bundle = Bundle()
            bundle.putString("markInfo", extraInfo)
            option.extraInfo(bundle) //跟标签绑定对应的数据
            options.add(option)
        }

        //在地图上绘制
        if (options.isNotEmpty()) {
            // Fence markers are not tracked one by one, so they go away only when the map is
            // cleared.
            mBaiduMap?.addOverlays(options)
        }
    }


    /**
     * 转成百度经纬度
     * @param carLbsLogs List<CarLbsLog>?
     * @return MutableList<LatLng>?
     */
    private fun gpsConvert(carLbsLogs: List<CarLbsLog>?): MutableList<LatLng>? {
        // Returns null for null or empty input; otherwise returns a list of converted points.
        val mPoints = mutableListOf<LatLng>()

        if (carLbsLogs.isNullOrEmpty()) return null
        carLbsLogs.forEach { bean ->
            //GPS 转百度地图坐标系
            val latLng = LatLng(bean.lat, bean.lng)
            val ld = Utils.gpsConverter(latLng)
            // Points that fail conversion are dropped, so the result can be shorter than the
            // input.
            if (ld != null) {
                // Overwrites the log's coordinates, so a second call on the same logs would
                // convert them again.
                bean.lat = ld.latitude
                bean.lng = ld.longitude
                mPoints.add(LatLng(ld.latitude, ld.longitude))
            }
        }
        return mPoints
    }

    /**
     * Handles the date button and the two buttons that collapse and expand the bottom panel.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_date -> {
                // The three quick-date labels map in order to onYestaday, tvToday and tvTomorrow
                // below.
                var bottomDialog = BottomDialog(
                    this,
                    this.getString(com.dorrora.scene.R.string.query_by_date),
                    this.getString(com.dorrora.scene.R.string.query_by_time),
                    this.getString(com.dorrora.scene.R.string.yesterday),
                    this.getString(com.dorrora.scene.R.string.today),
                    this.getString(com.dorrora.scene.R.string.The_day_before_yesterday), true, false, null
                )
                bottomDialog.setOnclicenster(object : BottomDialog.Onclicenster {
                    // Opens the single-date activity, whose result mStartActivity handles.
                    override fun onDate() {
                        queryByDate()
                        bottomDialog.dismiss()
                    }

                    // Opens the time-range picker, whose confirm button calls onSureClickListener.
                    override fun onDateslot() {
                        initDatePicker()
                        bottomDialog.dismiss()
                    }

                    // Quick dates count from BaseUser.jobDate, not from the device date; this one
                    // is one day before.
                    override fun onYestaday() {
                        mQueryDate = DateUtil.dateAddDays(BaseUser.jobDate, -1)
                        clearMapView()
                        mIsQueryByTime = 0
                        resetMap()
                        resetFence()
                        resetStop()
                        bottomDialog.dismiss()
                    }

                    override fun tvToday() {
                        mQueryDate = BaseUser.jobDate
                        clearMapView()
                        mIsQueryByTime = 0
                        resetMap()
                        resetFence()
                        resetStop()
                        bottomDialog.dismiss()
                    }

                    // Sets the query to two days before BaseUser.jobDate.
                    override fun tvTomorrow() {
                        mQueryDate = DateUtil.dateAddDays(BaseUser.jobDate, -2)
                        clearMapView()
                        mIsQueryByTime = 0
                        resetMap()
                        resetFence()
                        resetStop()
                        bottomDialog.dismiss()
                    }

                })
                bottomDialog.show()
            }
            R.id.btn_in -> {
                // Hides the bottom panel and swaps which toggle button shows; btn_out reverses
                // this.
                getV().btnIn.visibility = View.GONE
                getV().btnOut.visibility = View.VISIBLE
                getV().llBottom.visibility = View.GONE
            }
            R.id.btn_out -> {
                getV().btnIn.visibility = View.VISIBLE
                getV().btnOut.visibility = View.GONE
                getV().llBottom.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Forwards the activity lifecycle to the map view, as the map SDK requires.
     */
    override fun onResume() {
        super.onResume()
        //在activity执行onResume时必须调用mMapView.onResume ()
        getV().bMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时必须调用mMapView. onPause ()
        getV().bMapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        //在activity执行onDestroy时必须调用mMapView.onDestroy()
        getV().bMapView.onDestroy()
        // Cancels only the most recent area request.
        mDisposable?.dispose()
    }

    private fun queryByDate() {
        var intent = Intent()
        // Starts the date activity by class name in single-date mode, pre-selecting the current
        // query date.
        intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
        intent.putExtra("isSingle", true)
        intent.putExtra("dateFrom", mQueryDate)
        mStartActivity.launch(intent)
    }

    /**
     * Clearing removes every overlay (tracks, markers, fences, routes, highlights), so routes are
     * requested again right after.
     */
    private fun clearMapView() {
        //清除地图缓存
        mBaiduMap?.clear()
        getVm().routeIndentyfyShowMapList(0)
    }

    private var mTimePicker: TimePicker? = null

    /**
     * Both ends default to the current time when no range has been chosen yet.
     */
    private fun initDatePicker() {
        var dialog = DatePickerDoubleDialog(
            this, if (TextUtils.isEmpty(mTimeFrom)) DateUtil.getCurrentTime() else mTimeFrom,
            if (TextUtils.isEmpty(mTimeTo)) DateUtil.getCurrentTime() else mTimeTo
        )
        dialog.setOnActionListener(this)
        // Sets a static creator on BasePicker, so pickers built after this use this dialog.
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { dialog }
        mTimePicker =
            TimePicker.Builder(this, 31, this) //年月日时分
                .setContainsStarDate(true)
                .create()
        mTimePicker?.setOnScrollSelectedListener(this)
        // Preselects the start time; it is parsed with seconds included.
        mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mTimeFrom, "yyyy-MM-dd HH:mm:ss")) //设置选中的日期
        mTimePicker?.show()
    }

    /**
     * Switches to range mode and runs the same clear-and-reset order as the date handlers.
     */
    override fun onSureClickListener(mStartTimeStr: String?, mEndTimeStr: String?) {
        mTimeFrom = mStartTimeStr
        mTimeTo = mEndTimeStr
        mIsQueryByTime = 1
        clearMapView()
        resetMap()
        resetFence()
        resetStop()
    }

    override fun onResetClickListener() {}

    /**
     * Scroll stops are posted on EventBus and come back through handleEvent, which updates the
     * picker.
     */
    override fun onSelectedStop(date: Date?) {
        EventBus.getDefault().post(
            EventMessage(
                EventCode.CLICK,
                DateUtil.formatDateByFormat(date, "yyyy-MM-dd HH:mm:ss"),
                3
            )
        )
    }

    override fun onTimeSelect(picker: TimePicker?, date: Date?) {}

    /**
     * Any CLICK event moves the picker's selected date, here parsed without seconds.
     */
    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.CLICK) {
            mTimePicker?.setSelectedDate(DateUtil.getStringToDate(msg.msg, "yyyy-MM-dd HH:mm"))
        }
    }

    /**
     * 展示任务地点
     *
     * @param jobLocationList 任务位置
     */
    private fun setJobLocation(jobLocationList: List<JobLocation>) {
        // Builds markers for the merged job list and rebuilds myEnclosureList in the same order,
        // then draws each job's polygon.
        val options: MutableList<OverlayOptions> = ArrayList()
        val size = jobLocationList.size
        // The list is rebuilt from scratch so setFence() draws only this round's jobs.
        myEnclosureList.clear()
        for (i in 0 until size) {
            val jobLocation = jobLocationList[i]
            //在地图上画图标
            val latLng = LatLng(jobLocation.lat, jobLocation.lng)
            val latLd = Utils.gpsConverter(latLng) //地址百度坐标转换
            val icon: BitmapDescriptor = if (jobLocation.type == 1) {
                BitmapDescriptorFactory.fromResource(R.drawable.icon_work_start)
            } else {
                BitmapDescriptorFactory.fromResource(R.drawable.icon_work_end)
            }
            // The popup offsets take the size of the last icon in the list; an empty list leaves
            // the earlier values.
            popHeight = icon.bitmap.height
            popWidth = icon.bitmap.width

            val localEnclosureBean = MyEnclosure()
            localEnclosureBean.points = jobLocation.points
            localEnclosureBean.lat = jobLocation.lat
            localEnclosureBean.lng = jobLocation.lng
            // Every job is stored with shapeType 2, so setFence() always takes its polygon path.
            localEnclosureBean.shapeType = 2
            localEnclosureBean.fenceName = jobLocation.name
            localEnclosureBean.id = jobLocation.id
            localEnclosureBean.type = jobLocation.type
            localEnclosureBean.status = jobLocation.status
            myEnclosureList.add(localEnclosureBean)
            val option = MarkerOptions().icon(icon) //正常显示的图片
                .position(latLd).zIndex(8) //标签层级
            // Mark type 2 with index i ties the marker to mTotalJobList[i].
            val extraInfo = CarUtil.addBaiduMark(2, i, "", jobLocation.type)
            val bundle = Bundle()
            bundle.putString("markInfo", extraInfo)
            option.extraInfo(bundle) //跟标签绑定对应的数据
            options.add(option)
        }
        //在地图上绘制
        mBaiduMap?.addOverlays(options)
        // Must run after myEnclosureList is filled above.
        setFence()
    }

    /**
     * Stroke width for the job polygons, 1dp converted to pixels.
     */
    private val mStrokeWidth: Int = DpUtil.dp2px(1)

    private val myEnclosureList: ArrayList<MyEnclosure> = arrayListOf()

    /**
     * 设置围栏
     */
    private fun setFence() {
        // Draws one polygon for each job whose points string yields at least three vertices.
        val size = myEnclosureList.size
        for (i in 0 until size) {
            val bean = myEnclosureList[i]
            val center = LatLng(bean.lat, bean.lng)
            val latLd = Utils.gpsConverter(center) //地址百度坐标转换
            // The converted center is only checked for null; the vertices come from the points
            // string.
            if (latLd != null && (bean.shapeType == 2 || bean.shapeType == 3)) {
                latLngsPolygon.clear()
                getLatLng(bean.points)
                if (latLngsPolygon.size >= 3) {
                    // Job type 1 gets one stroke and fill style, and every other type gets the
                    // second style.
                    val options: OverlayOptions =
                        if (bean.type == 1) { //围栏多边形多个不规则的点绘制及样式设置
                            PolygonOptions().points(latLngsPolygon) //设置多边形各个顶点的坐标点链表
                                .stroke(Stroke(mStrokeWidth, Color.parseColor("#7D3AFF"))) //构造边框
                                .fillColor(Color.parseColor("#337D3AFF")) //设置多边形填充颜色
                                .zIndex(8)
                        } else {
                            PolygonOptions().points(latLngsPolygon) //设置多边形各个顶点的坐标点链表
                                .stroke(Stroke(mStrokeWidth, Color.parseColor("#FFA03A"))) //构造边框
                                .fillColor(Color.parseColor("#33FFA03A")) //设置多边形填充颜色
                                .zIndex(8)
                        }
                    ooPolygon = options
                    // These polygons are not tracked, so only clearMapView removes them.
                    mBaiduMap?.addOverlay(options)
                }
            }
        }
    }

    /**
     * point 为多个坐标经纬度的解析函数转换
     *
     * @param point 坐标参数
     */
    private fun getLatLng(point: String?) {
        // A null or empty string leaves the buffer unchanged.
        if (TextUtils.isEmpty(point)) {
            return
        }
        latLngsPolygon.clear()
        // Expects "lng,lat" pairs separated by semicolons: "116.1,39.9;116.2,39.8" gives
        // LatLng(39.9,116.1) and LatLng(39.8,116.2), each converted before being added.
        val string = point?.split(";")?.toMutableList()
        if (string != null) {
            for (state in string) {
                val latlng = state.split(",")
                //纬度
                val latitude = latlng[1].toDouble()
                //经度
                val longitude = latlng[0].toDouble()
                val latLng = LatLng(latitude, longitude)
                val latLd = Utils.gpsConverter(latLng) //地址百度坐标转换
                latLngsPolygon.add(latLd)
            }
        }
    }

    /**
     * 转换gps
     */

    private fun carStopLogs(carLbsLogs: List<CarLbsLog>?): List<CarLbsLog>? {
        // Returns null for null or empty input; otherwise converts each stop in place, drops stops
        // that fail conversion and reverses the order.
        carLbsLogs?.let {
            if (it.isEmpty()) return null
            val mPoints: MutableList<CarLbsLog> = java.util.ArrayList()
            it.forEach { bean ->
                //GPS 转百度地图坐标系
                val latLng = LatLng(bean.lat, bean.lng)
                val ld = Utils.gpsConverter(latLng)
                if (ld != null) {
                    bean.lat = ld.latitude
                    bean.lng = ld.longitude
                    mPoints.add(bean)
                }
            }
            // Reversed order sets the numbers on the markers: the last stop in the response is
            // labeled 1.
            mPoints.reverse()
            return mPoints
        }
        return null
    }

    /**
     * 展示停留点
     *
     * @param stopLogs
     */
    private fun showStopLog(stopLogs: List<CarLbsLog>?) {
        // Each stop gets its own bitmap from an inflated view showing its 1-based position.
        if (stopLogs != null && stopLogs.isNotEmpty()) {
            val size = stopLogs.size
            val options = ArrayList<OverlayOptions>()
            for (i in 0 until size) {
                val view = View.inflate(this, R.layout.view_stop_log_marker, null)
                view.findViewById<TextView>(R.id.tv_pos).text = (i + 1).toString()
                // Renders the inflated view into a 25dp by 28dp bitmap used as the icon.
                val icon: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(TrackMoveUtil.getViewBitmap(view, DpUtil.dp2px(25), DpUtil.dp2px(28)))
                val stopLog = stopLogs[i]
                val latLng = LatLng(stopLog.lat, stopLog.lng)
                //在地图上画图标
                val option = MarkerOptions().icon(icon) //正常显示的图片
                    .position(latLng).zIndex(2) //标签层级
                // Type 3 marks have no branch in the click listener, so tapping a stop shows
                // nothing.
                val extraInfo = CarUtil.addBaiduMark(3, i, "", stopLog.stayTimes)
                val bundle = Bundle()
                bundle.putString("markInfo", extraInfo)
                option.extraInfo(bundle) //跟标签绑定对应的数据
                options.add(option)
            }
            //在地图上绘制
            mBaiduMap?.addOverlays(options)
        }
    }

    /**
     * Route polylines and markers are tracked so the next route response can remove exactly these.
     */
    private var mOverlayList: ArrayList<Polyline>? = null
    private var mMarkerList: ArrayList<Marker>? = null

    /**
     * 设置路线
     *
     * @param resultListData 路线数据
     */
    private fun setRouteLineList(resultListData: List<RouteLineBean?>?) {
        // Removes the previous route overlays, then draws a polyline and fence-point markers for
        // each route.
        if (mOverlayList == null) {
            mOverlayList = arrayListOf()
        }
        if (mOverlayList.isNullOrEmpty().not()) {
            mOverlayList?.forEach {
                it.remove()
            }
            mOverlayList?.clear()
        }
        if (mMarkerList == null) {
            mMarkerList = arrayListOf()
        }
        if (mMarkerList.isNullOrEmpty().not()) {
            mMarkerList?.forEach {
                it.remove()
            }
            mMarkerList?.clear()
        }
        // A null or empty result leaves the map with no route lines.
        if (!resultListData.isNullOrEmpty()) {
            resultListData.forEach { item ->
                if (item?.guideInfoList.isNullOrEmpty().not()) {
                    val points = arrayListOf<LatLng>()
                    var strokeColor = item?.color
                    item?.guideInfoList?.forEach {
                        it?.let {
                            points.add(LatLng(it.lat, it.lng))
                        }
                    }
                    // Routes without a color use the default blue.
                    if (strokeColor.isNullOrEmpty()) {
                        strokeColor = "#3794FF"
                    }
                    // A line needs at least two points; a route with one point draws no line.
                    if (points.size > 1) {
                        val width = DpUtil.dp2px(4)
                        val options = createBaiduPolylineOptions(points, width, strokeColor)
                        val overlay = mBaiduMap?.addOverlay(options)
                        if (overlay != null) {
                            // Only Polyline overlays are kept for removal later.
                            if (overlay is Polyline) {
                                mOverlayList?.add(overlay)
                            }
                        }
                    }
                }

                if (item?.fenceInfos.isNullOrEmpty().not()) {
                    item?.fenceInfos?.forEach {
                        // Each route fence point gets a named marker at its raw coordinates.
                        val options = createBaiduRoutePointMarkerOptions(this, it.name, LatLng(it.lat, it.lng))
                        val overlay = mBaiduMap?.addOverlay(options)
                        if (overlay != null) {
                            if (overlay is Marker) {
                                mMarkerList?.add(overlay)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every exit path returns the current keys with result code 100, including the placeholder
     * click and after cars are closed.
     */
    override fun finish() {
        //返回关联车辆
        val intent = Intent()
        intent.putStringArrayListExtra("carKeys", mCarKeyList)
        setResult(100, intent)
        super.finish()
    }

    /**
     * wgs84坐标转地址
     *
     * @param textView 坐标显示tv
     * @param latLng    位置
     */
    fun setWgs84Address(textView: TextView, latLng: LatLng) {
        // Resolves the address asynchronously; on error the TextView keeps whatever text it had
        // before.
        BaiduGeoCode.reverseGeoCode(LatLng(latLng.latitude, latLng.longitude), object : OnPubCallBack {
            override fun onSuccess(msg: String, obj: Any) {
                textView.text = obj.toString()
            }

            override fun onError(status: Int, msg: String) {}
        })
    }

    /**
     * Draws a region's outline as the highlighted fence, fits the map to it and requests its area.
     */
    private fun addRegion(resultData: AreaDetail) {
        latLngsPolygon.clear()
        val polyline1 = resultData.polyline
        getLatLng(polyline1)
        // With fewer than three vertices nothing is drawn and the old highlight stays.
        if (latLngsPolygon.size < 3) {
            return
        }
        // Removes the old highlight only once the new outline is known to be valid.
        mPolygonCircle?.remove()
        mPolygonOther?.remove()
        //围栏多边形多个不规则的点绘制及样式设置
        val options: OverlayOptions =
            PolygonOptions().points(latLngsPolygon) //设置多边形各个顶点的坐标点链表
                .stroke(Stroke(DpUtil.dp2px(1), Color.parseColor("#3794FF"))) //构造边框
                .fillColor(Color.parseColor("#333794FF")) //设置多边形填充颜色
                .zIndex(0)
        ooPolygon = options
        //在地图上绘制多边形
        mPolygonOther = mBaiduMap!!.addOverlay(options) as Polygon
        // The bounds cover every vertex, so the whole region fits in view.
        val builder = LatLngBounds.Builder()
        builder.include(latLngsPolygon)
        //把所有点的坐标包含到LatLngBounds中，即计算出合适的地图区域
        val update = MapStatusUpdateFactory.newLatLngBounds(
            builder.build(),
            getV().bMapView.width - DpUtil.dp2px(100),
            getV().bMapView.width - DpUtil.dp2px(100)
        )

        //使用update来改变地图状态
        mBaiduMap?.setMapStatus(update)

        // The area request sends the region's raw polyline string.
        getArea(resultData.polyline)
    }

    /*
        根据多边形顶点获取围栏面积
         */
    private fun getArea(pointsStr: String?) {
        // Asks the server for the polygon's area on the io scheduler and delivers it on the main
        // thread.
        val observable = RetrofitManager.getRetrofit()
            .create(CommonApiService::class.java).getPolygonArea(pointsStr)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Errors are ignored and the popup keeps its earlier area text.
        mDisposable = observable.subscribe({ listResultData ->
            if (listResultData != null && listResultData.errorCode == 0) {
                popupWindowForNavi?.setArea(StringUtil.getSquareValue(false, listResultData.results))
            }
        }) { }
    }

    /**
     * Highlights one fence: shapeType 3 is loaded as a region, 2 and 4 are drawn as polygons, and
     * anything else is drawn as a circle. isRefresh also moves the map to the fence.
     */
    private fun setFence(homeMapFence: HomeMapFence, isRefresh: Boolean) {
        if (homeMapFence.shapeType == 3) {
            // Drawing happens later, in addRegion, when mAreaDetailData arrives.
            getVm().regionsDetail(homeMapFence.regionsId, false)
        } else {
            // The polygon path returns early, keeping the old highlight, when fewer than three
            // vertices parse.
            if (homeMapFence.shapeType == 2 || homeMapFence.shapeType == 4) {
                latLngsPolygon.clear()
                val points = homeMapFence.points
                getLatLng(points)
                if (latLngsPolygon.size < 3) {
                    return
                }
                mPolygonCircle?.remove()
                mPolygonOther?.remove()
                val options: OverlayOptions =
                    PolygonOptions().points(latLngsPolygon) //设置多边形各个顶点的坐标点链表
                        .stroke(Stroke(DpUtil.dp2px(1), Color.parseColor("#3794FF"))) //构造边框
                        .fillColor(Color.parseColor("#333794FF")) //设置多边形填充颜色
                        .zIndex(8)
                ooPolygon = options
                mPolygonOther = mBaiduMap?.addOverlay(options) as Polygon
                if (isRefresh) {
                    val builder = LatLngBounds.Builder()
                    builder.include(latLngsPolygon)
                    //把所有点的坐标包含到LatLngBounds中，即计算出合适的地图区域
                    val update: MapStatusUpdate =
                        MapStatusUpdateFactory.newLatLngBounds(
                            builder.build(),
                            getV().bMapView.width - DpUtil.dp2px(40),
                            getV().bMapView.height - DpUtil.dp2px(80)
                        )
                    //使用update来改变地图状态
                    mBaiduMap?.setMapStatus(update)
                }
                // The polygon's area comes from the server, unlike the circle's, which is computed
                // locally.
                val points1 = homeMapFence.points
                getArea(points1)
            } else {
                // The circle path removes the old highlight first, even if conversion then fails
                // and nothing is drawn.
                mPolygonCircle?.remove()
                mPolygonOther?.remove()
                //围栏2：圆形绘制及样式设置
                var options: OverlayOptions
                val fillColor = Color.parseColor("#333794FF") // 填充颜色
                val strokeColor = Color.parseColor("#3794FF") // 边框颜色
                options = CircleOptions()
                val vLng = LatLng(homeMapFence.lat, homeMapFence.lng)
                //百度地图坐标系
                val latLng = Utils.gpsConverter(vLng)
                // If conversion fails, neither the circle nor its area is shown.
                if (latLng != null) {
                    (options as CircleOptions).center(latLng) // 圆心
                        .radius(homeMapFence.gpsRange) // 半径
                        .fillColor(fillColor) // 填充颜色
                        .stroke(Stroke(3, strokeColor)) // 边框宽和边框颜色
                        .zIndex(8)
                    // Stored so the next highlight can remove it.
                    mPolygonCircle = mBaiduMap?.addOverlay(options)
                    if (isRefresh) {
                        // Centers on the circle at zoom level 18 instead of fitting bounds.
                        mBaiduMap?.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 18f))
                    }
                    // The radius used here is gpsRange, the radius the circle is drawn with. For
                    // example, a gpsRange of 100 gives an area of about 3.1416 × 10000 ≈ 31415.93,
                    // and that figure is what the popup shows.
                    val r = homeMapFence.gpsRange.toDouble() // 按 gpsRange 计算圆面积
                    val area = PI * (r * r)
                    popupWindowForNavi?.setArea(StringUtil.getSquareValue(true, area.toString()))
                }
            }
        }
    }
}
