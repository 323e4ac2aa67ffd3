/*
 * Shows a stored route on a Baidu map as a coloured polyline with numbered stop markers, lets the
 * user add stops by long-pressing the map and rename or tick them in a horizontal list, then
 * submits the route with its ticked stops through MapVm. Intent extras are read into fields by
 * initView, and initData draws the track (drawHistoryTrack) and the stored stops (showStopLog)
 * into the map and the adapter. save later reads the adapter's items and the carLbsLogList and
 * start/end points that drawHistoryTrack filled. The mNoResultData observer handles the server's
 * result code and, for codes 486 and 485, changes mRouteNameStr or mIsMap and calls save again.
 * initView assigns mAdapter and mBaiduMap, so it has to run before initClick and initData use
 * them.
 */
package brameTra.fix.ui.activity.enclosure.route

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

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
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.google.gson.Gson

import brameTra.base.BaseApp
import brameTra.carManger.util.TrackMoveUtil
import brameTra.fix.adapter.enclosure.route.RouteParkAdapter
import brameTra.fix.ext.isSystemLocationEnable
import brameTra.fix.model.RouteDetailBean
import brameTra.fix.model.RouteEditCommitBean
import brameTra.fix.model.RouteEditMarkerCommitBean
import brameTra.fix.model.RouteParkBean
import brameTra.fix.vm.MapVm
import brameTra.interfaces.ILBSListener
import brameTra.widget.MyOrientationListener

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityRouteAddParkBinding

import org.greenrobot.eventbus.EventBus

/**
 * 路线编辑标注页面
 */
class RouteEditParkActivity : BaseActivity<MapVm, ActivityRouteAddParkBinding>() {
    /**
     * Read from the "id" extra with a default of 0; save unwraps it with !!.
     */
    private var mId: Int? = null
    /**
     * Route colour from the "color" extra; drawHistoryTrack passes it to Color.parseColor and save
     * unwraps it, so the extra must be present whenever either runs.
     */
    private var mColorStr: String? = null
    private var mLineList: ArrayList<RouteDetailBean.GuideInfoList>? = null
    private var mMarkerList: ArrayList<RouteDetailBean.FenceInfos>? = null
    /**
     * Set by drawHistoryTrack to the first track point; stays null if the track has fewer than two
     * points, and save then sends null coordinates.
     */
    private var mStartLatLng: LatLng? = null
    /**
     * Set by drawHistoryTrack to the last track point, under the same rule as mStartLatLng.
     */
    private var mEndLatLng: LatLng? = null
    /**
     * save multiplies this by 1000 and truncates, so 2.5 is sent as 2500 and 0.0004 as 0.
     */
    private var mDistanceDouble: Double? = null
    /**
     * Replaced by the text the user enters when the server answers with code 486, before save is
     * retried.
     */
    public var mRouteNameStr: String? = null
    /**
     * Defaults to 1 when the extra is absent; set to 0 after the user confirms the code-485
     * dialog, before save is retried.
     */
    public var mIsMap:Int? = null
    private lateinit var mAdapter: RouteParkAdapter
    private var mBaiduMap: BaiduMap? = null
    /**
     * Copy of the drawn track points, refilled by drawHistoryTrack and turned into the line
     * payload by save; empty if no track was drawn.
     */
    private val carLbsLogList = ArrayList<RouteDetailBean.GuideInfoList>()
    private var myOrientationListener: MyOrientationListener? = null
    private val permissionList = arrayListOf<String>()
    private var mPolyline: Overlay? = null

    /**
     * Only reads extras and wires the map and list; nothing is drawn here, because drawing happens
     * in initData.
     */
    @SuppressLint("MissingPermission", "InvalidWakeLockTag")
    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_8_8_04))
        myOrientationListener = MyOrientationListener(this)
        mColorStr = intent.getStringExtra("color")
        mRouteNameStr = intent.getStringExtra("name")
        mIsMap = intent.getIntExtra("isMap",1)
        mId = intent.getIntExtra("id",0)
        mDistanceDouble = intent.getDoubleExtra("distance",0.0)
        mLineList = intent.getParcelableArrayListExtra<RouteDetailBean.GuideInfoList>("lineList")
        mMarkerList = intent.getParcelableArrayListExtra<RouteDetailBean.FenceInfos>("markerList")
        mBaiduMap = v.mapview.map
        v.mapview.showZoomControls(false)
        mAdapter = RouteParkAdapter()
        v.rvPark.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        v.rvPark.adapter = mAdapter
        // Clearing first keeps the permission list free of duplicates if initView runs again.
        permissionList.clear()
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * The Baidu MapView needs the activity's lifecycle calls forwarded to it.
     */
    override fun onResume() {
        super.onResume()
        v.mapview.onResume()
    }

    override fun onPause() {
        super.onPause()
        v.mapview.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        v.mapview.onDestroy()
        // Stops the orientation listener that locationPos starts.
        myOrientationListener?.stop()
    }

    override fun initClick() {
        v.btnSelect.setOnClickListener {
            mAdapter.selectAll()
        }
        v.btnCancel.setOnClickListener {
            mAdapter.cancelAll()
        }
        // position indexes mAdapter.data, so each branch works on the row that was tapped.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val routeParkBean = mAdapter.data[position]
            when (view.id) {
                R.id.tv_park_name -> {
                    // The rename dialog is prefilled with the current park name, and the confirmed
                    // text goes to the adapter for that row.
                    val tipDialog = CommonInputDialogFragment()
                    tipDialog.setOnSureClickListener(object :
                        CommonInputDialogFragment.IOnSureClickListener {
                        override fun onSureClick(content: String) {
                            mAdapter.updateItemName(position, content)
                        }
                    })
                    val dialogBundle = Bundle()
                    dialogBundle.putString("tips", getString(com.dorrora.scene.R.string.text_8_8_16))
                    dialogBundle.putString("content", routeParkBean.parkName)
                    dialogBundle.putString("hint", getString(com.dorrora.scene.R.string.text_8_8_17))
                    tipDialog.arguments = dialogBundle
                    tipDialog.show(supportFragmentManager, "CommonInputDialogFragment")
                }
                R.id.btn_add_or_del -> {
                    // Passes the row's current checked state to the adapter, which decides the new
                    // state; save later keeps only checked rows.
                    mAdapter.updateItem(position, routeParkBean.isChecked)
                }
            }
        }

        // A long press anywhere on the map adds a new stop at that point.
        mBaiduMap?.setOnMapLongClickListener {
            addParkMark(it)
        }

        v.btnSure.setOnClickListener {
            save()
        }

        v.ivLocation.setOnClickListener {
            // Turns on the map's my-location layer before checking the location service and
            // permissions.
            mBaiduMap?.isMyLocationEnabled = true
            initPermission()
        }
    }

    /**
     * If system location is off, only a dialog is shown and no permission is requested; otherwise
     * initLbsService starts only when every permission in permissionList is granted, and a partial
     * grant does nothing.
     */
    private fun initPermission() {
        if (!isSystemLocationEnable(this)) {
            val dialog = Tips9DialogFragment()
            dialog.show(supportFragmentManager, "Tips9DialogFragment")
        } else {
            applyPermissions(
                this,
                permissionList, getString(com.dorrora.scene.R.string.text_9_0_0_1069),
                getString(com.dorrora.scene.R.string.text_9_0_0_1070), object : ActionListener {
                    override fun onGranted(allGranted: Boolean) {
                        if (allGranted) {
                            initLbsService()
                        }
                    }
                })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initLbsService() {
        // A successful fix is stored in the BaseApp globals, which locationPos then reads.
        BaiduLbs.getInstance().startGps(object : ILBSListener {
            override fun onSuccess(msg: String, locBaiduInfo: BaiduInfo) {
                BaseApp.baiLat = locBaiduInfo.lat
                BaseApp.baiLng = locBaiduInfo.lng
                locationPos()
            }

            override fun onError(msg: String) {
                ToastUtil.showText(this@RouteEditParkActivity, msg, 2)
            }
        })
    }

    /**
     * The camera moves once to the fix at zoom 18, and each orientation update then redraws the
     * my-location dot with heading x at the coordinates stored in BaseApp at that moment.
     */
    private fun locationPos() {
        myOrientationListener?.start()
        val ll = LatLng(BaseApp.baiLat, BaseApp.baiLng)
        myOrientationListener?.setOnOrientationListener { x ->
            var locData = MyLocationData.Builder()
                .accuracy(0f)
                .direction(x)
                .latitude(BaseApp.baiLat)
                .longitude(BaseApp.baiLng)
                .build()
            mBaiduMap?.setMyLocationData(locData)
            val configuration = MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL,
                true,
                null
            )
            mBaiduMap?.setMyLocationConfiguration(configuration)
        }
        val update = MapStatusUpdateFactory.newLatLngZoom(ll, 18f)
        mBaiduMap?.animateMapStatus(update)
    }


    /**
     * Builds two JSON payloads: the track from carLbsLogList and the checked stops from the
     * adapter, then sends them with the route fields.
     */
    fun save() {
        val distance = (if (mDistanceDouble != null) {
            (mDistanceDouble!! * 1000).toInt()
        } else {
            0
        })
        val lineList = ArrayList<RouteEditCommitBean>()
        carLbsLogList.forEach {
            lineList.add(RouteEditCommitBean(it.lat, it.lng, it.distance))
        }
        val list = ArrayList<RouteEditMarkerCommitBean>()
        // index counts only checked rows; for rows [loaded unchecked, loaded checked and unnamed,
        // added checked and unnamed with nextPosition 0], the names are "P1" and "Z1".
        mAdapter.data.filter { it.isChecked }.forEachIndexed { index, it ->
            val value = RouteEditMarkerCommitBean()
            // Every submitted stop has id 0.
            value.id = 0
            value.lat = it.lat
            value.lng = it.lng
            if (it.parkName.isNullOrEmpty()) {
                // Rows whose nextPosition is -1 are named by their place among the checked rows,
                // and the rest by their own nextPosition, so a "P" number can differ from the
                // label drawn on the map.
                if (it.nextPosition == -1) {
                    value.name = StringUtil.contact("P", "${index + 1}")
                } else {
                    value.name = StringUtil.contact("Z", "${it.nextPosition + 1}")
                }
            } else {
                value.name = it.parkName
            }
            list.add(value)
        }

        // mId, mColorStr and mIsMap are unwrapped here; the start and end coordinates may be null
        // when no track was drawn.
        vm.routeIndentyfyUpdate(
            mId!!,
            mColorStr!!,
            distance,
            Gson().toJson(list),
            Gson().toJson(lineList),
            mIsMap!!,
            mStartLatLng?.latitude,
            mStartLatLng?.longitude,
            mEndLatLng?.latitude,
            mEndLatLng?.longitude,
            mRouteNameStr,
        )
    }

    /**
     * Adds a map marker and an adapter row for a stop at the pressed point.
     */
    private fun addParkMark(position: LatLng) {
        val item = RouteParkBean()
        val view = View.inflate(this, R.layout.view_route_stop_log_marker, null)
        val tvPos = view.findViewById<TextView>(R.id.tv_pos)
        val imgIv = view.findViewById<ImageView>(com.dorrora.maintain.R.id.img)
        imgIv.setImageResource(R.drawable.icon_route_stop_log_marker_select)
        // Numbering reads only the last row: if the list is empty or the last row's nextPosition
        // is -1, this row gets 0; if the last row holds 2 (shown as "Z3"), this row gets 3 and is
        // shown as "Z4".
        if (mAdapter.data.size > 0) {
            val pos = mAdapter.data[mAdapter.data.size - 1].nextPosition
            if (pos == -1) {
                item.nextPosition = 0
            } else {
                item.nextPosition = pos + 1
            }
        } else {
            item.nextPosition = 0
        }
        item.parkName = ""
        item.lat = position.latitude
        item.lng = position.longitude
        // The label shown is nextPosition + 1, the same rule save uses for unnamed rows that are
        // not -1.
        tvPos.text = StringUtil.contact("Z", "${item.nextPosition + 1}")
        tvPos.setTextColor(Color.parseColor("#3794FF"))
        // The inflated layout is rendered to a 25×28 dp bitmap that becomes the marker icon.
        val icon = BitmapDescriptorFactory.fromBitmap(
            TrackMoveUtil.getViewBitmap(
                view,
                DpUtil.dp2px(25),
                DpUtil.dp2px(28)
            )
        )
        val option: OverlayOptions = MarkerOptions()
            .icon(icon)
            .position(position)
            .zIndex(2)
        val marker = mBaiduMap?.addOverlay(option)
        if (marker is Marker) {
            // The marker is kept on the row, so the row stays tied to its map overlay.
            item.marker = marker
        }
        mAdapter.addData(item)
    }

    /**
     * Draws the route line from trackList and records its points and ends for save.
     */
    private fun drawHistoryTrack(trackList: List<RouteDetailBean.GuideInfoList>) {//绘制历史轨迹
        // With fewer than two points the map is not cleared, and carLbsLogList and the start and
        // end points keep their old values.
        if (trackList.size < 2) return
        val points: MutableList<LatLng> = ArrayList()
        // Clearing removes every overlay, markers included, which is why initData draws the track
        // before showStopLog adds its markers.
        mBaiduMap?.clear()
        carLbsLogList.clear()

        trackList.forEachIndexed { index, item ->
            if (index == 0) {
                mStartLatLng = LatLng(item.lat, item.lng)
            }
            if (index == trackList.size - 1) {
                mEndLatLng = LatLng(item.lat, item.lng)
            }
            points.add(LatLng(item.lat, item.lng))
            carLbsLogList.add(item)
        }
        // The line is added 200 ms later, after the markers showStopLog adds right after this
        // call.
        v.mapview.postDelayed(Runnable {
            val ooPolyline = PolylineOptions()
                .width(DpUtil.dp2px(2))
                .points(points)
                .color(Color.parseColor(mColorStr!!))
                .zIndex(1)
            mPolyline = mBaiduMap?.addOverlay(ooPolyline)

        }, 200)
    }

    /**
     * Collects every track and stop point so the camera can fit them all, then sets up the
     * handling of the save result.
     */
    override fun initData() {
        val list = ArrayList<LatLng>()
        if (mLineList?.isNotEmpty() == true) {
            mLineList?.forEach {
                list.add(LatLng(it.lat,it.lng))
            }
            // Must come before showStopLog, because drawHistoryTrack clears the map.
            drawHistoryTrack(mLineList!!)
        }
        if (mMarkerList?.isNotEmpty() == true) {
            showStopLog(mMarkerList!!)
            mMarkerList?.forEach {
                list.add(LatLng(it.lat,it.lng))
            }
        }
        // The delay lets the MapView have its size; the bounds are fitted into the view size minus
        // 20 dp wide and 50 dp high.
        v.mapview.postDelayed(Runnable {
            val bounds = LatLngBounds.Builder().include(list).build()
            val statusUpdate = MapStatusUpdateFactory.newLatLngBounds(
                bounds,
                v.mapview.width - DpUtil.dp2px(20),
                v.mapview.height - DpUtil.dp2px(50)
            )
            mBaiduMap?.setMapStatus(statusUpdate)
        }, 200)
        // Each save ends here; codes 486 and 485 open a dialog whose confirm button calls save
        // again.
        vm.mNoResultData.observe(this) {
            when (it.errorCode) {
                0 -> {
                    // Posts FINISH_ACTIVITY so that listeners for that event can close, then
                    // finishes this screen and shows the server message.
                    EventBus.getDefault().post(
                        EventMessage(
                            EventCode.FINISH_ACTIVITY,
                            "新增路线"
                        )
                    )
                    finish()
                    ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                }
                486 -> {
                    // Asks for a new route name, prefilled with the current one, and resubmits
                    // with it.
                    val tipDialog = CommonInputDialogFragment()
                    tipDialog.setOnSureClickListener(object :
                        CommonInputDialogFragment.IOnSureClickListener {
                        override fun onSureClick(content: String) {
                            mRouteNameStr = content
                            save()
                        }
                    })
                    val dialogBundle = Bundle()
                    dialogBundle.putString("tips", getString(com.dorrora.scene.R.string.text_8_8_14))
                    dialogBundle.putString("content", mRouteNameStr)
                    dialogBundle.putString("hint", getString(com.dorrora.scene.R.string.text_8_8_13))
                    tipDialog.arguments = dialogBundle
                    tipDialog.show(supportFragmentManager, "CommonInputDialogFragment")
                    ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                }
                485 -> {
                    // Shows the server message, and on confirm resubmits with mIsMap set to 0.
                    val tipDialog = TipsDialogFragment()
                    tipDialog.setOnSureClickListener(object :
                        TipsDialogFragment.IOnSureClickListener {
                        override fun onSureClick(position: Int) {
                            mIsMap = 0
                            save()
                        }
                    })
                    val dialogBundle = Bundle()
                    dialogBundle.putString("tips", it.errorStr)
                    tipDialog.arguments = dialogBundle
                    tipDialog.show(supportFragmentManager, "TipsDialogFragment")
                }
                else -> {
                    ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                }
            }
        }
    }

    /**
     * Puts a marker on the map for each stored stop, labelled P1…Pn in list order, and makes the
     * stops the adapter's rows.
     */
    private fun showStopLog(stopLogs: List<RouteDetailBean.FenceInfos>) {
        if (stopLogs.isEmpty()) return
        val size = stopLogs.size
        val routeParkList = ArrayList<RouteParkBean>()
        for (index in 0 until size) {   //经过地点的Marker
            val view = View.inflate(this, R.layout.view_route_stop_log_marker, null)
            val tvPos = view.findViewById<TextView>(R.id.tv_pos)
            tvPos.text = StringUtil.contact("P", "${index+1}")
            val icon = BitmapDescriptorFactory.fromBitmap(
                TrackMoveUtil.getViewBitmap(
                    view,
                    DpUtil.dp2px(25),
                    DpUtil.dp2px(28)
                )
            )
            val stopLog = stopLogs[index]
            val option: OverlayOptions = MarkerOptions()
                .icon(icon)
                .position(LatLng(stopLog.lat, stopLog.lng))
                .zIndex(2)
            val marker = mBaiduMap?.addOverlay(option)
            // Stored stops keep their stored name, so save uses that name unless it is null or
            // empty.
            val item = RouteParkBean(stopLog.lat, stopLog.lng, stopLog.name)
            if (marker is Marker) {
                item.marker = marker
            }
            routeParkList.add(item)
        }
        // setNewInstance replaces all adapter rows, so any rows added before this call are
        // dropped.
        mAdapter.setNewInstance(routeParkList)
    }

}
