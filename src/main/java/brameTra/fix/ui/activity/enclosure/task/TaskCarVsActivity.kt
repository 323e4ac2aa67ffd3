/*
 * Shows and compares several cars' tracks on a Baidu map for one date or time range. The car keys
 * come in the launching intent. initData requests track data for one key at a time: each MapVm
 * response in the mLineData observer asks for the next key through the shared counter mCycleTimes,
 * and only after the last key does it draw polylines, fill the horizontal list and add job
 * markers. Stop logs follow the same chain with mStopCycleTime. Home fences load separately as
 * markers whose clicks open a navigation popup and draw the fence shape. Changing the date or
 * range clears the map and restarts all three loads, and finishing returns the remaining keys.
 */
package brameTra.fix.ui.activity.enclosure.task

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.LinearLayoutManager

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
import com.dorrora.common.widget.pickview.dialog.IPickerDialog
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.Polygon
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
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
import brameTra.fix.model.CarVsBean
import brameTra.fix.vm.MapVm
import brameTra.widget.BottomDialog
import brameTra.widget.PopupWindowForNavi

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityCarVsBinding

import org.greenrobot.eventbus.EventBus

/**
 * The activity is its own click listener, date range dialog listener and time picker listener, so
 * the callbacks below are wired by passing this.
 */
class TaskCarVsActivity : BaseActivity<MapVm, ActivityCarVsBinding>(),
    View.OnClickListener,
    DatePickerDoubleDialog.ActionListener,TimePicker.OnTimeSelectListener,TimePicker.OnScrollSelectedListener{

    /**
     * Holds one row per car; its vkeyList is read back as the current car key list after removals
     * and resets.
     */
    private lateinit var mAdapter : CarVsAdapter
    private var mBaiduMap: BaiduMap? =null
    /**
     * The last built polygon options, overwritten by every polygon drawing method, so it only
     * reflects the most recent shape.
     */
    private var ooPolygon: OverlayOptions? = null

    /**
     * The highlighted fence shape is either this circle overlay or the polygon below; both are
     * removed before a new fence is drawn, so one shows at a time.
     */
    private var  mPolygonCircle: Overlay? = null
    private var  mPolygonOther: Polygon? = null
    private  var mDisposable: Disposable?=null
    /**
     * Date used in date mode; starts at the current date and is replaced by the date buttons or
     * the date activity result.
     */
    private var mQueryDate: String? = DateUtil.getCurrentDate()
    /**
     * 0 queries by mQueryDate and 1 by mTimeFrom and mTimeTo; only onSureClickListener sets it to
     * 1.
     */
    private var mIsQueryByTime: Int = 0 //是否根据时间段查询
    /**
     * Also the index of the next car key to request; resetMap sets it back to 0, and a 0 on a
     * response marks a fresh result set.
     */
    private var mCycleTimes=0    //加油记录的循环次数
    /**
     * Same role for the stop log chain; resetStop sets it back to 0, while initData relies on its
     * initial value.
     */
    private var mStopCycleTime=0
    /**
     * Starts as the caller's carKeys extra and is later replaced by the adapter's vkeyList; finish
     * returns it.
     */
    private  var mCarKeyList: ArrayList<String>? =null
    /**
     * One entry per answered car plus an optional empty placeholder, rebuilt on each full query.
     */
    private var mShowList =  ArrayList<CarVsBean>()
    /**
     * Job locations of all cars in one list; type 2 marker clicks index into it with the index
     * setJobLocation assigned.
     */
    private val mTotalJobList = ArrayList<JobLocation>()
    /**
     * Last fence list from the server; each fence marker carries its index into this list.
     */
    private var fences: List<HomeMapFence> = ArrayList()
    private val myEnclosureList = ArrayList<MyEnclosure>()
    /**
     * Scratch buffer of converted polygon points shared by getLatLng and every polygon drawing
     * method; its contents hold only until the next fill.
     */
    private val latLngsPolygon = ArrayList<LatLng>()

    private var mTimePicker: TimePicker? = null
    /**
     * Range bounds as returned by the double date dialog; sent with queries in time mode and used
     * as the picker's starting values.
     */
    private var mTimeFrom: String? = null
    private var mTimeTo: String? = null
    private var popupWindowForNavi: PopupWindowForNavi? = null
    /**
     * Size of the last job marker icon, used to offset the popup from a tapped marker; stays 0
     * until setJobLocation runs.
     */
    private var popHeight=0
    private var popWidth=0

    private  val mStrokeWidth = DpUtil.dp2px(1)



    /**
     * Sets up the map without zoom buttons and a horizontal car list; the null item animator turns
     * off change animations when rows are updated or removed.
     */
    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_8_6_36))
        mAdapter = CarVsAdapter()
        mBaiduMap = v.bMapView.map
        v.bMapView.showZoomControls(false)
        v.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        v.rvList.adapter = mAdapter
        popupWindowForNavi= PopupWindowForNavi(this)
        v.rvList.itemAnimator=null
        BaseApp.newDialog(this)
    }

    override fun initClick() {
        v.btnIn.setOnClickListener(this)
        v.btnOut.setOnClickListener(this)
        v.btnDate.setOnClickListener(this)
        mAdapter.setOnItemChildClickListener { _, view, i ->
            val bean = mAdapter.data[i]
            // If the closed row was the selected car, the detail panel is cleared first; the key
            // list is then refreshed so finish and later queries use only the remaining cars.
            if (view.id == com.dorrora.carapply.R.id.btn_close){
                if(bean.isChecked) {
                    v.line.background=null
                    v.tvCarNum.text = ""
                    v.tvStartAddress.text = ""
                    v.tvStartTime.text = ""
                    v.tvEndAddress.text = ""
                    v.tvEndTime.text = ""
                }
                mAdapter.removeData(i)
                mCarKeyList=mAdapter.vkeyList
            }
        }
        mAdapter.setOnItemClickListener { _, _, i ->
            showData(i)
        }
        // Markers carry a markInfo string in their extras; a marker without it, or one CarUtil
        // cannot parse, is ignored.
        mBaiduMap?.setOnMarkerClickListener { marker ->
            //获取屏幕坐标
            val point = mBaiduMap?.projection?.toScreenLocation(marker.position);
            val screenX1 = point?.x;
            val screenY1 = point?.y;
            val extraInfo = marker.extraInfo ?: return@setOnMarkerClickListener false
            val baiduMark= CarUtil.getBaiduMark(extraInfo.getString("markInfo"))
                ?:return@setOnMarkerClickListener false
            val pos=baiduMark.postion
            val type= baiduMark.type
            // Type 2 markers come from setJobLocation and index mTotalJobList; type 1 markers come
            // from setFenceList and index fences; other types, such as stop markers, open nothing.
            if (type==2){
                val bean=mTotalJobList[pos]
                if (screenX1 != null) {
                    if (screenY1 != null) {
                        // Subtracting half the icon width centres the popup on the marker; job
                        // popups sit one icon height lower, fence popups one icon height higher.
                        popupWindowForNavi?.showPopupWindowForNavi(bean.name,bean.lat,bean.lng,screenX1-popWidth/2,screenY1+popHeight,"")
                    }
                }

            } else if (type==1){
                val homeMapFence=fences[pos]
                if (screenX1 != null) {
                    if (screenY1 != null) {
                        popupWindowForNavi?.showPopupWindowForNavi(homeMapFence.fenceName,homeMapFence.lat,homeMapFence.lng,screenX1-popWidth/2,screenY1-popHeight,homeMapFence.overSpeed.toString())
                    }
                }
                // Also draws the tapped fence and moves the camera to it.
                setFence(homeMapFence,true)
            }

            false
        }

    }
    /**
     * Draws one fence in place of the one shown before. Shape type 3 is fetched as a region and
     * drawn later by addRegion, types 2 and 4 are built from the point string, and any other type
     * is a circle around the fence position. isRefresh moves the camera to the shape.
     */
    private fun setFence(homeMapFence: HomeMapFence,isRefresh:Boolean){

        when {
            homeMapFence.shapeType == 3 -> {
                // Asynchronous: the mAreaDetailData observer in initData passes the result to
                // addRegion.
                vm.regionsDetail(homeMapFence.regionsId,false)
            }
            homeMapFence.shapeType == 2 || homeMapFence.shapeType == 4 -> {
                latLngsPolygon.clear()
                val polyline = homeMapFence.points
                getLatLng(polyline)
                // A polygon needs at least three points; with fewer, the old shape stays on the
                // map and no area is requested.
                if (latLngsPolygon.size < 3) {
                    return
                }
                mPolygonCircle?.remove()
                mPolygonOther?.remove()
                ooPolygon = PolygonOptions()
                    .points(latLngsPolygon)
                    .stroke(Stroke(DpUtil.dp2px(1), Color.parseColor("#3794FF")))
                    .fillColor(Color.parseColor("#333794FF"))
                    .zIndex(8)
                // The overlay is cast to Polygon and kept so the next fence can remove it.
                mPolygonOther = mBaiduMap?.addOverlay(ooPolygon) as Polygon
                if (isRefresh){
                    // Fits the polygon into the map size minus 40 dp horizontally and 80 dp
                    // vertically.
                    val update = MapStatusUpdateFactory.newLatLngBounds(
                        LatLngBounds.Builder().include(latLngsPolygon).build(),
                        v.bMapView.width - DpUtil.dp2px(40),
                        v.bMapView.height - DpUtil.dp2px(80)
                    )
                    mBaiduMap?.setMapStatus(update)
                }

                    // The area comes from the server for the raw point string and appears in the
                    // popup when the answer arrives.
                    getArea(homeMapFence.points)

            }
            else -> {
                mPolygonCircle?.remove()
                mPolygonOther?.remove()
                val color = "#333794FF".toColorInt()
                val color2 = "#3794FF".toColorInt()
                val circleOptions = CircleOptions()
                // The fence position is converted before use; if conversion returns null nothing
                // is drawn, although the earlier shape was already removed.
                val latlng=Utils.gpsConverter(LatLng(homeMapFence.lat, homeMapFence.lng))
                if (latlng!=null){
                    circleOptions.center(latlng)
                        .radius(homeMapFence.gpsRange)
                        .fillColor(color)
                        .stroke(Stroke(3, color2))
                        .zIndex(8)
                    mPolygonCircle = mBaiduMap?.addOverlay(circleOptions)
                    if (isRefresh) {
                        // Centres on the circle at zoom level 18.
                        val u = MapStatusUpdateFactory.newLatLngZoom(latlng, 18f)
                        mBaiduMap?.setMapStatus(u)
                    }
                    // The area shown uses gpsRange as the radius, the same as the drawn circle.
                    // For example, gpsRange 100 gives 100 × 100 × π ≈ 31415.93.
                    val range = homeMapFence.gpsRange
                    popupWindowForNavi?.setArea(StringUtil.getSquareValue(true,(range*range*3.141592653589793).toString()))
                }
            }
        }
    }



    /**
     * Asks the common API for the area of a polygon given as a point string, running on the IO
     * scheduler and delivering on the main thread. Only errorCode 0 updates the popup; a null
     * result and errors are dropped. The disposable field keeps only the latest subscription,
     * which onDestroy disposes.
     */
    private fun getArea(String: String) {
        val apiServer1 = RetrofitManager.getRetrofit().create(CommonApiService::class.java)
            .getPolygonArea(String)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        mDisposable = apiServer1.subscribe({ t ->
            if (null==t){
                return@subscribe
            }
            if (t.errorCode == 0) {
                popupWindowForNavi?.setArea(StringUtil.getSquareValue(false,t.results))
            }
        }) {
        }
    }

    /**
     * Every exit, including the one from tapping the placeholder row, hands the current key list
     * back under carKeys with result code 100.
     */
    override fun finish() {
        val intent = Intent()
        intent.putStringArrayListExtra("carKeys" ,mCarKeyList)
        setResult(100, intent)
        super.finish()
    }

    /**
     * Reverse geocodes the point through BaiduGeoCode and writes the returned object's text into
     * the view on success; on error the view keeps its previous text.
     */
    fun setWgs84Address(textView: TextView, latLng: LatLng){
        BaiduGeoCode.reverseGeoCode(LatLng(latLng.latitude, latLng.longitude), object : OnPubCallBack{
            override fun onSuccess(msg: String, obj: Any) {
                textView.text=obj.toString()
            }

            override fun onError(status: Int, msg: String) {
            }
        })
    }



    /**
     * 展示区域
     */
    private fun addRegion(resultData: AreaDetail){
            // Draws a region loaded for a shape type 3 fence. Its polyline string is parsed as for
            // polygon fences and needs at least three points; it replaces the current fence shape
            // and fits the camera before requesting the area.
            latLngsPolygon.clear()
            val polyline = resultData.polyline
            getLatLng(polyline)

            if (latLngsPolygon.size<3){
                return
            }
            mPolygonCircle?.remove()
            mPolygonOther?.remove()
            ooPolygon = PolygonOptions()
                .points(latLngsPolygon)
                .stroke(Stroke(DpUtil.dp2px(1), Color.parseColor("#3794FF")))
                .fillColor(Color.parseColor("#333794FF"))
                .zIndex(0)
            mPolygonOther = mBaiduMap!!.addOverlay(ooPolygon) as Polygon
            val builder = LatLngBounds.Builder()
            builder.include(latLngsPolygon)
            val update =
                MapStatusUpdateFactory.newLatLngBounds(
                    builder.build(),
                    v.bMapView.width-DpUtil.dp2px(100),
                    v.bMapView.width-DpUtil.dp2px(100))
            mBaiduMap?.setMapStatus(update)
            getArea(resultData.polyline)
    }



    override fun initData() {
        // Registers the observers and starts the first load: the first car's track and stop log
        // requests go out here, each later request is sent from the matching observer, and the
        // fence list is requested last.
        vm.mAreaDetailData.observe(this){
            if (it.errorCode==0){
                val data = it.results
                addRegion(data!!)
            }
        }
        // With no keys neither chain starts, so the list and map stay empty apart from fences.
        mCarKeyList = intent.getStringArrayListExtra("carKeys")
        if (!mCarKeyList.isNullOrEmpty()) {
            BaseApp.showLoadingDialog("加载中")
            vm.carFuelTankList(
                mQueryDate,
                mIsQueryByTime,
                mCarKeyList!![0],
                mTimeFrom,
                mTimeTo,
                null,
                false
            )
        }
        if (!mCarKeyList.isNullOrEmpty()) {
            vm.stopLogGetP(
                mQueryDate,
                mIsQueryByTime,
                mCarKeyList!![0],
                mTimeFrom,
                mTimeTo,
                null,
                false
            )
        }
        // Handles one car's track per response. Example with keys a, b, c: the responses for a and
        // b raise mCycleTimes to 1 and 2 and request b and c; the response for c raises it to 3,
        // which equals the size, so drawing starts. A response with a nonzero errorCode stops the
        // chain.
        vm.mLineData.observe(this){msg->
            if (msg.errorCode == 0) {
                // A cycle count of zero marks the first response of a new query, so the previous
                // result and job lists are dropped only then.
                if (mCycleTimes == 0) {
                    mShowList.clear()
                    mTotalJobList.clear()
                }
                val data = CarVsBean()
                val extraInfo = msg.extraInfo
                data.carKey =extraInfo.vkey
                data.carNum = extraInfo.carNum
                data.list = extraInfo.jobLocation
                // Distance and average speed fall back to 0.0 when missing.
                data.totalKm = extraInfo.distance?.toDouble()?:0.0
                data.avg=extraInfo.avgSpeed?.toDouble()?:0.0
                data.carLbsLogs = msg.results
                // The colour follows the position in the key list; only positions 0 to 4 get one,
                // and later cars keep the bean's default.
                when (mCycleTimes) {
                    0 -> {
                        data.color="#2684EF".toColorInt()
                    }
                    1 -> {
                        data.color = "#0BAF32".toColorInt()
                    }
                    2 -> {
                        data.color="#E84646".toColorInt()
                    }
                    3 -> {
                        data.color ="#EB6C17".toColorInt()
                    }
                    4 -> {
                        data.color ="#7D3AFF".toColorInt()
                    }
                }
                mShowList.add(data)
                val jobLocationList = data.list
                if (!jobLocationList.isNullOrEmpty()){
                    mTotalJobList.addAll(jobLocationList)
                }
                mCycleTimes++
                if (mCycleTimes < mCarKeyList!!.size) {
                    vm.carFuelTankList(
                        mQueryDate,
                        mIsQueryByTime,
                        mCarKeyList!![mCycleTimes],
                        mTimeFrom,
                        mTimeTo,
                        null,
                        false
                    )
                } else {
                    BaseApp.removeLoadingDialog()
                    // With fewer than five cars an empty bean is appended; its empty carKey makes
                    // showData finish the activity when that row is tapped. Example: three cars
                    // give four rows.
                    if (mShowList.size<5) {
                        mShowList.add(CarVsBean())
                    }
                    val llBounds = ArrayList<LatLng>()

                    for (i in mShowList) {
                        if (!i.carLbsLogs.isNullOrEmpty()){
                            // gpsConvert rewrites the logs' coordinates in place, so showData
                            // later reads converted positions.
                            val list: List<LatLng>? = gpsConvert(i.carLbsLogs)
                            if (!list.isNullOrEmpty()) {
                                // Only tracks with three or more converted points are drawn and
                                // counted in the camera bounds.
                                if (list.size>2) {
                                    llBounds.addAll(list)
                                    val polylineOptions=PolylineOptions()
                                        .width(DpUtil.dp2px(2))
                                        .color(i.color)
                                        .points(list)
                                        .zIndex(1)
                                    // The polyline overlay is stored on the bean.
                                    i.overlay= mBaiduMap?.addOverlay(polylineOptions)?:null

                                }
                            }
                        }
                    }
                    mAdapter.setList(mShowList)
                    if (mShowList.isNotEmpty()) {
                        showData(0)
                    }
                    // The camera fits all drawn tracks with the same margins used for fence
                    // polygons.
                    val update =
                        MapStatusUpdateFactory.newLatLngBounds(
                            LatLngBounds.Builder().include(llBounds).build(),
                            v.bMapView.width - DpUtil.dp2px(40),
                            v.bMapView.height - DpUtil.dp2px(80)
                        )
                    mBaiduMap?.setMapStatus(update)
                    // 绘制里程碑
                    setJobLocation(mTotalJobList)

                }
            }
        }
        // Draws each car's stop markers as its response arrives and then requests the next key, so
        // markers accumulate across cars and numbering restarts at 1 for each car.
        vm.mStopLogData.observe(this){
            if (it.errorCode==0) {
                showStopLog(carStopLogs(it.results))
                mStopCycleTime++
                if (mStopCycleTime<mCarKeyList!!.size) {
                    vm.stopLogGetP(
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
        // An empty fence list draws nothing and leaves fences unchanged.
        vm.mHomeFenceData.observe(this){
            if (it.errorCode==0){
                if (!it.results.isNullOrEmpty()) {
                    setFenceList(it.results!!)
                }
            }
        }
        resetFence()
    }

    /**
     *  点击标题显示相关信息
     */
    private fun showData(position: Int){
        // Positions past the end of the list are ignored.
        if (position >= mAdapter.data.size) {
            return
        }
        val item = mAdapter.data[position]
        // Only the placeholder bean lacks a carKey, so selecting it closes the screen.
        if (!item.carKey.isNullOrEmpty()){
            v.tvCarNum.text=item.carNum
            v.line.setBackgroundColor(item.color)
            mAdapter.updateItem(position,item.isChecked)
            if (!item.carLbsLogs.isNullOrEmpty()) {
                // The bounds use the coordinates gpsConvert already converted and stored on the
                // logs.
                val latLngList =
                    item.carLbsLogs.map { LatLng(it.lat, it.lng) }
                val boundsBuilder = LatLngBounds.Builder().include(latLngList)
                mBaiduMap?.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(boundsBuilder.build()))
                // With two or more logs, the first gives the start address and time and the last
                // gives the end; a single log fills both from the same point.
                if(item.carLbsLogs.size>=2) {
                    setWgs84Address(
                        v.tvStartAddress,
                        LatLng(item.carLbsLogs[0].lat, item.carLbsLogs[0].lng)
                    )
                    v.tvStartTime.text=item.carLbsLogs[0].gpsTime
                    setWgs84Address(
                        v.tvEndAddress,
                        LatLng(item.carLbsLogs[item.carLbsLogs.size-1].lat, item.carLbsLogs[item.carLbsLogs.size-1].lng)
                    )
                    v.tvEndTime.text=item.carLbsLogs[item.carLbsLogs.size-1].gpsTime
                } else if (item.carLbsLogs.size==1){
                    setWgs84Address(
                        v.tvStartAddress,
                        LatLng(item.carLbsLogs[0].lat, item.carLbsLogs[0].lng)
                    )
                    v.tvStartTime.text=item.carLbsLogs[0].gpsTime
                    setWgs84Address(
                        v.tvEndAddress,
                        LatLng(item.carLbsLogs[0].lat, item.carLbsLogs[0].lng)
                    )
                    v.tvEndTime.text=item.carLbsLogs[0].gpsTime
                }else{
                    v.tvStartAddress.text=""
                    v.tvStartTime.text=""
                    v.tvEndAddress.text=""
                    v.tvEndTime.text=""
                }
            }else{
                v.tvStartAddress.text=""
                v.tvStartTime.text=""
                v.tvEndAddress.text=""
                v.tvEndTime.text=""
            }
        }else{
            finish()
        }
    }

    /**
     * Restarts the track chain with the adapter's current keys; resetting mCycleTimes to 0 makes
     * the first response clear the old lists. Callers clear the map first, because new overlays
     * are only ever added.
     */
    private fun resetMap() {
        mCycleTimes =0
        mCarKeyList=mAdapter.vkeyList
        if (!mCarKeyList.isNullOrEmpty()) {
            BaseApp.showLoadingDialog("加载中")
            vm.carFuelTankList(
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
     * Restarts the stop log chain from the first current key.
     */
    private fun resetStop(){
        mStopCycleTime =0
        mCarKeyList=mAdapter.vkeyList
        if (!mCarKeyList.isNullOrEmpty()) {
            vm.stopLogGetP(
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
     * The answer reaches the mHomeFenceData observer, which adds the markers.
     */
    private fun resetFence(){
        vm.homeFenceList(false)
    }

    /**
     * Replaces fences and adds one marker per fence at its converted position, with the icon
     * chosen by fenceIcon. Each marker is tagged with 1 and its list index, which the marker click
     * handler uses to find the fence.
     */
    private fun setFenceList(resultListData: List<HomeMapFence>){
        fences=resultListData
        val options = ArrayList<OverlayOptions>()
        for ((index, value) in resultListData.withIndex()) {
            val fenceIcon = value.fenceIcon
            var icon = 0
            // 1维保点2维修点3加油站4家5学校6医院7公司8火车站9码头10机场11停车场12收费站
            icon = when (fenceIcon) {
                1 -> {
                    R.drawable.ic_map_mark_wei
                }
                2 -> {
                    R.drawable.ic_map_mark_repair_factory
                }
                3 -> {
                    R.drawable.ic_map_mark_gasstation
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
                4 -> {
                    R.drawable.ic_map_mark_family
                }
                12 -> {
                    R.drawable.ic_map_mark_checkpoint
                }
                else -> {
                    // Any fenceIcon not listed above gets the generic icon.
                    R.drawable.ic_map_mark_other
                }
            }
            val option = MarkerOptions().icon(BitmapDescriptorFactory.fromResource(icon))
            val lng=Utils.gpsConverter(LatLng(value.lat, value.lng))
            option.position(lng)
            //额外的信息，用来标识点击事件
            val markInfo = CarUtil.addBaiduMark(1,index,"",value.address)
            val bundle = Bundle()
            bundle.putString("markInfo", markInfo)
            option.extraInfo(bundle)
            options.add(option)
        }
        if (options.isNotEmpty()){
            // All fence markers are added in one batch.
            mBaiduMap?.addOverlays(options)
        }
    }

    /**
     * Converts track logs: each log that converts is updated in place and its point added to the
     * result, while a log that fails keeps its old coordinates and is skipped. Null or empty input
     * returns null instead of an empty list.
     */
    private fun gpsConvert(list: List<CarLbsLog>?):List<LatLng>?{
        val newLatLng=ArrayList<LatLng>()
        if (!list.isNullOrEmpty()) {
            for(i in list){
                val latLng=Utils.gpsConverter(LatLng(i.lat,i.lng))
                if (latLng != null) {
                    i.lat = latLng.latitude
                    i.lng = latLng.longitude
                }
                if (latLng != null) {
                    newLatLng.add(LatLng(latLng.latitude,latLng.longitude))
                }
            }
            return newLatLng
        }else{
            return null
        }

    }

    /**
     * The parameter v shadows the binding property v, so views are reached through this.v.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Hides the bottom panel and swaps the toggle buttons; btn_out reverses this.
            R.id.btn_in -> {
                this.v.btnIn.visibility= View.GONE
                this.v.btnOut.visibility= View.VISIBLE
                this.v.llBottom.visibility= View.GONE
            }
            R.id.btn_out -> {
                this.v.btnIn.visibility= View.VISIBLE
                this.v.btnOut.visibility= View.GONE
                this.v.llBottom.visibility= View.VISIBLE
            }
            R.id.btn_date ->{
                // The bottom sheet offers a date activity, a time range picker and three fixed
                // dates based on BaseUser.jobDate.
                val bottomDialog = BottomDialog(this
                    , getString(com.dorrora.scene.R.string.query_by_date), getString(com.dorrora.scene.R.string.query_by_time)
                    , getString(com.dorrora.scene.R.string.yesterday)
                    , getString(com.dorrora.scene.R.string.today)
                    , getString(com.dorrora.scene.R.string.The_day_before_yesterday),
                    true,
                    false, null)
                bottomDialog.setOnclicenster(object : BottomDialog.Onclicenster {
                    override fun onDate() {
                        queryByDate()
                        bottomDialog.dismiss()
                    }

                    override fun onDateslot() {
                        initDatePicker()
                        bottomDialog.dismiss()
                    }

                    // Each fixed date switches to date mode, clears the map and restarts tracks,
                    // fences and stop logs.
                    override fun onYestaday() {
                        mQueryDate = DateUtil.dateAddDays(BaseUser.jobDate, -1)
                        clearMapView()
                        mIsQueryByTime=0
                        resetMap()
                        resetFence()
                        resetStop()
                        bottomDialog.dismiss()
                    }

                    override fun tvToday() {
                        mQueryDate =BaseUser.jobDate
                        clearMapView()
                        mIsQueryByTime=0
                        resetMap()
                        resetFence()
                        resetStop()
                        bottomDialog.dismiss()
                    }

                    override fun tvTomorrow() {
                        // This callback sets the date to two days before jobDate.
                        mQueryDate = DateUtil.dateAddDays(BaseUser.jobDate, -2)
                        clearMapView()
                        mIsQueryByTime=0
                        resetMap()
                        resetFence()
                        resetStop()
                        bottomDialog.dismiss()
                    }

                })
                bottomDialog.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The map view follows the activity's lifecycle through these forwarded calls.
        v.bMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        v.bMapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        v.bMapView.onDestroy()
        // Disposes the latest area request so its result is not delivered after destruction.
        if (mDisposable != null) {
            mDisposable?.dispose()
        }
    }

    /**
     * 按日期查询
     */
    private fun queryByDate() {
        // Opens the date activity by class name in single date mode, starting from the current
        // date; the result comes back through mStartActivity.
        val intent = Intent()
        intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
        intent.putExtra("isSingle", true)
        intent.putExtra("dateFrom", mQueryDate)
        mStartActivity.launch(intent)
    }

    /**
     * 清除地图标注
     */
    private fun clearMapView(){
        // Removes every overlay, including fence markers and tracks, which is why each query
        // change also reloads fences.
        mBaiduMap?.clear()
    }

    private fun initDatePicker(){
        // Start and end default to the current time when unset.
        val mDialogAll = DatePickerDoubleDialog(
            this, if (TextUtils.isEmpty(mTimeFrom)) DateUtil.getCurrentTime() else mTimeFrom,
            if (TextUtils.isEmpty(mTimeTo)) DateUtil.getCurrentTime() else mTimeTo
        )
        mDialogAll.setOnActionListener(this)
        // The creator is assigned to a static member, so it outlives this dialog; it makes the
        // TimePicker built next appear inside mDialogAll.
        BasePicker.sDefaultDialogCreator =
            BasePicker.IDialogCreator { mDialogAll }
        mTimePicker = TimePicker.Builder(this, 31, this)
            .setContainsStarDate(true)
            .create()
        mTimePicker?.setOnScrollSelectedListener(this)
        // Preselects the start of the range using the seconds pattern.
        mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mTimeFrom,"yyyy-MM-dd HH:mm:ss"))
        mTimePicker?.show()
    }

    override fun onTimeSelect(picker: TimePicker, date: Date) {
    }

    override fun onResetClickListener() {
    }

    /**
     * Confirming a range switches to time mode and restarts all loads with the new bounds.
     */
    override fun onSureClickListener(mStartTimeStr: String?, mEndTimeStr: String?) {
        mTimeFrom = mStartTimeStr
        mTimeTo = mEndTimeStr
        mIsQueryByTime=1
        clearMapView()
        resetMap()
        resetFence()
        resetStop()
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires. RESULT_OK switches back to date mode with the returned
     * dateFrom and restarts all loads; any other result changes nothing.
     */
    private val mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data: Intent? = result.data
        if (result.resultCode == Activity.RESULT_OK) {
            mIsQueryByTime=0
            mQueryDate = data?.getStringExtra("dateFrom")
            clearMapView()
            resetMap()
            resetFence()
            resetStop()
        }
    }

    override fun onSelectedStop(date: Date) {
        // Scroll stops are posted as a CLICK event holding the date with seconds; handleEvent
        // receives it and moves the picker's selection.
        EventBus.getDefault().post(EventMessage(EventCode.CLICK,DateUtil.formatDateByFormat(date,"yyyy-MM-dd HH:mm:ss"),3))
    }


    override fun handleEvent(msg: EventMessage) {
        if (msg.code==EventCode.CLICK){
            // Parses the date with a pattern that stops at minutes.
            mTimePicker?.setSelectedDate(DateUtil.getStringToDate(msg.msg,"yyyy-MM-dd HH:mm"))
        }
    }

    /**
     * 添加里程碑点
     */
    private fun setJobLocation(jobLocationList: List<JobLocation>){
        // Adds a start or end marker for each job location and records each as a polygon enclosure
        // for setFence(). Markers are tagged with 2 and their index in the list passed in, which
        // is mTotalJobList, so clicks resolve to the same entry.
        val mSize = jobLocationList.size
        val options = ArrayList<OverlayOptions>()
        myEnclosureList.clear()
        for (i in 0 until mSize) {// 标注点
            val bean = jobLocationList[i]
            val latLng= Utils.gpsConverter(LatLng(bean.lat, bean.lng))
            val icon = if (bean.type==1){//1任务开始 2任务结束
                BitmapDescriptorFactory.fromResource(R.drawable.icon_work_start)
            }else{
                BitmapDescriptorFactory.fromResource(R.drawable.icon_work_end)
            }
            // Popup offsets take the size of the last icon created.
            popHeight=icon.bitmap.height
            popWidth=icon.bitmap.width
            val enclosure = MyEnclosure()
            enclosure.points=bean.points
            enclosure.lat=bean.lat
            enclosure.lng=bean.lng
            // Every job enclosure is given shape type 2, so setFence() handles all of them as
            // polygons.
            enclosure.shapeType=2
            enclosure.fenceName=bean.name
            enclosure.id=bean.id
            enclosure.type=bean.type
            enclosure.status=bean.status
            myEnclosureList.add(enclosure)
            val markOption = MarkerOptions().icon(icon)
                .position(latLng)
            //额外的信息，用来标识点击事件
            val markInfo =  CarUtil.addBaiduMark(2,i,"",bean.type)
            val bundle = Bundle()
            bundle.putString("markInfo", markInfo)
            markOption.extraInfo(bundle)
            options.add(markOption)
        }
        mBaiduMap?.addOverlays(options)
        setFence()
    }


    /****
     *  设置区域
     */
    private fun setFence(){
        // Draws a polygon for each job enclosure of shape 2 or 3 that has at least three points,
        // coloured by type 1 against all other types. Unlike the fence drawing above, earlier
        // shapes are not removed and the camera does not move.
        val fenceList=myEnclosureList
        val mSizeFenceList =  fenceList.size
        for (i in 0 until mSizeFenceList) {
            val data = fenceList[i]
            // An enclosure whose centre fails conversion is skipped.
            if (Utils.gpsConverter(LatLng(data.lat, data.lng)) != null) {
                when (data.shapeType) {
                    2, 3 -> {
                        latLngsPolygon.clear()
                        val polyline = data.points
                        getLatLng(polyline)
                        if (latLngsPolygon.size >= 3) {
                            if (data.type == 1) {
                                ooPolygon = PolygonOptions()
                                    .points(latLngsPolygon)
                                    .stroke(Stroke(mStrokeWidth, Color.parseColor("#7D3AFF")))
                                    .fillColor(Color.parseColor("#337D3AFF"))
                                    .zIndex(0)
                            } else {
                                ooPolygon = PolygonOptions()
                                    .points(latLngsPolygon)
                                    .stroke(Stroke(mStrokeWidth, Color.parseColor("#FFA03A")))
                                    .fillColor(Color.parseColor("#33FFA03A"))
                                    .zIndex(0)
                            }
                            mBaiduMap?.addOverlay(ooPolygon)
                        }
                    }
                }
            }
        }
    }

    /**
     * 百度地图经纬度转化
     */
    private fun getLatLng(Point:String?){
        // Parses points written as longitude,latitude pairs separated by semicolons and converts
        // each into latLngsPolygon. Example: "116.1,39.2;116.3,39.4" gives two points. Null or
        // empty input returns before the buffer is cleared, which is why callers clear it
        // themselves.
        if (Point.isNullOrEmpty()){
            return
        }
        latLngsPolygon.clear()
        val pointList = Point.split(";")
        for (j in pointList) {
            val pointOut = j.split(",")
            val lat=pointOut[1].toDouble()
            val lng=pointOut[0].toDouble()
            val latLng= Utils.gpsConverter(LatLng(lat,lng))
            latLngsPolygon.add(latLng)
        }
    }

    /**
     *  停车记录数据处理
     */
    private fun carStopLogs(backPoints: List<CarLbsLog>?):List<CarLbsLog>?{
        // Converts stop logs in place, keeps only those that convert, and reverses the order, so
        // marker 1 in showStopLog is the last stop in the server's order. Null or empty input
        // returns null.
        val newLatLng=ArrayList<CarLbsLog>()
        if (!backPoints.isNullOrEmpty()) {
            for(i in backPoints){
                val latLng=Utils.gpsConverter(LatLng(i.lat,i.lng))
                if (latLng != null) {
                    i.lat = latLng.latitude
                    i.lng = latLng.longitude
                    newLatLng.add(i)
                }
            }
            newLatLng.reverse()
            return newLatLng
        }else{
            return null
        }

    }


    /**
     * 绘制停车点位
     */
    private fun showStopLog(points: List<CarLbsLog>?){

        // Each stop becomes a numbered marker drawn from a layout into a 25 by 28 dp bitmap,
        // placed above the tracks (zIndex 2 against 1) and tagged with 3 and its index.
        if (points.isNullOrEmpty()) {
            return
        }

        val mSize = points.size
        val options = ArrayList<OverlayOptions>()

        for (i in 0 until mSize) {// 标注点
            val logView =
                View.inflate(this, R.layout.view_stop_log_marker, null)
            val tvTime: TextView = logView.findViewById(R.id.tv_pos)
            // Numbers start at 1 and follow the reversed order.
            tvTime.text = (i + 1).toString()
            val logBitmap = TrackMoveUtil.getViewBitmap(
                logView,
                DpUtil.dp2px(25),
                DpUtil.dp2px(28)
            )
            val descriptor = BitmapDescriptorFactory.fromBitmap(logBitmap)
            val bean = points[i]
            val latLng = LatLng(bean.lat, bean.lng)
            val markOption = MarkerOptions()
                .icon(descriptor)
                .position(latLng)
                .zIndex(2)
            //额外的信息，用来标识点击事件
            val markInfo = CarUtil.addBaiduMark(3,i,"",bean.stayTimes)
            val bundle = Bundle()
            bundle.putString("markInfo", markInfo)
            markOption.extraInfo(bundle)
            options.add(markOption)
        }
        mBaiduMap?.addOverlays(options)

    }
}
