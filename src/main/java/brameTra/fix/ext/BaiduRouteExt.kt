/*
 * Builds Baidu map overlays from plain data: a coloured polyline, a route-point marker drawn from
 * an inflated layout, and a camera move that fits a set of points. They need no map state of their
 * own and return options for the caller to add, except showMapFenceBounds, which animates the
 * given map.
 */
package brameTra.fix.ext

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.dorrora.scene.R as RR
import brameTra.utils.BitmapUtil
import net.peldevia.bsms.R

/** The Baidu form of GoogleMapExt's createPolylineOptions: a line through the points, of the given width and colour. */
fun createBaiduPolylineOptions(latLngList: List<LatLng>, lineWith: Int, colorStr: String): PolylineOptions {
    // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse, such
    // as an empty one.
    return PolylineOptions().points(latLngList).color(Color.parseColor(colorStr)).width(lineWith)
}

/** The Baidu form of createGoogleRoutePointMarkerOptions: the route point icon with its name, centred on the point. */
fun createBaiduRoutePointMarkerOptions(context: Context, pointName: String?, latLng: LatLng): MarkerOptions {
    // The layout is inflated without a parent and turned into a bitmap, so the marker is a fixed
    // picture of the icon and name, and later changes to pointView do not show.
    val pointView = View.inflate(context, R.layout.layout_route_point_map, null)
    pointView.findViewById<ImageView>(R.id.iv_fence_mark).setImageResource(RR.mipmap.icon_map_show_route_point)
    pointView.findViewById<TextView>(R.id.tv_fence_mark).text = pointName
    // An anchor of 0.5, 0.5 puts the picture's centre on the point.
    return MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapUtil.getViewBitmap(pointView)))
        .position(latLng).anchor(0.5f, 0.5f).zIndex(0)
}

/** Moves the Baidu map so that every point of the fence is in view; an empty list leaves it where it is. */
fun showMapFenceBounds(points: List<LatLng>, baiduMap: BaiduMap?) {
    if (points.isEmpty()) return
    val builder = LatLngBounds.Builder()
    // A single point gives bounds of zero size around it.
    points.forEach { builder.include(it) }
    // A null map skips the move; the bounds are still built.
    baiduMap?.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()))
}
