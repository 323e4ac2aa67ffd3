/*
 * Builds HERE SDK map objects for vehicle-tracking screens. It starts and disposes the shared SDK
 * engine, turns inflated Android layouts into MapImage markers, turns coordinate and colour
 * strings into circles, polygons and polylines, and looks up one address for a coordinate. Every
 * marker builder follows the same path: inflate a layout with no parent, fill its views from the
 * arguments, draw it with BitmapUtil.getViewBitmap, then wrap the bitmap with MapImageFactory.
 * initializeHERESDK must run before map objects or a SearchEngine are used, and after
 * disposeHERESDK it must run again. Polygons take their points from getSelectLatLng, which expects
 * longitude first.
 */
package brameTra.fix.ext

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.StringUtil
import com.here.sdk.core.Color
import com.here.sdk.core.GeoCircle
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.GeoPolygon
import com.here.sdk.core.GeoPolyline
import com.here.sdk.core.LanguageCode
import com.here.sdk.core.engine.SDKNativeEngine
import com.here.sdk.core.engine.SDKOptions
import com.here.sdk.core.errors.InstantiationErrorException
import com.here.sdk.mapview.MapImage
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapPolygon
import com.here.sdk.mapview.MapPolyline
import com.here.sdk.search.SearchEngine
import com.here.sdk.search.SearchOptions

import brameTra.carManger.model.HomeTrack
import brameTra.enclosure.model.HomeMapFence
import brameTra.utils.BitmapUtil

import net.peldevia.bsms.R

/**
 * HERE SDK 初始化
 */
fun initializeHERESDK(context: Context){
    val accessKeyID: String = "YOUR_ACCESS_KEY_ID"
    val accessKeySecret: String = "YOUR_ACCESS_KEY_SECRET"
    val options = SDKOptions(accessKeyID, accessKeySecret)
    try {
        // Registers the engine as the process-wide shared instance that disposeHERESDK later reads
        // and clears.
        SDKNativeEngine.makeSharedInstance(context, options)
    } catch (e: InstantiationErrorException) {
        // A failed start is rethrown as an unchecked exception carrying the SDK error name, so the
        // caller stops here instead of running without a map engine.
        throw RuntimeException("Initialization of HERE SDK failed: " + e.error.name)
    }
}

fun disposeHERESDK() {
    // Free HERE SDK resources.
    // Afterwards, the HERE SDK is no longer usable unless it is initialized again.
    SDKNativeEngine.getSharedInstance()?.dispose()
    // Explicitly set the shared instance to null so a disposed instance is not reused.
    SDKNativeEngine.setSharedInstance(null)
}

/**
 * Builds the car marker for the home map. Unlike createCarMapImage, its label can show an alias,
 * the live speed or the load suffix, while the status icons follow the same rules.
 */
fun createCarHomeMapImage(
    context: Context,
    icon: Int,
    data: HomeTrack,
    vkey: String?,
    isShowAlias: Boolean,
): MapImage {
    val markerView = View.inflate(context, R.layout.view_here_map_marker_01, null)
    val ivCar: AppCompatImageView = markerView.findViewById(R.id.iv_car)
    val tvCarNum: TextView = markerView.findViewById(R.id.tv_car_num)
    val ivUps: ImageView = markerView.findViewById(R.id.iv_ups)
    val ivOn: ImageView = markerView.findViewById(R.id.iv_on)
    val iv_wifi: ImageView = markerView.findViewById(R.id.iv_wifi)
    val wifiView_icon_zhan: ImageView = markerView.findViewById(R.id.icon_zhan)
    val wifiView_icon_gd: ImageView = markerView.findViewById(R.id.icon_gd)
    ivCar.setImageResource(icon)
    // The icon turns against dir: dir 90 gives a rotation of 270 degrees, and dir 0 gives 360,
    // which draws the same as 0.
    ivCar.rotation = (360 - data.dir).toFloat()
    val carNum: String
    // The alias replaces the number only when isShowAlias is true and the alias is non-empty; a
    // null or empty alias falls back to carNum.
    if (isShowAlias) {
        carNum =
            if (!data.carAlias.isNullOrEmpty()) data.carAlias else data.carNum
    } else {
        carNum = data.carNum
    }
    val load = context.getString(com.dorrora.scene.R.string.load)
    // 传入的vkey是当前车辆且车辆在行驶时显示速度
    tvCarNum.text =  if (!vkey.isNullOrEmpty() && vkey == data.vkey && data.speed > 0) {
        StringUtil.contact(data.speed.toString(), "km/h")
    } else if (!data.fromBsName.isNullOrEmpty()) {
        "$carNum$load"
    } else {
        carNum
    }
    // A null ups hides the icon. Otherwise the icon is hidden when ups is 1 or the current user's
    // accountType is 12, and shown in every other case.
    if (data.ups == null) {
        ivUps.visibility = View.GONE
    } else {
        ivUps.visibility =
            if (data.ups != null && data.ups.toInt() == 1) View.GONE else if (BaseUser.currentUser.accountType == 12) View.GONE else View.VISIBLE
    }

    // The on icon appears only when all three hold at once: accStatus is 1, speed is 0 and isConn
    // is positive.
    if (data.accStatus == 1 && data.speed == 0 && data.isConn > 0) {
        ivOn.visibility = View.VISIBLE
    } else {
        ivOn.visibility = View.GONE
    }

    // Each gpsType shows at most one of three icons: 2 shows icon_zhan, 3 shows iv_wifi, 4 shows
    // icon_gd, and any other value hides all three.
    if (data.gpsType == 2) {
        wifiView_icon_zhan.visibility = View.VISIBLE
    } else {
        wifiView_icon_zhan.visibility = View.GONE
    }
    if (data.gpsType == 3) {
        iv_wifi.visibility = View.VISIBLE
    } else {
        iv_wifi.visibility = View.GONE
    }
    if (data.gpsType == 4) {
        wifiView_icon_gd.visibility = View.VISIBLE
    } else {
        wifiView_icon_gd.visibility = View.GONE
    }
    // The inflated view is never attached to a window; BitmapUtil.getViewBitmap turns it into the
    // bitmap the marker uses.
    return MapImageFactory.fromBitmap(BitmapUtil.getViewBitmap(markerView))
}

/**
 * Same marker as createCarHomeMapImage, but the label is always carNum, with no alias, speed or
 * load suffix.
 */
fun createCarMapImage(context: Context, icon: Int, data: HomeTrack): MapImage {

    val markerView = View.inflate(context, R.layout.view_here_map_marker_01, null)
    val ivCar: AppCompatImageView = markerView.findViewById(R.id.iv_car)
    val tvCarNum: TextView = markerView.findViewById(R.id.tv_car_num)
    val ivUps: ImageView = markerView.findViewById(R.id.iv_ups)
    val ivOn: ImageView = markerView.findViewById(R.id.iv_on)
    val iv_wifi: ImageView = markerView.findViewById(R.id.iv_wifi)
    val wifiView_icon_zhan: ImageView = markerView.findViewById(R.id.icon_zhan)
    val wifiView_icon_gd: ImageView = markerView.findViewById(R.id.icon_gd)
    ivCar.setImageResource(icon)
    ivCar.rotation = (360 - data.dir).toFloat()
    tvCarNum.text = data.carNum

    if (data.ups == null) {
        ivUps.visibility = View.GONE
    } else {
        ivUps.visibility =
            if (data.ups != null && data.ups.toInt() == 1) View.GONE else if (BaseUser.currentUser.accountType == 12) View.GONE else View.VISIBLE
    }

    if (data.accStatus == 1 && data.speed == 0 && data.isConn > 0) {
        ivOn.visibility = View.VISIBLE
    } else {
        ivOn.visibility = View.GONE
    }

    if (data.gpsType == 2) {
        wifiView_icon_zhan.visibility = View.VISIBLE
    } else {
        wifiView_icon_zhan.visibility = View.GONE
    }
    if (data.gpsType == 3) {
        iv_wifi.visibility = View.VISIBLE
    } else {
        iv_wifi.visibility = View.GONE
    }
    if (data.gpsType == 4) {
        wifiView_icon_gd.visibility = View.VISIBLE
    } else {
        wifiView_icon_gd.visibility = View.GONE
    }
    return MapImageFactory.fromBitmap(BitmapUtil.getViewBitmap(markerView))
}

fun createCarTrackMapImage(context: Context, icon: Int, dir: Int): MapImage {

    val markerView = View.inflate(context, R.layout.view_here_map_marker_03, null)
    val ivCar: AppCompatImageView = markerView.findViewById(R.id.iv_car)
    ivCar.setImageResource(icon)
    // Unlike the car markers, dir is used as the rotation directly, so dir 90 turns the icon 90
    // degrees.
    ivCar.rotation = dir.toFloat()
    return MapImageFactory.fromBitmap(BitmapUtil.getViewBitmap(markerView))
}

/**
 * Fence marker that pairs the given icon with the fence name from HomeMapFence.
 */
fun createFenceMapImage(context: Context, icon: Int, data: HomeMapFence): MapImage {

    val markerView = View.inflate(context, R.layout.view_here_map_marker_02, null)
    val ivMark: AppCompatImageView = markerView.findViewById(R.id.iv_fence_mark)
    val tvMark: TextView = markerView.findViewById(R.id.tv_fence_mark)
    ivMark.setImageResource(icon)
    tvMark.text = data.fenceName
    return MapImageFactory.fromBitmap(BitmapUtil.getViewBitmap(markerView))
}

fun createFenceMapImage2(
    context: Context,
    icon: Int,
    carNum: String?,
    address:String?,
    time:String?
): MapImage {

    val markerView = View.inflate(context, R.layout.view_here_map_marker_04, null)
    val ivMark: AppCompatImageView = markerView.findViewById(R.id.iv_fence_mark)

    val tvCar: TextView = markerView.findViewById(R.id.tv_car)
    // This id comes from another module's R class. The layout must contain a view with it, or the
    // null from findViewById fails the non-null TextView declaration.
    val tvAddr: TextView = markerView.findViewById(com.dorrora.maintain.R.id.tv_address)
    val tvTime: TextView = markerView.findViewById(R.id.tv_time)
    ivMark.setImageResource(icon)
    tvCar.text = carNum
    tvAddr.text = address
    tvTime.text = time
    return MapImageFactory.fromBitmap(BitmapUtil.getViewBitmap(markerView))
}

/**
 * 文字marker
 */
fun createTextImage(context: Context, content: String?): MapImage {

    val markerView = View.inflate(context, R.layout.view_here_map_marker_05, null)
    val tvArea = markerView.findViewById<TextView>(com.dorrora.scene.R.id.tv_area)
    tvArea.text = content
    return MapImageFactory.fromBitmap(BitmapUtil.getViewBitmap(markerView))
}

fun createStopMapImage(context: Context, position: Int): MapImage {

    val markerView = View.inflate(context, R.layout.view_stop_log_marker, null)
    val tvPos = markerView.findViewById<TextView>(R.id.tv_pos)
    // position is zero-based, so the first stop (0) is labelled 1.
    tvPos.text = (position + 1).toString()
    return MapImageFactory.fromBitmap(BitmapUtil.getViewBitmap(markerView))
}

/**
 * 创建路线点marker
 */
fun createRoutePointImage(context: Context, pointName: String): MapImage {

    val markerView = View.inflate(context, R.layout.layout_route_point_map, null)
    val ivFenceMark: ImageView = markerView.findViewById(R.id.iv_fence_mark)
    val tvFenceMark: TextView = markerView.findViewById(R.id.tv_fence_mark)
    ivFenceMark.setImageResource(com.dorrora.scene.R.mipmap.icon_map_show_route_point)
    tvFenceMark.text = pointName
    return MapImageFactory.fromBitmap(BitmapUtil.getViewBitmap(markerView))
}

fun createCommonMapImage(context: Context, icon: Int): MapImage {
    // No layout is inflated here: the drawable resource itself becomes the marker image.
    return MapImageFactory.fromResource(context.resources, icon)
}

fun createMapCircle(
    geoCoordinates: GeoCoordinates,
    radiusInMeters: Double,
    colorStr: String
): MapPolygon {

    val geoCircle = GeoCircle(geoCoordinates, radiusInMeters)

    // The circle is converted to a GeoPolygon so it can be drawn as a filled MapPolygon.
    val geoPolygon = GeoPolygon(geoCircle)

    // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
    // IllegalArgumentException for anything else. An alpha part in the string sets the fill
    // transparency.
    val fillColor = Color.valueOf(android.graphics.Color.parseColor(colorStr))

    return MapPolygon(geoPolygon, fillColor)
}

fun createPolygon(
    points: String?,
    colorStr: String
): MapPolygon? {
    val geoCoordinatesList = getSelectLatLng(points)
    // Fewer than three points cannot enclose an area, so null is returned; a null or empty string
    // also yields null through the empty list.
    if (geoCoordinatesList.isEmpty() || geoCoordinatesList.size < 3) return null
    var newGeoPolygon: GeoPolygon? = null
    // A point list that the SDK rejects also yields null instead of an exception.
    try {
        newGeoPolygon = GeoPolygon(geoCoordinatesList)
    } catch (e: InstantiationErrorException) {
        return null
    }
    val color = Color.valueOf(android.graphics.Color.parseColor(colorStr))
    return  MapPolygon(newGeoPolygon,  color)
}

/**
 * lineWith is the width passed to MapPolyline, and colorStr follows the same parseColor rules as
 * the polygons.
 */
fun createPolyline(coordinates: ArrayList<GeoCoordinates> ,lineWith:Double,colorStr: String): MapPolyline?{
    var newGeoPolyline: GeoPolyline? = null
    try {
        newGeoPolyline = GeoPolyline(coordinates)
    } catch (e: InstantiationErrorException) { // Thrown when less than two vertices.
        return null
    }
    return  MapPolyline(newGeoPolyline,  lineWith,Color.valueOf(android.graphics.Color.parseColor(colorStr)))
}


/**
 * Parses "lng,lat;lng,lat" into coordinates with latitude first: "116.4,39.9;117.0,40.1" gives
 * (39.9, 116.4) and (40.1, 117.0). Null or empty input gives an empty list.
 */
fun getSelectLatLng(points: String?): ArrayList<GeoCoordinates>{
    if (points.isNullOrEmpty()) {
        return ArrayList()
    }
    val list = arrayListOf<GeoCoordinates>()

    // 格式: "lng,lat;lng,lat;..."
    points!!.split(";").forEach {
        // An entry without a comma throws IndexOutOfBoundsException, and a non-numeric part throws
        // NumberFormatException. A trailing ';' leaves an empty entry, which fails the same way.
        val point = it.split(",")
        // 获取LatLng集合
        list.add(GeoCoordinates(point[1].toDouble(), point[0].toDouble()))
    }
    return list
}

fun getAddressForCoordinates(
    searchEngine: SearchEngine, geoCoordinates: GeoCoordinates,listener: HereSearchAddressListener
) {
    val searchOptions = SearchOptions()
    // Results are requested in British English, and only one match is asked for.
    searchOptions.languageCode = LanguageCode.EN_GB
    searchOptions.maxItems = 1
    // When the search finishes with an error or no result, the listener is never called, so
    // callers must not wait on it.
    searchEngine.search(geoCoordinates, searchOptions) { searchError, list ->
        if (searchError != null) {
            return@search
        }

        if (!list.isNullOrEmpty()){
            // Only the first result's addressText reaches the listener.
            val address = list!![0].address.addressText
            listener.onSearchAddressResult(address)
        }

    }
}
