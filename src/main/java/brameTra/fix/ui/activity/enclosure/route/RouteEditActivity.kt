/*
 * Lets the user edit a saved route: it loads the route by the "id" extra, draws its track on a
 * Baidu map, and shows numbered stop markers, the start and end addresses and the total mileage. A
 * range seek bar indexes into mRandomList, the full loaded track. Releasing a thumb trims the
 * track to the chosen span into mFinalLineList and redraws it. save() turns the current fields
 * into a JSON update request, and the result in mNoResultData either closes the screen or asks the
 * user to resolve a conflict and saves again. The detail observer must fill mRandomList before the
 * seek bar can trim anything.
 */
package brameTra.fix.ui.activity.enclosure.route

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.CommonInputDialogFragment
import com.dorrora.common.dialog.Tips9DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.baidu.BaiduInfo
import com.baidu.BaiduLbs
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.google.gson.Gson
import brameTra.base.BaseApp
import brameTra.carManger.util.TrackMoveUtil
import brameTra.fix.adapter.enclosure.route.RouteLineColorAdapter
import brameTra.fix.ext.isSystemLocationEnable
import brameTra.fix.model.RouteDetailBean
import brameTra.fix.model.RouteEditCommitBean
import brameTra.fix.model.RouteEditMarkerCommitBean
import brameTra.fix.model.RouteLineColorBean
import brameTra.fix.vm.MapVm
import brameTra.interfaces.ILBSListener
import brameTra.widget.MyOrientationListener
import brameTra.widget.RangeSeekBar
import net.peldevia.bsms.databinding.ActivityRouteEditBinding

/**
 * 编辑路线标识
 */
class RouteEditActivity : BaseActivity<MapVm, ActivityRouteEditBinding>() {
    private var mStartLatLng: LatLng? = null
    private var mEndLatLng: LatLng? = null
    private var myOrientationListener: MyOrientationListener? = null
    private var mPolyline: Overlay? = null
    private var mColorStr = "#056052"                   //线路颜色
    /**
     * Only this list is drawn, sent by save() and passed to the next screen; mRandomList keeps
     * every loaded point, so the span can be widened again.
     */
    private var mFinalLineList: List<RouteDetailBean.GuideInfoList>? = null //轨迹截图返回集合
    /**
     * Kilometres, as shown in tvKm; save() converts it to whole metres.
     */
    private var mDistanceDouble: Double? = null         //总里程
    var mIsMap = 1                                      //是否保存到地图 1是 0否
    /**
     * Full track from the detail response; seek bar positions are indices into it, and it is only
     * filled when that response has at least one point.
     */
    private var mRandomList: ArrayList<RouteDetailBean.GuideInfoList>? = null
    private lateinit var mAdapter: RouteLineColorAdapter
    private var mMarkerList: ArrayList<RouteDetailBean.FenceInfos>? = null                 //停车点
    private var mId: Int? = null                        //进入路线标识置顶界面传入的路线ID
    var mRouteNameStr: String? = null                   //路线标识名称
    private val permissionList = ArrayList<String>()

    private var mBaiduMap: BaiduMap? = null
    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_117))
        myOrientationListener = MyOrientationListener(this)
        // Defaults to 0, so mId is never null after this line and the later mId!! calls hold.
        mId = intent.getIntExtra("id", 0)
        mBaiduMap = v.mapview.map
        v.mapview.showZoomControls(false)
        mAdapter = RouteLineColorAdapter()
        v.rvColor.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        v.rvColor.adapter = mAdapter
        // Location permissions are requested together later by initPermission, which starts
        // positioning only when all are granted.
        permissionList.clear()
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    override fun onResume() {
        super.onResume()
        // The map view is driven by the activity lifecycle, so each callback is forwarded to it.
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
        // Also fires when initData calls rg.check with a different button, so mIsMap follows the
        // loaded route.
        v.rg.setOnCheckedChangeListener { radioGroup, checkId ->
            when (checkId) {
                net.peldevia.bsms.R.id.cb_show -> {
                    mIsMap = 1
                }

                net.peldevia.bsms.R.id.cb_unshow -> {
                    mIsMap = 0
                }
            }
        }
        v.rsb.setOnRangeChangedListener(object : RangeSeekBar.OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar, min: Float, max: Float, isFromUser: Boolean) {}
            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {}
            // Work is done only when a thumb is released, because each pass redraws the track and
            // sends two reverse-geocode requests.
            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                var position1 = 0
                var distance1 = 0.0
                var position2 = 0
                var distance2 = 0.0

                // The bar's range is 0 to mRandomList.size, so a thumb at the right end equals
                // size and is pulled back to the last index. Example with 10 points and thumbs at
                // 2 and 10: position1 is 2 and position2 becomes 9, so the mileage is point 9's
                // distance minus point 2's distance.
                v.rsb.currentRange.toList().apply {
                    position1 = get(0).toInt()
                    if (mRandomList != null && mRandomList!!.size >= position1) {
                        if (mRandomList!!.size == position1) {
                            position1 = mRandomList!!.size - 1
                        }
                        mStartLatLng = LatLng(mRandomList!![position1].lat, mRandomList!![position1].lng)
                        distance1 = mRandomList!![position1].distance
                        getAddress(mStartLatLng!!, 1)
                    }
                    position2 = get(1).toInt()
                    if (mRandomList != null && mRandomList!!.size >= position2) {
                        if (mRandomList!!.size == position2) {
                            position2 = mRandomList!!.size - 1
                        }
                        mEndLatLng = LatLng(mRandomList!![position2].lat, mRandomList!![position2].lng)
                        distance2 = mRandomList!![position2].distance
                        getAddress(mEndLatLng!!, 2)
                    }
                }
                // subList excludes its end index, so in the example above mFinalLineList holds
                // points 2 to 8.
                val subList = mRandomList?.subList(position1, position2)
                if (subList != null) {
                    mFinalLineList = ArrayList(subList)
                }
                // Each point's distance is cumulative along the track, so the difference between
                // the two thumbs gives the length of the span.
                mDistanceDouble = distance2 - distance1
                v.tvKm.text = StringUtil.contact(getString(R.string.total_mileage), "：", String.format("%.2f", mDistanceDouble), "km")
                if (!mFinalLineList.isNullOrEmpty()) {
                    // drawHistoryTrack clears the map first, which also removes the stop markers,
                    // so they are added back below.
                    drawHistoryTrack(mFinalLineList!!)
                }
                if (!mMarkerList.isNullOrEmpty()) {
                    // The delay places the stop markers after the clear done by drawHistoryTrack.
                    v.mapview.postDelayed({
                        showStopLog(mMarkerList!!)
                    }, 200)
                }
            }
        })
        // The new colour is applied to the drawn polyline at once, and it is also used for later
        // redraws, the save request and the next screen.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mColorStr = mAdapter.data[position].color
            val polyline = mPolyline
            if (polyline is Polyline) {
                polyline.setColor(Color.parseColor(mColorStr))
            }
        }
        v.tvRouteName.setOnClickListener {
            // The input dialog is filled from the current name, and a confirmed value updates both
            // the label and mRouteNameStr.
            CommonInputDialogFragment().apply {
                setOnSureClickListener(object : CommonInputDialogFragment.IOnSureClickListener {
                    override fun onSureClick(content: String) {
                        this@RouteEditActivity.v.tvRouteName.text = content
                        this@RouteEditActivity.mRouteNameStr = content
                    }
                })
                val mBundle = Bundle()
                mBundle.putString("tips", this@RouteEditActivity.getString(R.string.text_8_8_14))
                mBundle.putString("content", this@RouteEditActivity.v.tvRouteName.text.toString())
                mBundle.putString("hint", this@RouteEditActivity.getString(R.string.text_8_8_13))
                arguments = mBundle
                @Suppress("DEPRECATION")
                show(supportFragmentManager, "CommonInputDialogFragment")
            }
        }
        // Passes the edited route on to the parking-point screen instead of saving it; an empty
        // name stops here with a hint.
        v.btnNext.setOnClickListener {
            val name = v.tvRouteName.text.toString()
            if (name.isEmpty()) {
                ToastUtil.showText(this, getString(R.string.text_8_8_13))
                return@setOnClickListener
            }
            val mIntent = Intent(mContext, RouteEditParkActivity::class.java)
            mIntent.apply {
                putExtra("color", mColorStr)
                putExtra("name", name)
                // Uses the radio button's current state rather than mIsMap; both are kept in step
                // by the rg listener.
                putExtra("isMap", if (v.cbShow.isChecked) 1 else 0)
                putExtra("distance", mDistanceDouble)
                putExtra("id", mId)
                if (!mFinalLineList.isNullOrEmpty()) {
                    // Sent only when non-empty; the cast holds because the list is always built as
                    // an ArrayList when the seek bar changes it.
                    putParcelableArrayListExtra("lineList", mFinalLineList as ArrayList<RouteDetailBean.GuideInfoList>)
                }
                if (!mMarkerList.isNullOrEmpty()) {
                    putParcelableArrayListExtra("markerList", mMarkerList)
                }
            }
            startActivity(mIntent)
        }
        v.btnSure.setOnClickListener {
            save()
        }
        v.ivLocation.setOnClickListener {
            // My-location display is switched on before the permission check, so the layer is
            // ready when locationPos sends the first position.
            mBaiduMap?.isMyLocationEnabled = true
            initPermission()
        }
    }

    private fun initPermission() {
        // If system location services are off, only a tips dialog is shown and no permission is
        // requested.
        if (!isSystemLocationEnable(this)) {
            Tips9DialogFragment().show(supportFragmentManager, "Tips9DialogFragment")
            return
        }
        val title = getString(R.string.text_9_0_0_1069)
        val rationale = getString(R.string.text_9_0_0_1070)
        applyPermissions(this, permissionList, title, rationale, object : ActionListener {
            override fun onGranted(allGranted: Boolean) {
                if (allGranted) {
                    initLbsService()
                }
            }
        })
    }

    private fun initLbsService() {
        BaiduLbs.getInstance().startGps(object : ILBSListener {
            override fun onSuccess(msg: String, locBaiduInfo: BaiduInfo) {
                // The fix is stored in app-wide fields, and locationPos reads it from there.
                BaseApp.baiLat = locBaiduInfo.lat
                BaseApp.baiLng = locBaiduInfo.lng
                locationPos()
            }

            override fun onError(msg: String) {
                ToastUtil.showText(this@RouteEditActivity, msg, 2)
            }
        })
    }

    private fun locationPos() {
        // Each orientation callback resends the stored position together with the new heading, so
        // the location arrow turns with the device.
        myOrientationListener?.start()
        val mGps84Latlng = LatLng(BaseApp.baiLat, BaseApp.baiLng)
        myOrientationListener?.setOnOrientationListener { x ->
            val locData = MyLocationData.Builder().accuracy(0F).direction(x).latitude(BaseApp.baiLat).longitude(BaseApp.baiLng).build()
            mBaiduMap?.setMyLocationData(locData)
            val config = MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null)
            mBaiduMap?.setMyLocationConfiguration(config)
        }
        //指定位置，设定地图中心点
        val builder = MapStatusUpdateFactory.newLatLngZoom(mGps84Latlng, 18f)
        mBaiduMap?.animateMapStatus(builder)
    }

    @SuppressLint("InflateParams")
    private fun showStopLog(stopLogs: List<RouteDetailBean.FenceInfos>) {
        // Markers are labelled P1, P2 and so on, following list order.
        if (stopLogs.isEmpty()) return
        for (i in stopLogs.indices) {
            val customMarkerView = View.inflate(this, net.peldevia.bsms.R.layout.view_route_stop_log_marker, null)
            val tvPos = customMarkerView.findViewById<TextView>(net.peldevia.bsms.R.id.tv_pos)
            tvPos.text = StringUtil.contact("P", (i + 1).toString())
            // The inflated view is drawn into a 25×28 dp bitmap for the marker icon.
            val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(TrackMoveUtil.getViewBitmap(customMarkerView, DpUtil.dp2px(25), DpUtil.dp2px(28)))
            val pointLatLng = LatLng(stopLogs[i].lat, stopLogs[i].lng)
            // zIndex 2 keeps the stop markers above the track line, which is drawn at zIndex 1.
            val ooA: OverlayOptions = MarkerOptions().icon(bitmapDescriptor).position(pointLatLng).zIndex(2)
            mBaiduMap?.addOverlay(ooA)
        }
    }

    fun save() {
        // Kilometres become whole metres, cut down by toInt. Example: 3.4567 km gives 3456. A null
        // distance sends 0.
        val distans = mDistanceDouble
        var dis = 0
        if (distans != null) {
            dis = (distans * 1000).toInt()
        }
        val guideInfoList: ArrayList<RouteEditCommitBean> = ArrayList()
        // Only the trimmed track is sent, not the full mRandomList.
        mFinalLineList?.forEach {
            guideInfoList.add(RouteEditCommitBean(it.lat, it.lng, it.distance))
        }
        val fenceList: ArrayList<RouteEditMarkerCommitBean> = ArrayList()
        mMarkerList?.forEach {
            val fenceInfos = RouteEditMarkerCommitBean()
            fenceInfos.id = it.id
            fenceInfos.lat = it.lat
            fenceInfos.lng = it.lng
            fenceInfos.name = it.name
            fenceList.add(fenceInfos)
        }
        // The reply comes back through the mNoResultData observer in initData, which may call
        // save() again after asking the user for changes.
        vm.routeIndentyfyUpdate(
                mId!!,
                mColorStr,
                dis,
                Gson().toJson(fenceList),
                Gson().toJson(guideInfoList),
                mIsMap,
                mStartLatLng?.latitude,
                mStartLatLng?.longitude,
                mEndLatLng?.latitude,
                mEndLatLng?.longitude,
                mRouteNameStr
        )
    }

    private fun addMark(latLng: LatLng, res: Int) {
        mBaiduMap?.apply {
            // Shared by the start and end icons; zIndex 2 places them above the polyline.
            val bitmap = BitmapDescriptorFactory.fromResource(res)
            val option = MarkerOptions().icon(bitmap).position(latLng).zIndex(2)
            addOverlay(option)
        }
    }

    /**
     * 展示轨迹，首尾点延迟添加
     */
    private fun drawHistoryTrack(trackList: List<RouteDetailBean.GuideInfoList>) {
        // At least two points are needed for a line; shorter lists leave the map as it is.
        if (trackList.size < 2) return
        // Clears every overlay, including stop markers and the start and end icons, so callers
        // re-add the stop markers.
        mBaiduMap?.clear()
        val latLngList: MutableList<LatLng> = ArrayList()
        for (locus in trackList) {
            val latLng = LatLng(locus.lat, locus.lng)
            latLngList.add(latLng)
        }
        // The start and end icons are added 200 ms later, after the clear and the new polyline.
        v.mapview.postDelayed({
            val start = trackList[0]
            val end = trackList[trackList.size - 1]
            val startLatLng = LatLng(start.lat, start.lng)
            val endLatLng = LatLng(end.lat, end.lng)
            addMark(startLatLng, net.peldevia.bsms.R.drawable.icon_start)
            addMark(endLatLng, net.peldevia.bsms.R.drawable.icon_end)
        }, 200)
        //轨迹样式
        val polyLineOptions: OverlayOptions = PolylineOptions().width(DpUtil.dp2px(2)).points(latLngList)                           //折现
                .color(Color.parseColor(mColorStr)).zIndex(1)                        //颜色
        // Keeps the overlay so that picking a colour can recolour it without a redraw.
        mPolyline = mBaiduMap?.addOverlay(polyLineOptions)
        //缩放地图，使所有Overlay都在合适的视野内
        val builder = LatLngBounds.Builder()
        builder.include(latLngList)
        // Fits the whole track in the view, less 20 dp of width and 15 dp of height.
        val u = MapStatusUpdateFactory.newLatLngBounds(builder.build(), v.mapview.width - DpUtil.dp2px(20), v.mapview.height - DpUtil.dp2px(15))
        mBaiduMap?.setMapStatus(u)
    }

    override fun initData() {
        val lineColorList: ArrayList<RouteLineColorBean> = ArrayList()
        // The first choice matches the default value of mColorStr.
        lineColorList.add(RouteLineColorBean("#056052"))
        lineColorList.add(RouteLineColorBean("#EF5A5A"))
        lineColorList.add(RouteLineColorBean("#3AC25A"))
        lineColorList.add(RouteLineColorBean("#AC49F5"))
        lineColorList.add(RouteLineColorBean("#A53B0B"))
        mAdapter.setNewInstance(lineColorList)

        // Registered before the detail request below, so the response is received.
        vm.mRouteIndentyfyDetailData.observe(this) { result ->
            if (result.errorCode == 0) {
                // Fills every editable field from the saved route; the seek bar starts at the full
                // track.
                result.results?.let {
                    mRouteNameStr = it.name
                    v.tvRouteName.text = mRouteNameStr
                    mColorStr = it.color
                    if (it.isMap == 1) {
                        v.rg.check(net.peldevia.bsms.R.id.cb_show)
                    } else {
                        v.rg.check(net.peldevia.bsms.R.id.cb_unshow)
                    }
                    mDistanceDouble = it.distanceKm
                    mStartLatLng = LatLng(it.lat, it.lng)
                    mEndLatLng = LatLng(it.latOut, it.lngOut)
                    v.tvKm.text = StringUtil.contact(getString(R.string.total_mileage), "：", String.format("%.2f", mDistanceDouble), "km")
                    mFinalLineList = it.guideInfoList
                    if (!it.fenceInfos.isNullOrEmpty()) {
                        // Stored as an ArrayList so that it can be passed to the next screen as a
                        // parcelable list extra.
                        mMarkerList = it.fenceInfos as ArrayList<RouteDetailBean.FenceInfos>
                        v.mapview.postDelayed({
                            showStopLog(mMarkerList!!)
                        }, 200)
                    }

                    if (mFinalLineList.isNullOrEmpty()) {
                        // With no track points, the map is cleared and the seek bar is left
                        // without rules.
                        mBaiduMap?.clear();
                    } else {
                        if (mRandomList == null) {
                            mRandomList = ArrayList()
                        }
                        mRandomList?.clear()
                        // A copy is taken, so later trimming of mFinalLineList does not shrink the
                        // seek bar's source.
                        mRandomList?.addAll(mFinalLineList!!)
                        if (!mRandomList.isNullOrEmpty()) {
                            // The seek bar range runs from 0 to the number of points, matching the
                            // clamp in onStopTrackingTouch.
                            v.rsb.setRules(0.0f, mRandomList!!.size.toFloat(), 0.0f, 1)
                            v.rsb.setValue(0f, mRandomList!!.size.toFloat())
                            getAddress(LatLng(mRandomList!![0].lat, mRandomList!![0].lng), 1)
                            // With a single point, only the start address is looked up.
                            if (mRandomList!!.size > 1) {
                                getAddress(LatLng(mRandomList!![mRandomList!!.size - 1].lat, mRandomList!![mRandomList!!.size - 1].lng), 2)
                            }
                        }
                        drawHistoryTrack(mFinalLineList!!)
                    }

                }
            }
        }
        // Needs the id set in initView.
        vm.routeIndentyfyDetail(mId!!)

        vm.mNoResultData.observe(this) { result ->
            val errorCode = result.errorCode
            val errorStr = result.errorStr
            // 0 closes the screen after a save. 485 and 486 each ask the user once and then call
            // save() again. Any other code only shows the message.
            when (errorCode) {
                0 -> {
                    finish()
                    ToastUtil.showTextApi(this, errorStr, errorCode)
                }

                485 -> {
                    TipsDialogFragment().apply {
                        setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                            override fun onSureClick(type: Int) {
                                // After confirmation the route is saved again with mIsMap forced
                                // to 0; the radio buttons are not changed.
                                mIsMap = 0
                                this@RouteEditActivity.save()
                            }
                        })
                        val mBundle = Bundle()
                        mBundle.putString("tips", errorStr)
                        arguments = mBundle
                        @Suppress("DEPRECATION")
                        show(supportFragmentManager, "TipsDialogFragment")
                    }
                }

                486 -> {
                    CommonInputDialogFragment().apply {
                        setOnSureClickListener(object : CommonInputDialogFragment.IOnSureClickListener {
                            override fun onSureClick(content: String) {
                                // The new name replaces mRouteNameStr and the save is retried, but
                                // tvRouteName keeps showing the old name.
                                mRouteNameStr = content
                                this@RouteEditActivity.save()
                            }
                        })
                        val mBundle = Bundle()
                        mBundle.putString("tips", this@RouteEditActivity.getString(R.string.text_8_8_14))
                        mBundle.putString("content", mRouteNameStr)
                        mBundle.putString("hint", this@RouteEditActivity.getString(R.string.text_8_8_13))
                        arguments = mBundle
                        @Suppress("DEPRECATION")
                        show(supportFragmentManager, "CommonInputDialogFragment")
                    }
                    ToastUtil.showTextApi(this, errorStr, errorCode)
                }

                else -> ToastUtil.showTextApi(this, errorStr, errorCode)
            }
        }
    }

    /**
     * type selects the label: 1 is the start and 2 is the end; other values are ignored.
     */
    private fun getAddress(latLng: LatLng, type: Int) {
        BaiduGeoCode.reverseGeoCode(latLng, object : OnPubCallBack {
            override fun onSuccess(msg: String, obj: Any) {
                if (type == 1) {
                    v.tvStart.text = StringUtil.contact(getString(R.string.oil_31), obj.toString())
                } else if (type == 2) {
                    v.tvEnd.text = StringUtil.contact(getString(R.string.oil_32), obj.toString())
                }
            }

            // Lookup failures leave the label unchanged.
            override fun onError(status: Int, msg: String) {
            }
        })
    }

    override fun handleEvent(msg: EventMessage) {
        // The screen closes only for a FINISH_ACTIVITY event whose text is exactly "新增路线".
        if (msg.code == EventCode.FINISH_ACTIVITY) {
            when (msg.msg) {
                "新增路线" -> {
                    finish()
                }
            }
        }
    }
}
