/*
 * Builds Google Maps overlay options for vehicles, fences, text tips, route points and stops, plus
 * circles, polygons and polylines. Most marker builders inflate a layout, fill in its views,
 * render it through BitmapUtil.getViewBitmap and use that bitmap as the icon. The icon is centered
 * on the point with anchor(0.5, 0.5), and zIndex sets the stacking order: 9 for cars and stops, 8
 * for fences and text, 0 for route points. Polygon corners come from a "lng,lat;lng,lat" string
 * parsed by getSelectGoogleLatLng. getAddressForLatLng converts a point to Baidu coordinates,
 * reverse-geocodes it and reports the address through GoogleSearchAddressListener.
 */
package brameTra.fix.ext

import android.content.Context
import android.graphics.Color
import android.location.Geocoder
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R as RR
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap as toBitmap
import com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions

import brameTra.carManger.model.HomeTrack
import brameTra.enclosure.model.HomeMapFence
import brameTra.utils.BitmapUtil

import net.peldevia.bsms.R

/**
 * 构造Google Map 自定义车辆标记的Bitmap
 */
fun createGoogleCarHomeMarkerOptions(
    context: Context,
    icon: Int,
    data: HomeTrack,
    vkey: String?,
    isShowAlias: Boolean = false
): MarkerOptions {
    // The view is inflated without a parent and is never attached; it only serves as the source
    // for the marker bitmap.
    val infoWindowView = View.inflate(context, R.layout.view_here_map_marker_01, null)
    /**
     * 车辆图标
     */
    val ivCar: AppCompatImageView = infoWindowView.findViewById(R.id.iv_car)
    /**
     * 车辆名字
     */
    val tvCarNum: TextView = infoWindowView.findViewById(R.id.tv_car_num)
    /**
     * 是用UPS
     */
    val ivUps: ImageView = infoWindowView.findViewById(R.id.iv_ups)
    /**
     * ACC状态
     */
    val ivOn: ImageView = infoWindowView.findViewById(R.id.iv_on)

    /**
     * wifi
     */
    val ivWifi: ImageView = infoWindowView.findViewById(R.id.iv_wifi)
    val ivZhan: ImageView = infoWindowView.findViewById(R.id.icon_zhan)
    val ivGd: ImageView = infoWindowView.findViewById(R.id.icon_gd)
    ivCar.setImageResource(icon)
    // The icon turns by the heading in degrees, clockwise, so dir 90 makes it point to the right.
    ivCar.rotation = data.dir.toFloat()
    var carNum = data.carNum

    // The alias replaces the plate only when the flag is set and the alias is non-empty; a null or
    // "" alias keeps carNum.
    if (isShowAlias) {
        data.carAlias?.let {
            if (it.isNotEmpty()) carNum = it
        }
    }

    // The load suffix is added after the alias choice, so it follows either the plate or the
    // alias.
    if (!data.fromBsName.isNullOrEmpty()){
        carNum += context.getString(RR.string.load)
    }
    //vkey 与该车一致且有速度时显示车速, 否则显示车名
    tvCarNum.text = if (vkey?.isNotEmpty() == true && vkey == data.vkey && data.speed > 0) {
        StringUtil.contact(data.speed.toString(), "km/h")
    } else {
        carNum
    }

    // The UPS icon is hidden for null and 1; any other value shows it, except for accounts of type
    // 12.
    when (data.ups) {
        null -> {
            ivUps.visibility = View.GONE
        }

        1 -> {
            ivUps.visibility = View.GONE
        }

        else -> {
            ivUps.visibility = if (BaseUser.currentUser.accountType == 12) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    // The ACC icon needs all three conditions: acc 1, speed exactly 0 and isConn above 0.
    ivOn.visibility = if (data.accStatus == 1 && data.speed == 0 && data.isConn > 0) View.VISIBLE else View.GONE
    // Each gpsType shows at most one of the three icons (2, 3 or 4); any other value hides all of
    // them.
    ivZhan.visibility = if (data.gpsType==2) View.VISIBLE else View.GONE
    ivWifi.visibility = if (data.gpsType==3) View.VISIBLE else View.GONE
    ivGd.visibility = if (data.gpsType==4) View.VISIBLE else View.GONE
    // The bitmap is taken only now, so every view must already be filled in; later view changes
    // would not reach the marker.
    val markerOptions = MarkerOptions().icon(toBitmap(BitmapUtil.getViewBitmap(infoWindowView)));
    // At zIndex 9 the car draws above the fence and text markers at 8.
    return markerOptions.position(LatLng(data.lat, data.lng)).anchor(0.5f, 0.5f).zIndex(9f);
}

/**
 * 构造电子围栏自定义车辆标记的Bitmap
 */
fun createGoogleFenceMarkerOptions(
    context: Context,
    icon: Int,
    data: HomeMapFence
): MarkerOptions {
    val infoWindowView = View.inflate(context, R.layout.view_here_map_marker_02, null)
    val ivmark: AppCompatImageView = infoWindowView.findViewById(R.id.iv_fence_mark)
    /**
     * 围栏名字
     */
    val tvmark: TextView = infoWindowView.findViewById(R.id.tv_fence_mark)
    ivmark.setImageResource(icon)
    tvmark.text = data.fenceName

    // zIndex 8 keeps fence labels beneath car markers at 9.
    return MarkerOptions().icon(toBitmap(BitmapUtil.getViewBitmap(infoWindowView)))
        .position(LatLng(data.lat, data.lng)).anchor(0.5f, 0.5f).zIndex(8f)
}

/**
 * 提示文本标记
 */
fun createGoogleTextMarkerOptions(
    context: Context,
    content: String,
    latLng: LatLng
): MarkerOptions {
    val infoWindowView = View.inflate(context, R.layout.view_here_map_marker_05, null)
    /**
     * 提示文本
     */
    val tvTip: TextView = infoWindowView.findViewById(RR.id.tv_area)
    tvTip.text = content
    // The tip text is baked into the bitmap, so a new text needs a new marker.
    return MarkerOptions().icon(toBitmap(BitmapUtil.getViewBitmap(infoWindowView)))
        .position(latLng).anchor(0.5f, 0.5f).zIndex(8f)
}

/**
 * 构造电子围栏自定义车辆标记的Bitmap
 */
fun createGoogleFenceMarkerOptions2(
    context: Context,
    icon: Int,
    carNum: String?,
    address: String?,
    time: String?,
    latLng: LatLng
): MarkerOptions {
    val infoWindowView = View.inflate(context, R.layout.view_here_map_marker_04, null)
    val ivmark: AppCompatImageView = infoWindowView.findViewById(R.id.iv_fence_mark)
    val tvcar: TextView = infoWindowView.findViewById(R.id.tv_car)
    // The address view id comes from another module's R class, so the layout must contain that id.
    val tvaddress: TextView = infoWindowView.findViewById(com.dorrora.maintain.R.id.tv_address)
    val tvtime: TextView = infoWindowView.findViewById(R.id.tv_time)
    ivmark.setImageResource(icon)
    tvcar.text = carNum
    tvaddress.text = address
    tvtime.text = time

    return MarkerOptions().icon(toBitmap(BitmapUtil.getViewBitmap(infoWindowView)))
        .position(latLng).anchor(0.5f, 0.5f).zIndex(8f)
}

/**
 * 创建google轨迹回放的车辆标记
 */
fun createGoogleCarTrackMarkerOptions(
    context: Context,
    icon: Int,
    dir: Int,
    latLng: LatLng
): MarkerOptions {
    val infoWindowView = View.inflate(context, R.layout.view_here_map_marker_03, null)
    /**
     * 车辆图标
     */
    val ivCar: AppCompatImageView = infoWindowView.findViewById(R.id.iv_car)
    ivCar.setImageResource(icon)
    // The icon comes straight from the resource, and the heading is set as the marker rotation
    // around the centered anchor instead of being drawn into the bitmap.
    return MarkerOptions().icon(fromResource(icon))
        .position(latLng).rotation(dir.toFloat()).anchor(0.5f, 0.5f).zIndex(9f)
}

/**
 * 创建google轨迹回放的车辆标记
 */
fun createGoogleCarTrackBitmapDescriptor(context: Context, icon: Int): BitmapDescriptor {
    val infoWindowView = View.inflate(context, R.layout.view_here_map_marker_03, null)
    /**
     * 车辆图标
     */
    val ivCar: AppCompatImageView = infoWindowView.findViewById(R.id.iv_car)
    ivCar.setImageResource(icon)
    // Only the icon descriptor is returned, with no position, rotation or zIndex.
    return fromResource(icon)
}

/**
 * 创建google路线的点
 */
fun createGoogleRoutePointMarkerOptions(
    context: Context,
    pointName: String,
    latLng: LatLng
): MarkerOptions {
    val pointView = View.inflate(context, R.layout.layout_route_point_map, null)
    val ivFence = pointView.findViewById<ImageView>(R.id.iv_fence_mark)
    val tvFence = pointView.findViewById<TextView>(R.id.tv_fence_mark)
    ivFence.setImageResource(RR.mipmap.icon_map_show_route_point)
    tvFence.text = pointName
    // zIndex 0 puts route points under the car, fence and text markers.
    return MarkerOptions().icon(toBitmap(BitmapUtil.getViewBitmap(pointView)))
        .position(latLng).anchor(0.5f, 0.5f).zIndex(0f)
}

fun createGoogleCommonMarkerOptions(
    icon: Int,
    latLng: LatLng
): MarkerOptions {
    // No zIndex is set, so the map default applies.
    return MarkerOptions().icon(fromResource(icon))
            .position(latLng).anchor(0.5f, 0.5f)
}

fun createGoogleStopMarkerOptions(
    context: Context,
    position: Int,
    latLng: LatLng): MarkerOptions {
    // The label counts from one, so position 0 shows "1"; no anchor is set, so the default anchor
    // applies.
    return MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapUtil.getViewBitmap(View.inflate(context, R.layout.view_stop_log_marker, null).apply{
        this.findViewById<TextView>(R.id.tv_pos).text = (position + 1).toString()
    }))).position(latLng).zIndex(9f)
}

/**
 * 普通 圆 图层
 * @param latLng 中心点
 * @param radiusInMeters 半径(m)
 * @param colorFillStr 填充颜色
 * @param strokeWith 边框宽度
 * @param colorStrokeStr 边框颜色
 */
fun createGoogleCircle(
    latLng: LatLng,
    radiusInMeters: Double,
    colorFillStr: String,
    colorStrokeStr: String,
    strokeWith: Float
): CircleOptions {
    // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on
    // anything else, so color strings must be valid.
    return CircleOptions()
        .fillColor(Color.parseColor(colorFillStr))
        .strokeColor(Color.parseColor(colorStrokeStr))
        .strokeWidth(strokeWith)
        .radius(radiusInMeters)
        .center(latLng)
}

/**
 * 多边形 图层
 * @param points 点
 * @param colorFillStr 填充颜色
 */
fun createGooglePolygon(
    points: String?,
    colorFillStr: String,
    colorStrokeStr: String,
    strokeWith: Float
): PolygonOptions? {
    val startXY: ArrayList<LatLng> = getSelectGoogleLatLng(points)
    // Fewer than three points cannot form an area, so callers get null and must handle it.
    if (startXY.isEmpty() || startXY.size < 3) {
        return null
    }
    return PolygonOptions()
        .fillColor(Color.parseColor(colorFillStr))
        .strokeColor(Color.parseColor(colorStrokeStr))
        .addAll(startXY).strokeWidth(strokeWith)
}

/**
 *  创建PolylineOptions对象
 * @param latLngList 点的集合
 * @param lineWith 线条宽度
 * @param colorStr 线条颜色
 */
fun createPolylineOptions(
    latLngList: ArrayList<LatLng>,
    lineWith: Float,
    colorStr: String
): PolylineOptions {
    // Points are joined in list order; no zIndex is set.
    val polylines = PolylineOptions()
        .addAll(latLngList).color(Color.parseColor(colorStr))
        .width(lineWith)
    return polylines
}


/**
 * 创建PolylineOptions对象 适用于道路
 * @param latLngList 点的集合
 * @param lineWith 线条宽度
 * @param colorStr 线条颜色
 */
fun createRoadPolylineOptions(
    latLngList: ArrayList<LatLng>, lineWith: Float, colorStr: String
): PolylineOptions {
    // zIndex 0 keeps the road line beneath the markers drawn at 8 and 9.
    val polylines = PolylineOptions().addAll(latLngList).color(Color.parseColor(colorStr))
        .width(lineWith).zIndex(0f)
    return polylines
}


/**
 * Each ";"-separated entry is "longitude,latitude"; "116.4,39.9;116.5,39.8" gives LatLng(39.9,
 * 116.4) then LatLng(39.8, 116.5).
 */
public fun getSelectGoogleLatLng(points: String?): ArrayList<LatLng> {
    // Null or empty input gives an empty list, which createGooglePolygon turns into null.
    if (points.isNullOrEmpty()) return arrayListOf()

    val startXY = arrayListOf<LatLng>()
    val pointList: List<String> = points.split(";")
    for (position in pointList.indices) {
        val xy = pointList[position]
        val xQueryList = xy.split(",")
        startXY.add(LatLng(xQueryList[1].toDouble(), xQueryList[0].toDouble()))
    }
    return startXY
}


//地理编码转换
fun getAddressForLatLng(geocoder: Geocoder?, latLng: LatLng, listener: GoogleSearchAddressListener) {

    /**
     * 将GPS转换为百度中可用的坐标。
     */
    val latLngBaidu = Utils.gpsConverter(
        com.baidu.mapapi.model.LatLng(
            latLng.latitude,
            latLng.longitude
        )
    )
    // When the conversion yields null, nothing is looked up and the listener is never called.
    if (latLngBaidu != null) {
        BaiduGeoCode.reverseGeoCode(
            com.baidu.mapapi.model.LatLng(
                latLngBaidu.latitude,
                latLngBaidu.longitude
            ),
            object : OnPubCallBack {
                override fun onSuccess(msg: String, obj: Any) {
                    // The address reaches the listener as obj.toString().
                    listener.onSearchAddressResult(obj.toString())
                }

                // Errors are ignored, so the listener hears nothing on failure and callers get no
                // error signal.
                override fun onError(status: Int, msg: String) {

                }

            })
    }
}
