/*
 * Lets the user build a new route on a Baidu map from a vehicle's track and stop points, then
 * submits it through MapVm. initView reads the route color, name, isMap flag, vkey and time range
 * from the intent. initData issues the first request, and the line-data observer then requests the
 * stop logs, so the track polyline and distance come before the P-numbered stop markers that fill
 * the horizontal list. Long-pressing the map appends Z-numbered points to the same adapter, and
 * the list buttons check or rename entries. save sends the converted track plus the checked
 * points, and the result observer either finishes the screen or resends save after a 485 or 486
 * reply.
 */
package brameTra.fix.ui.activity.enclosure.route

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.CommonInputDialogFragment
import com.dorrora.common.dialog.Tips9DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.baidu.BaiduInfo
import com.baidu.BaiduLbs
import com.baidu.Utils
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.google.gson.Gson

import brameTra.base.BaseApp
import brameTra.carManger.model.CarLbsLog
import brameTra.carManger.util.CarUtil
import brameTra.carManger.util.TrackMoveUtil
import brameTra.fix.adapter.enclosure.route.RouteParkAdapter
import brameTra.fix.ext.isSystemLocationEnable
import brameTra.fix.model.RouteEditCommitBean
import brameTra.fix.model.RouteEditMarkerCommitBean
import brameTra.fix.model.RouteParkBean
import brameTra.fix.vm.MapVm
import brameTra.interfaces.ILBSListener
import brameTra.widget.MyOrientationListener

import org.greenrobot.eventbus.EventBus

import net.peldevia.bsms.databinding.ActivityRouteAddParkBinding

class RouteAddParkActivity : BaseActivity<MapVm, ActivityRouteAddParkBinding>() {
    /**
     * 百度地图
     */
    private var mBaiduMap: BaiduMap? = null

    /**
     * 轨迹线条
     */
    private var mPolyline: Overlay? = null

    /**
     * Holds both the stop beans from showStopLog and the long-press beans from addParkMark; it is
     * assigned in initView and must exist before initClick attaches its listeners.
     */
    lateinit var mAdapter: RouteParkAdapter

    /**
     * 轨迹点
     */
    private val carLbsLogList = arrayListOf<CarLbsLog>()

    /**
     * 颜色
     */
    private var mColorStr: String? = null

    /**
     * 路线名
     */
    var mRouteNameStr: String? = null

    /**
     * isMap 参数，默认 1
     */
    var mIsMap: Int? = null

    /**
     * vkey
     */
    private var mVkey: String? = null

    /**
     * 开始时间
     */
    private var mTimeFrom: String? = null

    /**
     * 结束时间
     */
    private var mTimeTo: String? = null

    /**
     * 轨迹起点、终点（原始坐标）
     */
    private var mStartLatLng: LatLng? = null
    /**
     * Both stay null until a track of two or more entries has been drawn, and save sends them
     * exactly as stored.
     */
    private var mEndLatLng: LatLng? = null

    /**
     * 里程
     */
    private var mDistanceDouble: Double? = null

    /**
     * Started in locationPos and stopped in onDestroy; its callbacks supply the heading of the
     * my-location dot.
     */
    private var myOrientationListener: MyOrientationListener? = null

    //需要的权限列表
    private val permissionList = arrayListOf<String>()

    /**
     * Reads every intent extra once; isMap falls back to 1 when absent, which keeps mIsMap
     * non-null for the !! in save.
     */
    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_115))
        myOrientationListener = MyOrientationListener(this)

        mColorStr = intent.getStringExtra("color")
        mRouteNameStr = intent.getStringExtra("name")
        mIsMap = intent.getIntExtra("isMap", 1)
        mVkey = intent.getStringExtra("vkey")
        mTimeFrom = intent.getStringExtra("timeFrom")
        mTimeTo = intent.getStringExtra("timeTo")
        mBaiduMap = v.mapview.map
        v.mapview.showZoomControls(false)
        mAdapter = RouteParkAdapter()
        // Stop and park entries scroll in a single horizontal row.
        v.rvPark.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        v.rvPark.adapter = mAdapter

        // Cleared before adding so the list holds exactly the fine and coarse location permissions
        // even if initView runs again.
        permissionList.clear()
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
    }


    override fun onResume() {
        super.onResume()
        v.mapview.onResume()
    }

    override fun onPause() {
        super.onPause()
        v.mapview.onPause()
    }

    /**
     * Stopping the orientation listener here ends its callbacks, so it no longer pushes location
     * data to a destroyed map.
     */
    override fun onDestroy() {
        super.onDestroy()
        v.mapview.onDestroy()
        myOrientationListener?.stop()
    }

    override fun initClick() {
        v.btnSelect.setOnClickListener {
            mAdapter.selectAll()
        }

        v.btnCancel.setOnClickListener {
            mAdapter.cancelAll()
        }

        // The bean is read by adapter position when the row is clicked; the rename callback later
        // writes back by the same index i.
        mAdapter.setOnItemChildClickListener { _, view, i ->
            val bean = mAdapter.data[i]
            when (view.id) {
                net.peldevia.bsms.R.id.btn_add_or_del -> {
                    // Passes the current checked state and leaves the toggle to the adapter; only
                    // beans left checked are uploaded by save.
                    mAdapter.updateItem(i, bean.isChecked)
                }

                net.peldevia.bsms.R.id.tv_park_name -> {
                    // Prefills the dialog with the current name; a name left empty makes save
                    // generate a P or Z label instead.
                    val parkNameF = CommonInputDialogFragment()
                    parkNameF.setOnSureClickListener(object :
                        CommonInputDialogFragment.IOnSureClickListener {
                        override fun onSureClick(content: String) {
                            mAdapter.updateItemName(i, content)
                        }
                    })

                    val bundle = Bundle()
                    bundle.putString("tips", getString(com.dorrora.scene.R.string.text_8_8_16))
                    bundle.putString("content", bean.parkName)
                    bundle.putString("hint", getString(com.dorrora.scene.R.string.text_8_8_17))
                    parkNameF.arguments = bundle
                    parkNameF.show(supportFragmentManager, "CommonInputDialogFragment")
                }
            }
        }


        // A long press anywhere on the map adds a new Z point at the pressed position.
        mBaiduMap?.setOnMapLongClickListener {
            addParkMark(it)
        }

        v.btnSure.setOnClickListener {
            save()
        }

        v.ivLocation.setOnClickListener {
            // The my-location layer is switched on before permissions are checked, so the dot
            // appears only once locationPos supplies data.
            mBaiduMap?.isMyLocationEnabled = true
            initPermission()
        }
    }


    /**
     * With system location off it only shows a tips dialog and returns; otherwise it asks for both
     * location permissions and starts LBS only when all are granted, so a partial grant does
     * nothing.
     */
    private fun initPermission() {
        //Gps是否开启
        if (!isSystemLocationEnable(this)) {
            val tips9DialogF = Tips9DialogFragment()
            tips9DialogF.show(supportFragmentManager, "Tips9DialogFragment")
            return
        }
        applyPermissions(this, permissionList, getString(com.dorrora.scene.R.string.text_9_0_0_1069),
            getString(com.dorrora.scene.R.string.text_9_0_0_1070), object : ActionListener {
                override fun onGranted(allGranted: Boolean) {
                    if (allGranted) {
                        initLbsService()
                    }
                }
            })
    }

    private fun initLbsService() {
        // A successful fix is stored in BaseApp.baiLat and baiLng before locationPos runs, because
        // locationPos and its orientation callback read the position back from there.
        BaiduLbs.getInstance().startGps(object : ILBSListener {
            override fun onSuccess(msg: String, locBaiduInfo: BaiduInfo) {
                BaseApp.baiLat = locBaiduInfo.lat
                BaseApp.baiLng = locBaiduInfo.lng
                locationPos()
            }

            override fun onError(msg: String) {
                ToastUtil.showText(this@RouteAddParkActivity, msg, 2)
            }
        })
    }

    /**
     * 根据gps定位，放在地图中间并画蓝点
     */
    private fun locationPos() {
        myOrientationListener?.start()
        val gpsLatLng = LatLng(BaseApp.baiLat, BaseApp.baiLng)
        // The callback rebuilds the location data on every heading change and reads the BaseApp
        // coordinates at that moment, so a newer fix stored there moves the dot without
        // registering again.
        myOrientationListener?.setOnOrientationListener {
            val locData = MyLocationData.Builder()
                .accuracy(0f)
                .direction(it)
                .latitude(BaseApp.baiLat)
                .longitude(BaseApp.baiLng)
                .build()
            mBaiduMap?.setMyLocationData(locData)
            mBaiduMap?.setMyLocationConfiguration(
                MyLocationConfiguration(
                    MyLocationConfiguration.LocationMode.NORMAL,
                    true,
                    null
                )
            )
        }
        // 设置百度地图的缩放级别
        val mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(gpsLatLng, 18f)
        // Zoom 18 centers closely on the fix; this runs once per successful location, independent
        // of the orientation callbacks.
        mBaiduMap?.animateMapStatus(mapStatusUpdate)
    }


    /**
     * 新建行程
     */
    fun save() {
        // Distance is scaled by 1000 and truncated, e.g. 12.3456 becomes 12345; if no extraInfo
        // has arrived it is still null and 0 is sent.
        val distance = (mDistanceDouble?.times(1000))?.toInt() ?: 0
        val lineList = arrayListOf<RouteEditCommitBean>()
        // Uses carLbsLogList, whose entries drawHistoryTrack already converted to Baidu
        // coordinates, unlike the raw start and end points sent below.
        carLbsLogList.forEach {
            lineList.add(RouteEditCommitBean(it.lat, it.lng, it.distance))
        }
        //点表示 要选中的才上传 否则不上传
        val markList = arrayListOf<RouteEditMarkerCommitBean?>()
        // forEachIndexed runs over the filtered list, so index counts checked beans only.
        mAdapter.data.filter { it.isChecked }.forEachIndexed { index, bean ->
            val money = RouteEditMarkerCommitBean()
            money.id = 0
            money.lat = bean.lat
            money.lng = bean.lng
            if (bean.parkName.isNullOrEmpty()) {
                // A bean with nextPosition -1 is named P plus its rank among checked beans: with
                // three such beans of which the first and third are checked, they are sent as P1
                // and P2. Other unnamed beans keep their Z label, e.g. nextPosition 1 gives Z2.
                if (bean.nextPosition == -1) {
                    money.name =
                        StringUtil.contact("P", (index + 1).toString())
                } else {
                    money.name =
                        StringUtil.contact("Z", (bean.nextPosition + 1).toString())
                }
            } else {
                money.name = bean.parkName
            }
            markList.add(money)
        }

        // mIsMap is non-null here because initView defaults it to 1, and the 485 retry sets it to
        // 0 before calling save again; the reply is handled by the mNoResultData observer.
        vm.routeIndentyfyAdd(
            mColorStr, distance, Gson().toJson(markList),
            Gson().toJson(lineList), mIsMap!!,
            mStartLatLng?.latitude, mStartLatLng?.longitude,
            mEndLatLng?.latitude, mEndLatLng?.longitude, mRouteNameStr
        )
    }

    /**
     * 长按地图时添加 marker
     */
    private fun addParkMark(latLng: LatLng) {
        val bean = RouteParkBean()
        val view = View.inflate(this, net.peldevia.bsms.R.layout.view_route_stop_log_marker, null)
        val markTv = view.findViewById<TextView>(net.peldevia.bsms.R.id.tv_pos)
        //点击的地图上+marker
        view.findViewById<ImageView>(com.dorrora.maintain.R.id.img)
            .setImageResource(net.peldevia.bsms.R.drawable.icon_route_stop_log_marker_select)

        // Z numbering continues from the last adapter entry: an empty list, or one ending with a
        // bean whose nextPosition is -1, gives 0 (label Z1), otherwise last + 1, so after Z1 and
        // Z2 the next press makes Z3.
        if (mAdapter.data.size > 0) {
            val lastBeam = mAdapter.data[mAdapter.data.size - 1]
            if (lastBeam.nextPosition == -1) {
                bean.nextPosition = 0
            } else {
                bean.nextPosition = lastBeam.nextPosition + 1
            }
        } else {
            bean.nextPosition = 0
        }
        // parkName starts empty, so save uses the Z label unless the user renames the point.
        bean.parkName = ""
        bean.lat = latLng.latitude
        bean.lng = latLng.longitude
        markTv.text = StringUtil.contact("Z", (bean.nextPosition + 1).toString())
        // Park labels are drawn in blue, while the stop markers of showStopLog keep the layout's
        // own text color.
        markTv.setTextColor(Color.parseColor("#3794FF"))
        val mark = BitmapDescriptorFactory.fromBitmap(
            TrackMoveUtil.getViewBitmap(
                view,
                DpUtil.dp2px(25),
                DpUtil.dp2px(28)
            )
        )

        // zIndex 2 keeps markers above the track polyline, which is drawn at zIndex 1.
        val option = MarkerOptions()
            .icon(mark)
            .position(latLng)
            .zIndex(2)

        // The marker is kept on the bean only when addOverlay returns a Marker; with no map the
        // bean is still added to the list, without one.
        val ovl = mBaiduMap?.addOverlay(option)
        if (ovl is Marker) {
            bean.marker = ovl
        }
        mAdapter.addData(bean)
    }

    /**
     * 轨迹点（已转换为百度坐标）
     */
    fun getCarLbsLogList(): ArrayList<CarLbsLog> {
        // Returns the same list instance that drawHistoryTrack clears and refills, not a copy.
        return carLbsLogList
    }

    /**
     * 画历史轨迹线
     */
    private fun drawHistoryTrack(trackList: List<CarLbsLog>) {
        // Fewer than two entries make no line, so the map and the previous track are left
        // untouched.
        if (trackList.size < 2) return
        val points = mutableListOf<LatLng?>()
        // Clearing removes every overlay on the map, including markers already placed; the
        // stop-log request is sent only after this runs from the line observer.
        mBaiduMap?.clear()
        carLbsLogList.clear()
        for ((i, carLbsLog) in trackList.withIndex()) {
            if (i == 0) {
                mStartLatLng = LatLng(carLbsLog.lat, carLbsLog.lng)
            }
            if (i == trackList.size - 1) {
                mEndLatLng = LatLng(carLbsLog.lat, carLbsLog.lng)
            }
            val latLng = LatLng(carLbsLog.lat, carLbsLog.lng)
            // Log entries are mutated in place to Baidu coordinates; if conversion returns null
            // the point is left out of the polyline, but the entry is still stored with its raw
            // coordinates.
            val baiLatLng = Utils.gpsConverter(latLng)
            if (baiLatLng != null) {
                points.add(baiLatLng)
                carLbsLog.lat = baiLatLng.latitude
                carLbsLog.lng = baiLatLng.longitude
            }
            carLbsLogList.add(carLbsLog)
        }

        // mColorStr must be a string that Color.parseColor accepts, such as #RRGGBB.
        val mOverlayOptions2 =
            PolylineOptions()
                .width(DpUtil.dp2px(2))
                .points(points)
                .color(Color.parseColor(mColorStr))
                .zIndex(1)
        mPolyline = mBaiduMap?.addOverlay(mOverlayOptions2)
        val latLngBounds = LatLngBounds.Builder()
            .include(points)
            .build()
        // Fits all track points into the map view's size less 20 dp of width and 15 dp of height,
        // which relies on the view having been laid out.
        val update = MapStatusUpdateFactory.newLatLngBounds(
            latLngBounds,
            v.mapview.width - DpUtil.dp2px(20),
            v.mapview.height - DpUtil.dp2px(15)
        )
        mBaiduMap?.setMapStatus(update)
    }

    override fun initData() {
        // The stop-log request is sent from here after every line reply, whatever its errorCode,
        // so stop markers always come after the track.
        vm.mLineData.observe(this) {
            if (it.errorCode == 0) {
                if (it.extraInfo != null) {
                    mDistanceDouble = it.extraInfo!!.distance
                }
                if (it.results != null && it.results!!.isNotEmpty()) {
                    //画线
                    drawHistoryTrack(it.results!!)
                } else {
                    // An empty track result wipes the map instead of drawing.
                    mBaiduMap?.clear()
                }
            }
            // 获取停车日志
            vm.stopLogGetP(
                null, 1, mVkey, mTimeFrom,
                mTimeTo, null, false
            )
        }

        vm.mStopLogData.observe(this) {
            if (it.errorCode == 0) {
                if (it.results != null && it.results!!.isNotEmpty()) {
                    //画点
                    showStopLog(carStopLogs(it.results!!))
                }
            }
        }
        //获取车辆油箱列表
        vm.carFuelTankList(null, 1, mVkey, mTimeFrom, mTimeTo, null, false)

        vm.mNoResultData.observe(this) {
            when (it.errorCode) {
                // The FINISH_ACTIVITY event is posted before finish, and the success toast is
                // shown after it.
                0 -> {
                    EventBus.getDefault()
                        .post(EventMessage(EventCode.FINISH_ACTIVITY, "新增路线"))
                    finish()
                    ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                }
                // For 485, save is resent with isMap 0 once the user confirms the server's
                // message.
                485 -> {
                    val tipsF = TipsDialogFragment()
                    tipsF.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                        override fun onSureClick(position: Int) {
                            mIsMap = 0
                            save()
                        }
                    })

                    val bundle = Bundle()
                    bundle.putString("tips", it.errorStr)
                    tipsF.arguments = bundle
                    tipsF.show(supportFragmentManager, "TipsDialogFragment")
                }
                // For 486, the user is asked for a new route name prefilled with the current one,
                // save is resent with it, and the server message is also toasted.
                486 -> {
                    val nameF = CommonInputDialogFragment()
                    nameF.setOnSureClickListener(object :
                        CommonInputDialogFragment.IOnSureClickListener {
                        override fun onSureClick(content: String) {
                            mRouteNameStr = content
                            save()
                        }
                    })

                    val bundle = Bundle()
                    bundle.putString("tips", getString(com.dorrora.scene.R.string.text_8_8_14))
                    bundle.putString("content", mRouteNameStr)
                    bundle.putString("hint", getString(com.dorrora.scene.R.string.text_8_8_13))
                    nameF.arguments = bundle
                    nameF.show(supportFragmentManager, "CommonInputDialogFragment")
                    ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                }
                else -> {
                    ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                }
            }
        }
    }


    /**
     * 停车点转换为百度坐标，并倒序
     */
    private fun carStopLogs(carLbsLogs: List<CarLbsLog>): List<CarLbsLog> {
        // Entries whose conversion fails are dropped; the rest are mutated in place to Baidu
        // coordinates and returned in reverse order, so the last input becomes P1 in showStopLog.
        if (carLbsLogs.isEmpty()) {
            return ArrayList()
        }
        val listLogs = mutableListOf<CarLbsLog>()
        for (carLbsLog in carLbsLogs) {
            val baiLatLng = Utils.gpsConverter(LatLng(carLbsLog.lat, carLbsLog.lng))
            if (baiLatLng != null) {
                carLbsLog.lat = baiLatLng.latitude
                carLbsLog.lng = baiLatLng.longitude
                listLogs.add(carLbsLog)
            }
        }
        listLogs.reverse()
        return listLogs
    }

    /**
     * 展示停留点
     */
    private fun showStopLog(stopLogs: List<CarLbsLog>) {
        if (stopLogs.isEmpty()) return
        val size = stopLogs.size
        val markList = mutableListOf<RouteParkBean>()
        for (i in 0 until size) {
            val view = View.inflate(this, net.peldevia.bsms.R.layout.view_route_stop_log_marker, null)
            val markTv = view.findViewById<TextView>(net.peldevia.bsms.R.id.tv_pos)
            // Labels follow the reversed order from carStopLogs, with P1 for i = 0.
            markTv.text = StringUtil.contact("P", (i + 1).toString())
            val mark = BitmapDescriptorFactory.fromBitmap(
                TrackMoveUtil.getViewBitmap(
                    view,
                    DpUtil.dp2px(25),
                    DpUtil.dp2px(28)
                )
            )
            val mLatLng = LatLng(stopLogs[i].lat, stopLogs[i].lng)

            val option = MarkerOptions()
                .icon(mark)
                .position(mLatLng)
                .zIndex(2)
            val stopTxt =
                CarUtil.addBaiduMark(3, i, "", stopLogs[i].stayTimes)
            val bundle = Bundle()
            bundle.putString("markInfo", stopTxt)
            option.extraInfo(bundle)
            val ovl = mBaiduMap?.addOverlay(option)
            val bean = RouteParkBean(stopLogs[i].lat, stopLogs[i].lng, "")
            if (ovl is Marker) {
                bean.marker = ovl
            }
            markList.add(bean)

        }
        // Replaces the adapter's whole list with these stop beans.
        mAdapter.setNewInstance(markList)
    }
}
