/*
 * Shows the routes of several vehicles on a Google map for one date or a time range, together with
 * job start and end areas, numbered stop points and fences, and lets the user switch between
 * vehicles in a horizontal list. Route data is fetched one car key at a time: each response on the
 * view model's line data triggers the request for the next key, and only after the last one are
 * the polylines drawn, the list filled and the camera fitted. Stop logs follow their own chained
 * counter, and fences are reloaded once per query. Every new query first clears the whole map and
 * then restarts these three loads. Click wiring waits until the map is ready, and the marker click
 * handler reads each marker tag back through CarUtil.getBaiduMark and uses its type and postion to
 * pick a fence or job location.
 */
package brameTra.fix.ui.activity.enclosure.task

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.CommonApiService
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.DatePickerDoubleDialog
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.model.BaseUser
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.pickview.dialog.IPickerDialog
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Date

import brameTra.base.BaseApp
import brameTra.carManger.model.CarLbsLog
import brameTra.carManger.model.JobLocation
import brameTra.carManger.util.CarUtil
import brameTra.carManger.util.TrackMoveUtil
import brameTra.enclosure.model.HomeMapFence
import brameTra.enclosure.model.MyEnclosure
import brameTra.fix.adapter.CarVsGoogleAdapter
import brameTra.fix.ext.GoogleSearchAddressListener
import brameTra.fix.ext.createGoogleCircle
import brameTra.fix.ext.createGooglePolygon
import brameTra.fix.ext.getAddressForLatLng
import brameTra.fix.model.CarVsBean
import brameTra.fix.vm.MapVm
import brameTra.widget.BottomDialog
import brameTra.widget.PopupWindowForNavi

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityCarVsGoogleBinding

import org.greenrobot.eventbus.EventBus

/**
 * The activity acts as its own listener for view clicks, the two-date dialog, the time picker and
 * map readiness, so those components call back into the methods below.
 */
class TaskGoogleCarVsActivity : BaseActivity<MapVm, ActivityCarVsGoogleBinding>(),
    View.OnClickListener, DatePickerDoubleDialog.ActionListener, TimePicker.OnTimeSelectListener,
    TimePicker.OnScrollSelectedListener, OnMapReadyCallback {

    /**
     * Builds the horizontal vehicle list and the navigation popup; setting the item animator to
     * null makes item updates and removals appear without animation.
     */
    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_8_6_36))
        mAdapter = CarVsGoogleAdapter()
        getV().rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        getV().rvList.adapter = mAdapter
        popupWindowForNavi = PopupWindowForNavi(this)
        getV().rvList.setItemAnimator(null)
        BaseApp.newDialog(this)
    }

    /**
     * The MapView must get onCreate with the saved state before getMapAsync; onMapReady then
     * stores the map and calls initClick, so map-dependent handlers are wired only after that.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getV().bMapView.onCreate(savedInstanceState)
        getV().bMapView.getMapAsync(this)
    }

    /**
     * Runs from onMapReady, after mGoogleMap is assigned; the marker click listener is attached
     * through mGoogleMap and would be silently skipped if it were still null.
     */
    override fun initClick() {
        getV().btnIn.setOnClickListener(this)
        getV().btnOut.setOnClickListener(this)
        getV().btnDate.setOnClickListener(this)
        // Closing an item clears the summary bar only when that item was the checked one. The item
        // is then removed, and mCarKeyList is rebuilt from the remaining adapter items, so the
        // next reload and the keys returned by finish() leave it out.
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            var bean = mAdapter.data[i]
            when (view.id) {
                com.dorrora.carapply.R.id.btn_close -> {
                    if (bean.isChecked) {
                        getV().line.background = null
                        getV().tvCarNum.text = ""
                        getV().tvStartAddress.text = ""
                        getV().tvStartTime.text = ""
                        getV().tvEndAddress.text = ""
                        getV().tvEndTime.text = ""
                    }
                    mAdapter.removeData(i)
                    mCarKeyList = mAdapter.getVkeyList()
                }
            }
        }

        // Tapping an item fills the summary bar and fits the camera to that vehicle's route
        // through showData.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            showData(i)
        }
        // Converts the marker position to screen pixels to anchor the popup; a marker without a
        // String tag, or whose tag getBaiduMark cannot resolve, returns false before anything is
        // shown.
        mGoogleMap?.setOnMarkerClickListener { marker ->
            val sc: Point? = mGoogleMap?.projection?.toScreenLocation(marker.position)
            val xp = sc?.x
            val yp = sc?.y
            var c = marker.tag as String? ?: return@setOnMarkerClickListener false
            var baiduMark = CarUtil.getBaiduMark(c) ?: return@setOnMarkerClickListener false
            var position = baiduMark.postion
            var type = baiduMark.type
            // Type 1 uses postion as an index into fences and type 2 as an index into
            // mTotalJobList; any other type falls through and only returns false.
            when (type) {
                1 -> {
                    var homeMapFence: HomeMapFence = fences[position]
                    // Example: with popWidth and popHeight both 90 px and the marker at (500,
                    // 800), a fence popup opens at (455, 710), above the marker, and a job popup
                    // at (455, 890), below it. Both sizes stay 0 until setJobLocation has run.
                    if (xp != null && yp != null) {
                        popupWindowForNavi?.showPopupWindowForNavi(
                            homeMapFence.fenceName, homeMapFence.lat, homeMapFence.lng,
                            xp - popWidth / 2, yp - popHeight, homeMapFence.overSpeed.toString()
                        )
                    }
                    // Shape type 1 draws a circle and computes its area locally; type 2 draws the
                    // polygon and asks the server for its area through getArea; type 3 requests
                    // region details, which come back through the mAreaDetailData observer in
                    // initData.
                    when (homeMapFence.shapeType) {
                        1 -> {
                            var latLng: LatLng = LatLng(homeMapFence.lat, homeMapFence.lng)
                            var options: CircleOptions = createGoogleCircle(
                                latLng,
                                homeMapFence.gpsRange.toDouble(),
                                "#333794FF",
                                "#3794FF",
                                2f
                            )
                            mGoogleMap?.addCircle(options)
                            var update: CameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 18f)
                            mGoogleMap?.moveCamera(update)
                            // The area is computed as pi times gpsRange squared, gpsRange being
                            // the circle's radius. For example, a gpsRange of 100 gives 10000
                            // times pi, which is about 31416.
                            var area: Double = (homeMapFence.gpsRange.toDouble() * homeMapFence.gpsRange.toDouble() * Math.PI)
                            popupWindowForNavi?.setArea(StringUtil.getSquareValue(true, area.toString()))
                        }
                        2 -> {
                            var polygonOptions: PolygonOptions? = createGooglePolygon(
                                homeMapFence.points,
                                "#333794FF", "#3794FF", 2f
                            )
                            if (polygonOptions != null) {
                                mPolygon = mGoogleMap?.addPolygon(polygonOptions)
                                var update: CameraUpdate = CameraUpdateFactory.newLatLngZoom(
                                    LatLng(homeMapFence.lat, homeMapFence.lng), 18f
                                )
                                mGoogleMap?.moveCamera(update)
                                getArea(homeMapFence.points)
                            }
                        }
                        3 -> {
                            getVm().regionsDetail(homeMapFence.regionsId, false)
                        }
                    }
                }
                // The popup shows the job location name with an empty speed text.
                2 -> { //marker选中的起始点
                    var jobLocation = mTotalJobList[position]
                    if (xp != null && yp != null) {
                        popupWindowForNavi?.showPopupWindowForNavi(
                            jobLocation.name, jobLocation.lat, jobLocation.lng, xp - popWidth / 2,
                            yp + popHeight, ""
                        )
                    }
                }
            }
            // Returning false keeps the map's default marker behaviour after the popup has been
            // shown.
            false
        }

    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity is started,
     * which the Activity Result API requires. A canceled result changes nothing; RESULT_OK
     * switches back to single-date mode using the returned dateFrom extra.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK) {
            mIsQueryByTime = 0
            mQueryDate = data?.getStringExtra("dateFrom")
            //清理地图
            clearMapView()
            // clearMapView removes every marker, polyline, polygon and circle at once, so it must
            // run before the reloads; their asynchronous results then redraw routes, fences and
            // stops.
            resetMap()
            resetFence()
            resetStop()
        }
    }

    //调起日期选择
    override fun onClick(v: View) {
        // The date button opens a bottom sheet with a date picker, a time-range picker and three
        // quick dates; the two other buttons only switch the bottom panel.
        when (v.id) {
            R.id.btn_date -> {
                val bottomDialog = BottomDialog(
                    this,
                    getString(com.dorrora.scene.R.string.query_by_date),
                    getString(com.dorrora.scene.R.string.query_by_time),
                    getString(com.dorrora.scene.R.string.yesterday),
                    getString(com.dorrora.scene.R.string.today),
                    getString(com.dorrora.scene.R.string.The_day_before_yesterday),
                    true, false, null
                )
                bottomDialog.setOnclicenster(object : BottomDialog.Onclicenster {
                    override fun onDate() {
                        queryByDate()
                        bottomDialog.dismiss()
                    }

                    override fun onDateslot() {
                        initDatePicker()
                        bottomDialog.dismiss()
                    }

                    // Each quick-date option sets mQueryDate relative to BaseUser.jobDate, leaves
                    // time mode, clears the map and restarts all three loads, as the activity
                    // result handler does.
                    override fun onYestaday() {
                        //昨天
                        mQueryDate = DateUtil.dateAddDays(BaseUser.jobDate, -1)
                        //清理地图
                        clearMapView()
                        mIsQueryByTime = 0
                        resetMap()
                        resetFence()
                        resetStop()
                        bottomDialog.dismiss()
                    }

                    override fun tvToday() {
                        mQueryDate = BaseUser.jobDate
                        //清理地图
                        clearMapView()
                        mIsQueryByTime = 0
                        resetMap()
                        resetFence()
                        resetStop()
                        bottomDialog.dismiss()
                    }

                    override fun tvTomorrow() {
                        // Sets the query date two days before BaseUser.jobDate.
                        mQueryDate = DateUtil.dateAddDays(BaseUser.jobDate, -2)
                        //清理地图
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
            // btn_in and btn_out replace each other, hiding or restoring llBottom.
            R.id.btn_in -> {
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
     * Created in initView; every later listener and reload depends on its data and key list.
     */
    private lateinit var mAdapter: CarVsGoogleAdapter

    /**
     * Car keys of the current query, first taken from the "carKeys" extra and later rebuilt from
     * the adapter; finish() returns this list.
     */
    private var mCarKeyList: ArrayList<String>? = null
    /**
     * Beans built from route responses of the current query, in response order, plus at most one
     * empty bean appended at the end.
     */
    private var mShowList: ArrayList<CarVsBean> = ArrayList()
    /**
     * Count of route responses received in the current query; it indexes the next key to request
     * and picks the route color, and only resetMap sets it back to 0.
     */
    private var mCycleTimes = 0
    /**
     * Count of successful stop-log responses in the current query; resetStop sets it back to 0.
     */
    private var mStopCycleTime = 0
    /**
     * Job locations of all vehicles, concatenated in response order; type 2 marker tags index into
     * it.
     */
    private val mTotalJobList: ArrayList<JobLocation> = ArrayList()
    private var mPolygon: Polygon? = null


    /**
     * Shows the loading dialog, registers the observers, starts the route and stop chains with the
     * first key from the intent and loads fences.
     */
    override fun initData() {
        BaseApp.showLoadingDialog("加载中")
        // A region detail draws its polyline polygon and centres on its center string, which is
        // read as longitude first; for example "116.4,39.9" becomes LatLng(39.9, 116.4). The
        // camera moves only when the center splits into exactly two parts.
        getVm().mAreaDetailData.observe(this) { resultData ->
            if (resultData.errorCode == 0) {
                val areaBean = resultData.results

                if (!TextUtils.isEmpty(areaBean.polyline)
                    && !TextUtils.isEmpty(areaBean.center)
                ) {
                    val polygonOptions = createGooglePolygon(
                        areaBean.polyline,
                        "#333794FF",
                        "#3794FF",
                        2f
                    )
                    if (polygonOptions != null) {
                        mGoogleMap?.addPolygon(polygonOptions)
                        val center = areaBean.center
                        val split = center.split(",")
                        if (split.size == 2) {
                            val update: CameraUpdate =
                                CameraUpdateFactory.newLatLngZoom(LatLng(split[1].toDouble(), split[0].toDouble()), 18f)
                            mGoogleMap?.moveCamera(update)
                        }
                    }
                    // The area request runs even when no polygon could be built from the polyline.
                    getArea(areaBean.polyline)
                }
            }
        }

        // Both chains start only when the intent supplied at least one key.
        mCarKeyList = intent.getStringArrayListExtra("carKeys")
        if (!mCarKeyList.isNullOrEmpty()) {
            getVm().carFuelTankList(
                mQueryDate, mIsQueryByTime,
                mCarKeyList!![0], mTimeFrom, mTimeTo, null, false
            )
        }
        if (!mCarKeyList.isNullOrEmpty()) {
            getVm().stopLogGetP(
                mQueryDate,
                mIsQueryByTime,
                mCarKeyList!![0],
                mTimeFrom,
                mTimeTo,
                null,
                false
            )
        }
        // Trace with three keys: responses one, two and three raise mCycleTimes to 1, 2 and 3;
        // after the first two, keys 1 and 2 are requested, and the third meets the size check and
        // draws everything.
        getVm().mLineData.observe(this) { resultData ->
            run {
                if (mCycleTimes == 0) { //因为每次选中data发生变化所以需要置空
                    mShowList.clear()
                    mTotalJobList.clear()
                }
                // A failed response adds no bean but is still counted below, so the chain
                // continues and the final drawing still happens.
                if (resultData.errorCode == 0) {
                //数据改变了
                var bean = CarVsBean()
                val extraInfo = resultData.extraInfo
                bean.carKey = extraInfo.vkey
                bean.carNum = extraInfo.carNum
                bean.list = extraInfo.jobLocation
                bean.totalKm = extraInfo.distance ?: 0.0
                bean.avg = extraInfo.avgSpeed ?: 0.0
                bean.carLbsLogs = resultData.results
                // Colors follow response position 0 to 4; a sixth or later bean keeps the color
                // CarVsBean starts with.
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
                var locations = bean.list
                if (!locations.isNullOrEmpty()) {
                    mTotalJobList.addAll(locations)
                }
                }
                mCycleTimes += 1
                if (mCycleTimes >= mCarKeyList!!.size) {
                    BaseApp.removeLoadingDialog()
                    // One empty CarVsBean is appended when fewer than five beans were built.
                    if (mShowList.size < 5) {
                        mShowList.add(CarVsBean())
                    }
                    var bounds: MutableList<LatLng> = ArrayList()
                    for (i in mShowList) {
                        // Only routes with more than two points get a polyline; it is stored on
                        // the bean, and zIndex 1 draws it above the job polygons drawn with zIndex
                        // 0.
                        if (!i.carLbsLogs.isNullOrEmpty()) {
                            var converts = gpsConvert(i.carLbsLogs)
                            if (converts != null && converts.size > 2) {
                                bounds.addAll(converts)
                                var build = PolylineOptions()
                                    .width(
                                        DpUtil.dp2px(2).toFloat()
                                    )
                                    .color(i.color).addAll(converts).zIndex(1f)
                                var polyline = mGoogleMap?.addPolyline(build)
                                i.polyline = polyline
                            }

                        }
                    }
                    // showData(0) fills the summary from the first bean; if that bean has no car
                    // key, showData closes the activity.
                    mAdapter.setList(mShowList)
                    if (mShowList.isNotEmpty()) {
                        showData(0)
                    }

                    //合适的阈值
                    //最大的坐标和最小的坐标都调整
                    val builder = LatLngBounds.Builder()
                    for (latLng in bounds) {
                        builder.include(latLng)
                    }
                    // This fits every drawn route on screen, with about 40dp less width and 80dp
                    // less height than the map view. LatLngBounds.Builder.build() throws an
                    // exception when nothing was included, so the camera is moved only when at
                    // least one route of more than two points was drawn.
                    if (bounds.isNotEmpty()) {
                    val update = CameraUpdateFactory.newLatLngBounds(
                        builder.build(), getV().bMapView.width - DpUtil.dp2px(40),
                        getV().bMapView.height - DpUtil.dp2px(80), 0
                    )
                    mGoogleMap?.moveCamera(update)
                    }
                    // Markers are added after all responses, so their indexes match the completed
                    // mTotalJobList.
                    setJobLocation(mTotalJobList)
                } else {
                    // The next key's index equals the number of responses received so far.
                    getVm().carFuelTankList(
                        mQueryDate, mIsQueryByTime,
                        mCarKeyList!![mCycleTimes], mTimeFrom, mTimeTo, null, false
                    )
                }
            }
        }
        // Stops of each vehicle are reversed and drawn as numbered markers; the next key is
        // requested only after a successful response, so a failed response ends the chain for the
        // keys after it.
        getVm().mStopLogData.observe(this) { resultData ->
            if (resultData.errorCode == 0) {
                var gasList: List<CarLbsLog>? = carStopLogs(resultData.results)
                //把停车记录绘制到地图上
                showStopLog(gasList)
                mStopCycleTime++
                if (mStopCycleTime < mCarKeyList!!.size) {
                    getVm().stopLogGetP(
                        mQueryDate, mIsQueryByTime,
                        mCarKeyList!![mStopCycleTime], mTimeFrom, mTimeTo, null, false
                    )
                }
            }
        }
        // Fence markers are added only when the list is non-empty; an empty or failed result
        // leaves the map as it is.
        getVm().mHomeFenceData.observe(this) { resultListData ->
            if (resultListData.errorCode == 0) {
                val info = resultListData.results
                if (!info.isNullOrEmpty()) {
                    setFenceList(info)
                }
            }
        }
        // Loads fences for the first query; later queries reload them through resetFence.
        resetFence()
    }

    /**
     * An index past the end of the adapter data is ignored.
     */
    private fun showData(i: Int) {
        if (i >= mAdapter.data.size) {
            return
        }
        var bean = mAdapter.data[i]
        // An item whose carKey is null or empty closes the activity through finish().
        if (!bean.carKey.isNullOrEmpty()) {
            getV().tvCarNum.text = bean.carNum
            getV().line.setBackgroundColor(bean.color)
            mAdapter.updateItem(i, bean.isChecked) //第几条数据选中
            // carLbsLogs is non-empty here, so the bounds builder always has a point and build()
            // does not throw; the padding is 40dp of width and 80dp of height less than the map
            // view.
            if (!bean.carLbsLogs.isNullOrEmpty()) {
                var converts = bean.carLbsLogs.map {
                    LatLng(it.lat, it.lng)
                }
                //最大的坐标和最小的坐标都调整
                val builder = LatLngBounds.Builder()
                for (latLng in converts) {
                    builder.include(latLng)
                }
                val update = CameraUpdateFactory.newLatLngBounds(
                    builder.build(), getV().bMapView.width - DpUtil.dp2px(40),
                    getV().bMapView.height - DpUtil.dp2px(80), 0
                )
                mGoogleMap?.moveCamera(update)
                // The start comes from the first log and the end from the last; with one log both
                // show the same point. Addresses appear later, when geocoding calls back.
                if (bean.carLbsLogs.size >= 2) {
                    setWgs84Address(
                        getV().tvStartAddress, LatLng(
                            bean.carLbsLogs[0].lat, bean.carLbsLogs[0].lng
                        )
                    )
                    getV().tvStartTime.text = bean.carLbsLogs[0].gpsTime
                    setWgs84Address(
                        getV().tvEndAddress, LatLng(
                            bean.carLbsLogs[bean.carLbsLogs.size - 1].lat,
                            bean.carLbsLogs[bean.carLbsLogs.size - 1].lng
                        )
                    )
                    getV().tvEndTime.text = bean.carLbsLogs[bean.carLbsLogs.size - 1].gpsTime
                } else if (bean.carLbsLogs.size == 1) { //显示起始点和结束点
                    setWgs84Address(
                        getV().tvStartAddress, LatLng(
                            bean.carLbsLogs[0].lat,
                            bean.carLbsLogs[0].lng
                        )
                    )
                    getV().tvStartTime.text = bean.carLbsLogs[0].gpsTime
                    setWgs84Address(
                        getV().tvEndAddress, LatLng(
                            bean.carLbsLogs[0].lat,
                            bean.carLbsLogs[0].lng
                        )
                    )
                    getV().tvEndTime.text = bean.carLbsLogs[0].gpsTime
                } else {
                    getV().tvStartAddress.text = ""
                    getV().tvStartTime.text = ""
                    getV().tvEndAddress.text = ""
                    getV().tvEndTime.text = ""
                }
            } else { //列表中数据为空
                getV().tvStartAddress.text = ""
                getV().tvStartTime.text = ""
                getV().tvEndAddress.text = ""
                getV().tvEndTime.text = ""
            }
        } else {
            finish()
        }
    }

    /**
     * Restarts the route chain from key 0 with the keys now in the adapter; callers clear the map
     * first, since beans and job locations are rebuilt from scratch.
     */
    private fun resetMap() {
        BaseApp.showLoadingDialog("加载中")
        mCycleTimes = 0
        mCarKeyList = mAdapter.getVkeyList()
        if (!mCarKeyList.isNullOrEmpty()) {
            getVm().carFuelTankList(
                mQueryDate, mIsQueryByTime,
                mCarKeyList!![0], mTimeFrom, mTimeTo, null, false
            )
        }
    }

    /**
     * Restarts the stop-log chain the same way, with its own counter.
     */
    private fun resetStop() {
        mStopCycleTime = 0
        mCarKeyList = mAdapter.getVkeyList()
        if (!mCarKeyList.isNullOrEmpty()) {
            getVm().stopLogGetP(
                mQueryDate,
                mIsQueryByTime,
                mCarKeyList!![0],
                mTimeFrom,
                mTimeTo,
                null,
                false
            )
        }
    }

    /**
     * Fetches fences again; the mHomeFenceData observer adds their markers.
     */
    private fun resetFence() {
        getVm().homeFenceList(false) //电子围栏
    }

    /**
     * Holds the last fence list; type 1 marker tags index into it.
     */
    private var fences: List<HomeMapFence> = ArrayList()

    /* 设置围栏列表数据 */
    private fun setFenceList(resultListData: List<HomeMapFence>) {
        fences = resultListData
        val count = fences.size
        for (i in 0 until count) {
            var homeMapFence: HomeMapFence = resultListData.get(i)
            var resId = R.drawable.ic_map_mark_other
            when (homeMapFence.fenceIcon) {
                1 -> {
                    resId = R.drawable.ic_map_mark_wei
                }
                2 -> {
                    resId = R.drawable.ic_map_mark_repair_factory
                }
                3 -> {
                    resId = R.drawable.ic_map_mark_gasstation
                }
                4 -> {
                    resId = R.drawable.ic_map_mark_family
                }
                5 -> {
                    resId = R.drawable.ic_map_mark_school
                }
                6 -> {
                    resId = R.drawable.ic_map_mark_hospital
                }
                7 -> {
                    resId = R.drawable.ic_map_mark_company
                }
                8 -> {
                    resId = R.drawable.ic_map_mark_railway_station
                }
                9 -> {
                    resId = R.drawable.ic_map_mark_wharf
                }
                10 -> {
                    resId = R.drawable.ic_map_mark_airport
                }
                11 -> {
                    resId = R.drawable.ic_map_mark_parkinglot
                }
                12 -> {
                    resId = R.drawable.ic_map_mark_checkpoint
                }
                else -> {
                }
            }
            var markerOptions = MarkerOptions().icon(BitmapDescriptorFactory.fromResource(resId))
                .position(LatLng(homeMapFence.lat, homeMapFence.lng))
            var tag: String = CarUtil.addBaiduMark(
                1, i, "", homeMapFence.address
            )
            var marker = mGoogleMap?.addMarker(markerOptions)
            marker?.tag = tag

        }
    }

    /*轨迹转换*/
    private fun gpsConvert(carLbsLogs: List<CarLbsLog>?): List<LatLng>? {
        if (carLbsLogs.isNullOrEmpty()) {
            return null
        }

        val latLngs: MutableList<LatLng> = ArrayList()
        for (i in carLbsLogs) {
            var latLng: LatLng = LatLng(i.lat, i.lng)
            latLngs.add(latLng)
        }
        return latLngs
    }

    /**
     * Popup offsets used by the marker click handler; setJobLocation sets both to 30dp.
     */
    private var popHeight = 0
    private var popWidth = 0
    private var popupWindowForNavi: PopupWindowForNavi? = null
    /**
     * MapView does not follow the activity lifecycle on its own, so onResume, onPause and
     * onDestroy are forwarded to it.
     */
    override fun onResume() {
        super.onResume()
        getV().bMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        getV().bMapView.onPause()
    }

    /**
     * Hands back the current key list with result code 100, including when showData closes the
     * activity.
     */
    override fun finish() {
        val intent = Intent()
        intent.putStringArrayListExtra("carKeys", mCarKeyList)
        setResult(100, intent)
        super.finish()
    }

    /**
     * Reverse geocoding calls back asynchronously; the TextView keeps its old text until the
     * address arrives.
     */
    fun setWgs84Address(textView: TextView, latLng: LatLng) {
        getAddressForLatLng(null, latLng, object : GoogleSearchAddressListener {
            override fun onSearchAddressResult(address: String) {
                textView.text = address
            }
        })
    }

    /**
     * Disposes the latest area request so its callback cannot touch the popup after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        getV().bMapView.onDestroy()
        mDisposable?.dispose()
    }


    //点击日期
    private fun queryByDate() {
        // Opens the date activity by class name in single-date mode, prefilled with the current
        // query date; mStartActivity handles the result.
        val intent = Intent()
        intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
        intent.putExtra("isSingle", true)
        intent.putExtra("dateFrom", mQueryDate)
        mStartActivity.launch(intent)
    }

    //查询日期
    private var mQueryDate: String? = DateUtil.getCurrentDate()
    private var mIsQueryByTime = 0// 是否按时间查询 0 否 1 是

    private var mTimeFrom: String? = null//开始时间
    private var mTimeTo: String? = null//结束时间


    //清空地图上所有的方法
    private fun clearMapView() {
        // GoogleMap.clear removes every overlay, including polylines stored on earlier beans,
        // circles and fence markers.
        mGoogleMap?.clear()
    }

    //时间选择器
    private var mTimePicker: TimePicker? = null

    //初始化时间选择器
    private fun initDatePicker() {
        // The dialog is seeded with the previous range or, when empty, the current time. Replacing
        // the static BasePicker.sDefaultDialogCreator makes the picker built next use this dialog,
        // and it stays set for later pickers.
        val dialog = DatePickerDoubleDialog(
            this, if (TextUtils.isEmpty(mTimeFrom)) DateUtil.getCurrentTime() else mTimeFrom,
            if (TextUtils.isEmpty(mTimeTo)) DateUtil.getCurrentTime() else mTimeTo
        )
        dialog.setOnActionListener(this)
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { dialog }
        mTimePicker = TimePicker.Builder(this, 31, this)
            .setContainsStarDate(true).create()
        mTimePicker?.setOnScrollSelectedListener(this)
        mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mTimeFrom, "yyyy-MM-dd HH:mm:ss"))
        mTimePicker?.show()
    }

    /**
     * Reset does nothing; the stored range stays as it is.
     */
    override fun onResetClickListener() {

    }

    /**
     * Stores the chosen range, switches to time mode and reloads everything on a cleared map.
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

    /**
     * Selecting a time here has no effect; only onSureClickListener applies a range.
     */
    override fun onTimeSelect(picker: TimePicker?, date: Date?) {

    }

    /**
     * Posts a CLICK event carrying the scrolled date and 3; handleEvent picks CLICK events up and
     * moves the picker to that date.
     */
    override fun onSelectedStop(date: Date) {
        EventBus.getDefault().post(
            EventMessage(
                EventCode.CLICK, DateUtil.formatDateByFormat(
                    date,
                    "yyyy-MM-dd HH:mm:ss"
                ), 3
            )
        )
    }

    /**
     * Applies the date only while a time picker exists, parsing it with the minute-precision
     * format.
     */
    override fun handleEvent(msg: EventMessage) {
        if (msg.code === EventCode.CLICK) {
            if (mTimePicker != null) {
                mTimePicker!!.setSelectedDate(
                    DateUtil.getStringToDate(
                        msg.msg,
                        "yyyy-MM-dd HH:mm"
                    )
                )
            }
        }
    }


    private var mDisposable: Disposable? = null
    /**
     * The server computes the polygon area from the point string; a successful result is shown in
     * the popup through getSquareValue(false, ...), and errors are ignored. The field keeps only
     * the latest subscription.
     */
    private fun getArea(pointsStr: String?) {
        mDisposable = RetrofitManager.getRetrofit().create(CommonApiService::class.java)
            .getPolygonArea(pointsStr).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data: BaseResult<Any, String>? ->
                if (data != null) {
                    val results = data.results
                    if (data.errorCode == 0) {
                        popupWindowForNavi?.setArea(StringUtil.getSquareValue(false, results))
                    }
                }
            }) { t: Throwable? -> }
    }

    //电子围栏多边形数据添加
    private val myEnclosureList: ArrayList<MyEnclosure> = ArrayList<MyEnclosure>() //电子围栏数据
    /**
     * Rebuilds myEnclosureList from the given job locations and adds one marker each: start icon
     * for type 1, end icon otherwise. Tags carry kind 2 and the list index, which matches
     * mTotalJobList because that list is what gets passed in.
     */
    private fun setJobLocation(jobLocationList: List<JobLocation>) {
        var size = jobLocationList.size
        myEnclosureList.clear()
        for (j in 0 until size) {
            var jobLocation = jobLocationList[j]
            var latLng = LatLng(jobLocation.lat, jobLocation.lng)
            var bitmap: BitmapDescriptor = if (jobLocation.type == 1) {
                BitmapDescriptorFactory.fromResource(
                    R.drawable.icon_work_start
                )
            } else {
                BitmapDescriptorFactory.fromResource(
                    R.drawable.icon_work_end
                )
            }
            popHeight = DpUtil.dp2px(30)
            popWidth = DpUtil.dp2px(30)
            var myEnclosure = MyEnclosure()
            myEnclosure.points = jobLocation.points
            myEnclosure.lat = (jobLocation.lat)
            myEnclosure.lng = (jobLocation.lng)
            // Shape type 2 makes setFence draw each job area as a polygon.
            myEnclosure.shapeType = (2)
            myEnclosure.fenceName = (jobLocation.name)
            myEnclosure.id = (jobLocation.id)
            myEnclosure.type = (jobLocation.type)
            myEnclosure.status = (jobLocation.status)
            myEnclosureList.add(myEnclosure)
            var options = MarkerOptions().icon(bitmap).position(latLng)
            var tag = CarUtil.addBaiduMark(
                2, j, "", jobLocation.type
            )
            var marker = mGoogleMap?.addMarker(options)
            marker?.tag = tag

        }
        setFence() //画多边形
    }

    //多边形填充
    private val mStrokeWidth = DpUtil.dp2px(1) //线宽
    private val latLngsPolygon: ArrayList<LatLng> = ArrayList<LatLng>()//修改围栏多边形所需坐标集合
    /**
     * Draws a polygon for each entry of shape 2 or 3 with at least three points; type 1 gets one
     * color pair, others another. The fills use alpha 0x33, about 20% opacity, and zIndex 0 keeps
     * them under the routes.
     */
    private fun setFence() {
        for (i in myEnclosureList.indices) {
            val myEnclosure = myEnclosureList[i]
            if (myEnclosure.shapeType == 2 || myEnclosure.shapeType == 3) {
                // Cleared here because getLatLng returns early on an empty string without
                // clearing, which would otherwise reuse the previous polygon's points.
                latLngsPolygon.clear()
                val points = myEnclosure.points
                getLatLng(points)
                if (latLngsPolygon.size >= 3) {
                    var options: PolygonOptions = if (myEnclosure.type == 1) {
                        PolygonOptions().addAll(latLngsPolygon)
                            .strokeColor(Color.parseColor("#7D3AFF")).strokeWidth(mStrokeWidth.toFloat())
                            .fillColor(Color.parseColor("#337D3AFF")).zIndex(0f)
                    } else {
                        PolygonOptions().addAll(latLngsPolygon)
                            .strokeColor(Color.parseColor("#FFA03A")).strokeWidth(mStrokeWidth.toFloat())
                            .fillColor(Color.parseColor("#33FFA03A")).zIndex(0f)
                    }
                    mGoogleMap?.addPolygon(options)
                }
            }
        }
    }

    /* 把坐标点转换成地图上坐标 */
    private fun getLatLng(point: String?) {
        // Parses "lng,lat;lng,lat" with longitude first, e.g. "116.4,39.9;116.5,39.8" gives
        // LatLng(39.9, 116.4) and LatLng(39.8, 116.5). An entry without two numeric parts throws.
        if (TextUtils.isEmpty(point)) return
        latLngsPolygon.clear()
        val split: List<String> = point!!.split(";")
        val size = split.size
        for (i in 0 until size) {
            val split1: Array<String> = split[i].split(",").toTypedArray()
            val latLng = LatLng(java.lang.Double.valueOf(split1[1]), java.lang.Double.valueOf(split1[0]))
            latLngsPolygon.add(latLng)
        }
    }

    /*---------------停车记录---------------*/
    private fun carStopLogs(carLbsLogs: List<CarLbsLog>): List<CarLbsLog>? { //修改gps数据为list集合
        // Returns a reversed copy and leaves the input list unchanged; null when the list is
        // empty.
        if (carLbsLogs.isNullOrEmpty()) {
            return null
        }
        val latLngs: MutableList<CarLbsLog> = ArrayList()
        for (i in carLbsLogs) {
            latLngs.add(i)
        }
        latLngs.reverse()
        return latLngs
    }

    /**
     * Numbers markers 1 to n in the reversed order, so number 1 is the last entry the server sent.
     * Each icon is a 25x28dp bitmap of an inflated view, drawn at zIndex 2 and tagged with kind 3,
     * its index and stayTimes.
     */
    private fun showStopLog(stopLogs: List<CarLbsLog>?) {
        if (stopLogs.isNullOrEmpty()) {
            return
        }
        var size = stopLogs.size
        for (i in 0 until size) {
            val view = View.inflate(this, R.layout.view_stop_log_marker, null)
            val tvPos = view.findViewById<TextView>(R.id.tv_pos)
            tvPos.text = (i + 1).toString()
            var descriptor: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                TrackMoveUtil.getViewBitmap(
                    view,
                    DpUtil.dp2px(25), DpUtil.dp2px(28)
                )
            )
            val carLbsLog = stopLogs[i]
            var latLng: LatLng = LatLng(carLbsLog.lat, carLbsLog.lng)
            var markerOptions: MarkerOptions = MarkerOptions().icon(descriptor).position(latLng).zIndex(2f)
            var tag: String = CarUtil.addBaiduMark(
                3, i, "",
                carLbsLog.stayTimes

            )
            var marker = mGoogleMap?.addMarker(markerOptions)
            marker?.tag = tag
        }
    }

    private var mGoogleMap: GoogleMap? = null
    /**
     * The map must be stored before initClick runs, because the marker listener is attached
     * through mGoogleMap.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        initClick()
    }
}
