/*
 * Shows one fence on a Baidu map, along with the vehicles listed in its data and the route lines
 * loaded for the map. initData requests both the fence detail and the route list from the view
 * model, and each LiveData observer draws its own part. The fence observer clears the whole map
 * and redraws routes from the last route result. It then adds the fence marker, the fence's circle
 * or polygon, and one car marker with a status bubble for each result. setRouteLineList serves
 * both observers and tracks route overlays in two lists, so a new route result can remove just
 * those. The MapView lifecycle follows the fragment's resume, pause and destroy.
 */
package brameTra.fix.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.DpUtil
import com.baidu.Utils
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import brameTra.carManger.util.CarUtil
import brameTra.fix.ext.createBaiduPolylineOptions
import brameTra.fix.ext.createBaiduRoutePointMarkerOptions
import brameTra.fix.model.RouteLineBean
import brameTra.fix.vm.FenceVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentReportMapBinding

class ReportMapFragment :
    BaseFragment<FenceVm, FragmentReportMapBinding>() {

    /**
     * Set in initView; every later access except the circle branch uses safe calls, so drawing
     * before initView does nothing.
     */
    private var mBaiDuMap: BaiduMap? = null

    /**
     * 显示路线图层
     */
    private var mOverlayList: ArrayList<Polyline>? = null
    /**
     * Together with mOverlayList, this holds only the overlays added by setRouteLineList, so a new
     * route result can remove them one by one without clearing the fence and car overlays.
     */
    private var mMarkerList: ArrayList<Marker>? = null

    override fun initView() {
        mBaiDuMap = v.mapView.map
    }

    override fun initData() {
        /**
         * 围栏基础信息
         */
        vm.fenceMonitoringDetail(activity?.intent?.getIntExtra("id", 0)!!,false)
        // Runs each time fence data arrives, so the map is cleared first to keep repeated results
        // from stacking duplicate overlays.
        vm.mFenceData.observe(this){
            val extraInfo = it.extraInfo
            //清空地图所有标注
            mBaiDuMap?.clear()
            // clear() above also removed the route overlays, so they are redrawn from the cached
            // route result; if routes have not arrived yet the value is null and the route
            // observer draws them later.
            vm.mRouteIndentyfyShowMapListData.value?.let { r ->
                if (r.errorCode == 0) setRouteLineList(r.results)
            }
            //先显示地图
            val llm = Utils.gpsConverter(LatLng(extraInfo.lat, extraInfo.lng))
            // Centers on the converted fence point; the circle or polygon branch below then
            // adjusts zoom or bounds.
            mBaiDuMap?.setMapStatus(MapStatusUpdateFactory.newLatLng(llm))
            //显示地图上的位置MARK
            //"1": "微修", "2": "维修厂", "3": "加油站", "4": "住宅",
            // "5": "学校", "6": "医院", "7": "公司", "8": "火车站",
            // "9": "码头", "10": "机场", "11": "停车场", "12": "卡口", "13": "其他",
            //自定义地图LayOut
            var fenceIcon = when (extraInfo.fenceIcon) {
                // Values 1 to 12 each pick their own icon; any other value, including 13 or 0,
                // falls to the generic icon.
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
            // The inflated view is turned into a bitmap by fromView when the marker is added, so
            // its image, name and speed text must be set before that call.
            val address = View.inflate(requireContext(), R.layout.layout_fencemark, null)
            val iv_Mark = address.findViewById<ImageView>(R.id.iv_fence_mark)
            val fenceName = address.findViewById<TextView>(R.id.tv_fence_mark)
            iv_Mark.setImageResource(fenceIcon)
            fenceName.text = extraInfo.fenceName
            val tvSpeed = address.findViewById<TextView>(R.id.tv_speed)
            // The speed badge shows only for a positive overSpeed; zero or negative hides it.
            if (extraInfo.overSpeed>0){
                tvSpeed.visibility = View.VISIBLE
                tvSpeed.text = "${extraInfo.overSpeed}"
            }else{
                tvSpeed.visibility = View.GONE
            }
            //显示Marker
            mBaiDuMap?.addOverlay(MarkerOptions().icon(BitmapDescriptorFactory.fromView(address)).anchor(0.5f,0.5f).position(llm))
            // Only shapeType 1 is drawn as a circle of gpsRange metres around the fence point;
            // every other value is treated as a polygon.
            if (extraInfo.shapeType==1){
                val mRedFillStroke = Color.parseColor("#003AA7FF")
                val mRedStroke = Color.parseColor("#3794FF")
                val mapCircleOL = CircleOptions()
                mapCircleOL.center(llm)
                mapCircleOL.radius(extraInfo.gpsRange)
                mapCircleOL.fillColor(mRedFillStroke)
                mapCircleOL.stroke(Stroke(3, mRedStroke))
                mapCircleOL.zIndex(8)
                mBaiDuMap!!.addOverlay(mapCircleOL)
                // Zoom falls as the circle radius grows, in three bands. For example, a 500 m
                // radius gives 18 - 0.002*500 = 17, 2500 m gives 18 - 0.0015*2500 = 14.25, and
                // 5000 m gives 18 - 0.001*5000 = 13. The zoom steps back up to 15 where a band
                // starts, at 2000 m and at 3000 m, as on the app's other fence maps.
                val zoomTo2 = MapStatusUpdateFactory.zoomTo((if (extraInfo.gpsRange<2000){18 - 0.002 * extraInfo.gpsRange}else if (extraInfo.gpsRange<3000) 18- 0.0015*extraInfo.gpsRange else 18-0.001*extraInfo.gpsRange).toFloat())
                mBaiDuMap?.animateMapStatus(zoomTo2)
            }else {
                // With empty points, no shape is drawn and the zoom is left as it was, centered on
                // the fence.
                if (!TextUtils.isEmpty(extraInfo.points)) {
                    // Points are "lng,lat" pairs split by ";", so "116.4,39.9;116.5,39.8" gives
                    // LatLng(39.9,116.4) and LatLng(39.8,116.5), each converted like the fence
                    // point.
                    val mPoints = TextUtils.split(extraInfo.points, ";")
                    val mList = java.util.ArrayList<LatLng>()
                    for (i in mPoints.indices) {
                        val mPoint = TextUtils.split(mPoints[i], ",")
                        val mLatLng =
                            Utils.gpsConverter(LatLng(mPoint[1].toDouble(), mPoint[0].toDouble()))
                        mList.add(mLatLng)
                    }
                    //构建用户绘制多边形的Option对象
                    val polygonOption: OverlayOptions = PolygonOptions()
                        .points(mList)
                        .stroke(Stroke(2, Color.parseColor("#3794FF")))
                        .fillColor(Color.parseColor("#0D3AA7FF")).zIndex(8)
                    //在地图上添加多边形Option，用于显示
                    mBaiDuMap?.addOverlay(polygonOption)

                    //调整地图视野以包含整个多边形
                    val bounds: LatLngBounds = LatLngBounds.Builder().include(mList).build()
                    val polygonUpdate: MapStatusUpdate =
                        MapStatusUpdateFactory.newLatLngBounds(bounds)
                    // Fitting the bounds replaces the earlier center-only status so the whole
                    // polygon is in view.
                    mBaiDuMap?.setMapStatus(polygonUpdate)
                    // Zooming out by 0.2 after the fit leaves a margin so the polygon edges do not
                    // touch the screen border.
                    val polygonUpdate2 = MapStatusUpdateFactory.zoomBy(-0.2f)
                    mBaiDuMap?.setMapStatus(polygonUpdate2)
                }
            }
            // Null or empty results skip car drawing and leave only the fence and routes.
            val data = it.results
            data?.let { cs ->
                if (cs.isNotEmpty()) {
                    for ((positionDefaultNumb, bean) in cs.withIndex()) {
                        val llm = Utils.gpsConverter(LatLng(bean.lat!!, bean.lng!!))
                        val view = View.inflate(requireContext(), R.layout.marker_car_info, null)
                        val mIvUps = view.findViewById<ImageView>(R.id.iv_ups)
                        val mIvOn = view.findViewById<ImageView>(R.id.iv_on)
                        val mIvWifi = view.findViewById<ImageView>(R.id.iv_wifi)
                        val mIvGd = view.findViewById<ImageView>(R.id.icon_gd)
                        val mIvZhan = view.findViewById<ImageView>(R.id.icon_zhan)
                        val mCarCodeView = view.findViewById<TextView>(R.id.tv_car_num)
                        mCarCodeView!!.text = bean.carNum
                        // The ups icon shows only when ups is present, is not 1, and the account
                        // type is not 12.
                        if (null == bean.ups) {
                            mIvUps.visibility = View.GONE
                        } else if (bean.ups != 1) {
                            if (BaseUser.currentUser.accountType == 12) {
                                mIvUps.visibility = View.GONE
                            } else {
                                mIvUps.visibility = View.VISIBLE
                            }
                        } else {
                            mIvUps.visibility = View.GONE
                        }
                        // The on icon needs all three: accStatus 1, speed 0 and isConn above zero.
                        if (bean.accStatus == 1 && bean.speed == 0 && bean.isConn > 0) {
                            mIvOn.visibility = View.VISIBLE
                        } else {
                            mIvOn.visibility = View.GONE
                        }
                        // gpsType picks at most one of three icons: 2 the zhan icon, 3 the wifi
                        // icon, 4 the gd icon; other values hide all three.
                        if (bean.gpsType == 2) {
                            mIvZhan.visibility = View.VISIBLE
                        } else {
                            mIvZhan.visibility = View.GONE
                        }
                        if (bean.gpsType == 3) {
                            mIvWifi.visibility = View.VISIBLE
                        } else {
                            mIvWifi.visibility = View.GONE
                        }
                        if (bean.gpsType == 4) {
                            mIvGd.visibility = View.VISIBLE
                        } else {
                            mIvGd.visibility = View.GONE
                        }
                        // The index from withIndex is passed along with vkey, and the result is
                        // stored under "markInfo" in the marker's extra bundle.
                        val markInfo: String =
                            CarUtil.addBaiduMark(1, positionDefaultNumb, bean.vkey, "")
                        //Marker对象
                        val defaultBitmap = BitmapDescriptorFactory.fromResource(
                            CarUtil.getCarMarkDrawable(
                                bean.speed,
                                bean.overspeed, bean.isConn, bean.carIconId, bean.disableGps
                            )
                        )
                        // Rotation is 360 minus dir, so dir 90 gives 270 and dir 0 gives 360.
                        val option: MarkerOptions =
                            MarkerOptions().anchor(0.5f, 0.5f).icon(defaultBitmap)
                                .position(llm)
                                .zIndex(8).rotate((360 - bean.dir).toFloat()).draggable(false)
                        val b = Bundle()
                        b.putString("markInfo", markInfo)
                        option.extraInfo(b)
                        // The bubble bitmap is captured here, after every icon's visibility and
                        // the plate text are set.
                        val bitmapDescriptor = BitmapDescriptorFactory.fromView(view)
                        //点击气泡不做处理
                        val listener =
                            InfoWindow.OnInfoWindowClickListener {
                            }
                        //创建InfoWindow , 传入 view， 地理坐标， y 轴偏移量
                        val mInfoWindow = InfoWindow(bitmapDescriptor, llm, -77, listener)
                        //显示InfoWindow
                        option.infoWindow(mInfoWindow) //该方法用于设置该Marker在处于点击后，中间显示的InfoWindow内容
                        // showInfoWindow opens the bubble right away, so each car's plate and
                        // icons show without a tap; the empty listener makes taps on it do
                        // nothing.
                        val mMarker = mBaiDuMap?.addOverlay(option) as Marker
                        mMarker.showInfoWindow(mInfoWindow)
                    }
                }
            }
        }

        /**
         * 显示所有路线及路线点位
         */
        vm.routeIndentyfyShowMapList(0)
        // Each route result replaces the earlier route overlays through setRouteLineList; a
        // non-zero errorCode leaves the current routes in place.
        vm.mRouteIndentyfyShowMapListData.observe(this) {
            if (it.errorCode == 0) {
                setRouteLineList(it.results)
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // MapView must receive the fragment's resume, pause and destroy calls to manage its
        // rendering.
        v.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        v.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        v.mapView.onDestroy()
    }

    /**
     * Removes the previously drawn route lines and point markers, then draws a polyline and point
     * markers for each route, recording them so the next call can remove them.
     */
    private fun setRouteLineList(resultData: List<RouteLineBean>?) {
        //移除上一次的覆盖物
        if (mOverlayList == null) {
            // The first call only creates the list; later calls remove each tracked Polyline from
            // the map before emptying it.
            mOverlayList = ArrayList()
        } else if (mOverlayList.isNullOrEmpty()) {
        } else {
            mOverlayList?.forEach {
                it.remove()
            }
            mOverlayList?.clear()
        }
        if (mMarkerList == null) {
            mMarkerList = ArrayList()
        } else if (mMarkerList.isNullOrEmpty()) {
        } else {
            mMarkerList?.forEach {
                it.remove()
            }
            mMarkerList?.clear()
        }
        // Null or empty data leaves the map with no route overlays once the old ones are removed.
        if (!resultData.isNullOrEmpty()) {
            for(bean in resultData){
                val guideInfoList: List<RouteLineBean.GuideInfoList>? = bean.guideInfoList
                guideInfoList?.run {
                    if (this.isNotEmpty()){
                        //获取经纬度，并通过经纬度绘制路线
                        val customList: MutableList<LatLng> = ArrayList()
                        var color = bean.color
                        this.forEach {
                            it?.run{
                                // Null guide entries are skipped; these coordinates go in as
                                // given, without the gpsConverter step used for fence and car
                                // points.
                                customList.add(LatLng(it.lat, it.lng))
                            }
                        }
                        // Routes with no color fall back to the same blue as the fence outline.
                        if (TextUtils.isEmpty(color)) color = "#3794FF"
                        // A line needs at least two points, so a route with one valid point draws
                        // no line, although its fence markers are still added.
                        if (customList.size > 1) {
                            val width = DpUtil.dp2px(4)
                            val mPolyline =
                                createBaiduPolylineOptions(customList, width, color!!)
                            val mPolylineAdd = mBaiDuMap?.addOverlay(mPolyline)
                            // Only a returned Polyline is recorded; anything else is left
                            // untracked and would not be removed on the next call.
                            if (mPolylineAdd is Polyline) {
                                mOverlayList?.add(mPolylineAdd)
                            }
                        }
                    }
                }
                val fenceInfos: List<RouteLineBean.FenceInfos>? = bean.fenceInfos
                fenceInfos?.run {
                    if(this.isNotEmpty()){
                        //构建成MarkerOption，用于在地图上添加Marker
                        this.forEach {
                            // Each fence info on a route becomes one labelled marker built by
                            // createBaiduRoutePointMarkerOptions.
                            val llmList: LatLng = LatLng(it.lat, it.lng)
                            val options: OverlayOptions =
                                createBaiduRoutePointMarkerOptions(requireContext(), it.name, llmList)
                            val mLocationMarkerAdd = mBaiDuMap?.addOverlay(options)
                            if (mLocationMarkerAdd is Marker) {
                                mMarkerList?.add(mLocationMarkerAdd)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * No click handling; the only taps handled are on the car info windows, and those do nothing.
     */
    override fun initClick() {

    }

    /**
     * Loading starts in initData instead, so this override is left empty.
     */
    override fun lazyLoadData() {

    }

}
