/*
 * Lets the user edit the stop points (fences) along an existing route on a Baidu map, then submit
 * the route again. initData requests the route detail from MapVm. Its observer fills the route
 * fields, shows the saved fences as P-numbered markers in the adapter, draws the track polyline
 * and fits the map to all points. A long press on the map appends a Z-numbered marker. The confirm
 * button serialises the track and the checked stops and calls routeIndentyfyUpdate. The update
 * observer finishes on success, and on codes 485 or 486 it asks the user, changes mIsMap or the
 * name, and calls save again.
 */
package brameTra.fix.ui.activity.enclosure.route

import android.Manifest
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
import com.baidu.mapapi.map.BitmapDescriptor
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

import net.peldevia.bsms.databinding.ActivityRouteAddParkBinding

import org.greenrobot.eventbus.EventBus

@Suppress("IMPLICIT_CAST_TO_ANY", "DEPRECATED_IDENTITY_EQUALS")
class RouteEditParkApiActivity : BaseActivity<MapVm, ActivityRouteAddParkBinding>() {
    /**
     * Filled in initView with the fine and coarse location permissions and handed to
     * applyPermissions when the location button is pressed.
     */
    private val permissionList: MutableList<String> = ArrayList()
    private var mBaiduMap: BaiduMap? = null
    /**
     * Route id from the "id" extra, 0 when the extra is absent; used by both the detail request
     * and the update call.
     */
    private var mId: Int? = null
    /**
     * Route colour string from the detail result; Color.parseColor reads it when the polyline is
     * drawn.
     */
    private var mColorStr: String? = null
    internal var mIsMap: Int? = null
    internal var mRouteNameStr: String? = null
    /**
     * Route length in kilometres from the detail result; save turns it into whole metres.
     */
    private var mDistanceDouble: Double? = null
    /**
     * Track points kept by the last drawHistoryTrack run with two or more points; save sends them
     * as roadInfoList.
     */
    private val carLbsLogList: MutableList<RouteDetailBean.GuideInfoList> = ArrayList()
    private var mPolyline: Overlay? = null
    /**
     * Set from the detail's lat/lng and latOut/lngOut, then overwritten by the first and last
     * track point when a track is drawn.
     */
    private var mStartLatLng: LatLng? = null
    private var mEndLatLng: LatLng? = null
    private var myOrientationListener: MyOrientationListener? = null
    /**
     * Created in initView; initClick, initData and the marker code all read it, so they need
     * initView to have run first.
     */
    internal lateinit var mAdapter: RouteParkAdapter

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_8_8_04))
        myOrientationListener = MyOrientationListener(this)
        mId = intent.getIntExtra("id", 0)
        mBaiduMap = v.mapview.map
        v.mapview.showZoomControls(false)
        mAdapter = RouteParkAdapter()
        v.rvPark.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        v.rvPark.adapter = mAdapter
        // Clearing first keeps the list at exactly the two location permissions even if initView
        // runs again.
        permissionList.clear()
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * The MapView lifecycle is forwarded by hand in onResume, onPause and onDestroy; onDestroy
     * also stops the orientation listener that locationPos starts.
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
        myOrientationListener?.stop()
    }

    override fun initClick() {
        v.btnSelect.setOnClickListener {
            mAdapter.selectAll()
        }
        v.btnCancel.setOnClickListener {
            mAdapter.cancelAll()
        }
        // The add/delete button passes the item's current isChecked to updateItem. The name field
        // opens an input dialog prefilled with the stop's name, and the confirmed text is written
        // back at the same position.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            when (view.id) {
                net.peldevia.bsms.R.id.btn_add_or_del -> {
                    mAdapter.updateItem(position,item.isChecked)
                }
                net.peldevia.bsms.R.id.tv_park_name -> {
                    val dialog = CommonInputDialogFragment()
                    dialog.setOnSureClickListener(object : CommonInputDialogFragment.IOnSureClickListener {
                        override fun onSureClick(content: String) {
                            mAdapter.updateItemName(position, content)
                        }
                    })
                    val bundle = Bundle()
                    bundle.putString("tips", getString(com.dorrora.scene.R.string.text_8_8_16))
                    bundle.putString("content", item.parkName)
                    bundle.putString("hint", getString(com.dorrora.scene.R.string.text_8_8_17))
                    dialog.arguments = bundle
                    dialog.show(supportFragmentManager, "CommonInputDialogFragment")
                }
            }
        }
        // mBaiduMap was taken in initView, so this listener is only set because initView runs
        // before initClick.
        mBaiduMap?.setOnMapLongClickListener { latLng ->
            addParkMark(latLng)
        }
        v.btnSure.setOnClickListener {
            save()
        }
        v.ivLocation.setOnClickListener {
            // The my-location layer is switched on before the permission flow, so later
            // setMyLocationData calls show up on the map.
            mBaiduMap?.isMyLocationEnabled = true
            initPermission()
        }
    }

    /**
     * With system location off, only the Tips9 dialog is shown; otherwise location starts only
     * when every requested permission is granted, and a partial grant does nothing.
     */
    private fun initPermission() { //开启权限
        if (!isSystemLocationEnable(this)) {
            Tips9DialogFragment().show(supportFragmentManager, "Tips9DialogFragment")
        } else {
            applyPermissions(this, permissionList, getString(com.dorrora.scene.R.string.text_9_0_0_1069), getString(com.dorrora.scene.R.string.text_9_0_0_1070), object : ActionListener {
                override fun onGranted(allGranted: Boolean) {
                    if (allGranted) {
                        initLbsService()
                    }
                }
            })
        }
    }

    /**
     * Centres the map at zoom 18 on the coordinates stored in BaseApp. Each orientation callback
     * then pushes location data with that heading and the same stored coordinates, and sets the
     * NORMAL location mode again.
     */
    private fun locationPos() { //百度地图开启方向监听
        myOrientationListener?.start()
        val build: LatLng = LatLng(BaseApp.baiLat, BaseApp.baiLng)
        myOrientationListener?.setOnOrientationListener { x ->
            val locData: MyLocationData = MyLocationData.Builder()
                    .accuracy(0f) // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(x).latitude(BaseApp.baiLat).longitude(BaseApp.baiLng).build()
            mBaiduMap?.setMyLocationData(locData)
            mBaiduMap?.setMyLocationConfiguration(MyLocationConfiguration(
                    MyLocationConfiguration.LocationMode.NORMAL, true, null))
        }

        val update = MapStatusUpdateFactory.newLatLngZoom(build, 18f)
        mBaiduMap?.animateMapStatus(update)
    }


    /**
     * On success the coordinates are stored in BaseApp before locationPos runs, because
     * locationPos reads them from there; on error the message is shown as a toast.
     */
    private fun initLbsService() { //开启百度定位功能
        BaiduLbs.getInstance().startGps(object : ILBSListener {
            override fun onSuccess(msg: String, locBaiduInfo: BaiduInfo) { //获取有效百度坐标
                BaseApp.baiLat = locBaiduInfo.lat
                BaseApp.baiLng = locBaiduInfo.lng
                locationPos()
            }

            override fun onError(msg: String) {
                ToastUtil.showText(this@RouteEditParkApiActivity, msg, 2)
            }
        })
    }

    /**
     * Builds both request bodies and sends them. Track points are copied as they are. Only checked
     * stops are sent, in adapter order, always with id 0. An unnamed stop is named by a rule: with
     * nextPosition -1 it takes P plus its index in the checked list, otherwise Z plus
     * nextPosition+1. For example, an unnamed -1 stop that is third among the checked stops
     * becomes P3, and an unnamed stop with nextPosition 4 becomes Z5.
     */
    internal fun save() { //准备轨迹坐标
        val roadInfoList: MutableList<RouteEditCommitBean> = mutableListOf()
        // Truncates to metres; for example, 1.2345 km becomes 1234, and a missing distance sends
        // 0.
        val distance: Int = if (mDistanceDouble != null) (mDistanceDouble!! * 1000).toInt() else 0
        for (carLbsLogBean in carLbsLogList) {
            val routeEditCommitBean = RouteEditCommitBean(carLbsLogBean.lat, carLbsLogBean.lng, carLbsLogBean.distance)
            roadInfoList.add(routeEditCommitBean)
        }
        val fenceInfoList = mutableListOf<RouteEditMarkerCommitBean>()
        val collect = mAdapter.data.filter { it.isChecked }
        collect.forEachIndexed { index, routeParkBean ->
            val routeEditMarkerCommitBean = RouteEditMarkerCommitBean()
            routeEditMarkerCommitBean.id = 0
            routeEditMarkerCommitBean.lat = routeParkBean.lat
            routeEditMarkerCommitBean.lng = routeParkBean.lng
            //按列表从上到下的排序给围栏编号
            if (routeParkBean.parkName.isNullOrEmpty()){
                //未命名的，nextPosition为-1时按列表序号以P编号，否则按nextPosition以Z编号
                routeEditMarkerCommitBean.name = if (routeParkBean.nextPosition == -1) {
                    StringUtil.contact("P", (index + 1).toString())
                } else {
                    StringUtil.contact("Z", (routeParkBean.nextPosition + 1).toString())
                }
            }else{//已命名的传名字
                routeEditMarkerCommitBean.name = routeParkBean.parkName
            }
            fenceInfoList.add(routeEditMarkerCommitBean)
        }

        // mId, mColorStr and mIsMap are force-unwrapped, so save returns without sending until
        // the detail result has filled them.
        if (mColorStr == null || mIsMap == null) {
            return
        }
        // The 485 and 486 handlers change mIsMap or mRouteNameStr before calling save again, so a
        // retry sends those new values with the same stop and track lists.
        vm.routeIndentyfyUpdate(mId!!, mColorStr!!, distance, Gson().toJson(fenceInfoList),
                Gson().toJson(roadInfoList), mIsMap!!,
                mStartLatLng?.latitude, mStartLatLng?.longitude, mEndLatLng?.latitude, mEndLatLng?.longitude, mRouteNameStr)
    }

    /**
     * Numbers the new stop after the last adapter item. An empty list or a last item with
     * nextPosition -1 gives 0, shown as Z1. A last item with nextPosition 1 gives 2, shown as Z3.
     */
    private fun addParkMark(latLng: LatLng) { //添加标注 添加围栏
        val markerInfo = RouteParkBean()

        val view: View = View.inflate(this@RouteEditParkApiActivity, net.peldevia.bsms.R.layout.view_route_stop_log_marker, null)
        val tvPos: TextView = view.findViewById(net.peldevia.bsms.R.id.tv_pos)
        val imageView: ImageView = view.findViewById(com.dorrora.maintain.R.id.img)
        imageView.setImageResource(net.peldevia.bsms.R.drawable.icon_route_stop_log_marker_select)
        if (mAdapter.data.size > 0) {
            //nextPosition=上一个停车点的position+1
            val lastItem = mAdapter.data[mAdapter.data.size - 1]
            markerInfo.nextPosition = if (lastItem.nextPosition == -1) {
                0
            } else {
                lastItem.nextPosition + 1
            }
        } else {
            markerInfo.nextPosition =0
        }
        // The empty name makes save label this stop with the Z rule unless the user renames it.
        markerInfo.parkName =""
        markerInfo.lat = latLng.latitude
        markerInfo.lng = latLng.longitude
        val tmp = StringUtil.contact("Z", (markerInfo.nextPosition + 1).toString())
        tvPos.text = tmp
        tvPos.setTextColor(Color.parseColor("#3794FF"))
        // The marker layout is rendered to a 25×28 dp bitmap and used as the marker icon.
        val descriptor: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(TrackMoveUtil.getViewBitmap(view, DpUtil.dp2px(25), DpUtil.dp2px(28)))
        // zIndex 2 keeps stop markers above the track polyline, which uses zIndex 1.
        val options = MarkerOptions().icon(descriptor).position(latLng).zIndex(2)
        val overlay = mBaiduMap?.addOverlay(options)
        // The marker is kept only when the map returned a Marker; without a map the bean is still
        // added with no marker.
        if (overlay is Marker) {
            markerInfo.marker = overlay
        }
        mAdapter.addData(markerInfo)
    }

    /**
     * 绘制线路轨迹
     */
    private fun drawHistoryTrack(trackList: List<RouteDetailBean.GuideInfoList>) {
        // With fewer than two points nothing is cleared or replaced, so carLbsLogList keeps its
        // earlier contents (empty at first) and save sends that.
        if (trackList.size < 2) {
            return
        }
        val views: MutableList<LatLng> = ArrayList()
        // Clearing runs at once, while showStopLog is posted with a 200 ms delay from initData, so
        // the fence markers are added after this clear and survive it.
        mBaiduMap?.clear()
        carLbsLogList.clear()
        trackList.forEachIndexed { index, item ->
            if (index == 0) {
                mStartLatLng = LatLng(item.lat, item.lng)
            }
            if (index == trackList.size - 1) {
                mEndLatLng = LatLng(item.lat, item.lng)
            }
            views.add(LatLng(item.lat, item.lng))
            carLbsLogList.add(item)
        }
        // Delayed by 200 ms like the fence markers.
        v.mapview.postDelayed({ //线
            // The line is 2 dp wide and uses the route colour.
            val options: OverlayOptions = PolylineOptions().width(DpUtil.dp2px(2)).points(views).color(Color.parseColor(mColorStr)).zIndex(1)
            mPolyline = mBaiduMap?.addOverlay(options)
        }, 200)
    }


    /**
     * Requests the route detail and registers both observers; the update observer handles every
     * save result, including the retries started from its own dialogs.
     */
    override fun initData() { //查询线路详情
        vm.routeIndentyfyDetail(mId!!)
        vm.mRouteIndentyfyDetailData.observe(this, { result ->
            if (result.errorCode == 0) {
                val data = result.results
                if (data != null) {
                    mRouteNameStr = data.name
                    mColorStr = data.color
                    mIsMap = data.isMap
                    mDistanceDouble = data.distanceKm
                    mStartLatLng = LatLng(data.lat, data.lng)
                    mEndLatLng = LatLng(data.latOut, data.lngOut)
                    // Collects every fence and track point so the final camera fit covers all of
                    // them.
                    val views: MutableList<LatLng> = ArrayList()


                    if (!data.fenceInfos.isNullOrEmpty()) { //有围栏
                        for (fenceInfos in data.fenceInfos) {
                            views.add(LatLng(fenceInfos.lat, fenceInfos.lng))
                        }
                        v.mapview.postDelayed({
                            showStopLog(data.fenceInfos)
                        }, 200)
                    }


                    if (!data.guideInfoList.isNullOrEmpty()) { //有线路
                        for (guideInfoList in data.guideInfoList) {
                            views.add(LatLng(guideInfoList.lat, guideInfoList.lng))
                        }
                        drawHistoryTrack(data.guideInfoList)
                    } else {
                        // With no track the map is still cleared, before the delayed fence markers
                        // are drawn.
                        mBaiduMap?.clear()
                    }

                    val builder = LatLngBounds.Builder()
                    val bounds = builder.include(views).build()
                    // Fits the bounds into the map view, reduced by 20 dp in width and 50 dp in
                    // height.
                    val status = MapStatusUpdateFactory.newLatLngBounds(bounds, v.mapview.width - DpUtil.dp2px(20), v.mapview.height - DpUtil.dp2px(50))
                    mBaiduMap?.setMapStatus(status)
                }
            }

        })

        vm.mNoResultData.observe(this, { result -> //修改线路
            when {
                // On success the FINISH_ACTIVITY event is posted, then this screen finishes and
                // the server message is shown.
                result.errorCode === 0 -> { //成功
                    EventBus.getDefault().post(EventMessage(EventCode.FINISH_ACTIVITY, "\u65b0\u589e\u8def\u7ebf"))
                    finish()
                    ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
                }
                // 485: once the user confirms the server's message, mIsMap is set to 0 and the
                // route is submitted again.
                result.errorCode === 485 -> {
                    val tipsDialog = TipsDialogFragment()
                    tipsDialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                        override fun onSureClick(position: Int) {
                            mIsMap = 0
                            save()
                        }
                    })
                    val bundle = Bundle()
                    bundle.putString("tips",result.errorStr)
                    tipsDialog.arguments = bundle
                    tipsDialog.show(supportFragmentManager, "TipsDialogFragment")
                }
                // 486: asks for a new route name prefilled with the current one, then submits
                // again with it; the server message is also shown as a toast.
                result.errorCode === 486 -> {
                    val dialog = CommonInputDialogFragment()
                    dialog.setOnSureClickListener(object : CommonInputDialogFragment.IOnSureClickListener {
                        override fun onSureClick(content: String) {
                            mRouteNameStr = content
                            save()
                        }
                    })
                    val bundle = Bundle()
                    bundle.putString("tips", getString(com.dorrora.scene.R.string.text_8_8_14))
                    bundle.putString("content", mRouteNameStr)
                    bundle.putString("hint", getString(com.dorrora.scene.R.string.text_8_8_13))
                    dialog.arguments = bundle
                    dialog.show(supportFragmentManager, "CommonInputDialogFragment")
                    ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
                }
                else -> {
                    ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
                }
            }
        })
    }

    /**
     * 根据之前的停车点位显示地图围栏信息(历史)
     */
    private fun showStopLog(stopLogs: List<RouteDetailBean.FenceInfos>) {
        if (stopLogs.isEmpty()) {
            return
        }
        val stopLogLength = stopLogs.size
        val stopList= mutableListOf<RouteParkBean>()
        for (i in 0 until stopLogLength) {
            val view: View = View.inflate(this@RouteEditParkApiActivity, net.peldevia.bsms.R.layout.view_route_stop_log_marker, null)
            val tvPos: TextView = view.findViewById(net.peldevia.bsms.R.id.tv_pos)
            tvPos.text = StringUtil.contact("P", (i + 1).toString())
            val descriptor: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(TrackMoveUtil.getViewBitmap(view, DpUtil.dp2px(25), DpUtil.dp2px(28)))
            val pos: LatLng = LatLng(stopLogs[i].lat, stopLogs[i].lng)
            val options = MarkerOptions().icon(descriptor).position(pos).zIndex(2)
            val overlay = mBaiduMap?.addOverlay(options)
            // Each bean takes the fence's coordinates and saved name, so save sends that name
            // unless the user clears it.
            val markerInfo = RouteParkBean(stopLogs[i].lat, stopLogs[i].lng,stopLogs[i].name)
            if (overlay is Marker) {
                markerInfo.marker = overlay
            }
            stopList.add(markerInfo)
        }
        // Replaces whatever the list held, including stops added by long press before the delayed
        // call ran.
        mAdapter.setNewInstance(stopList)
    }

}
