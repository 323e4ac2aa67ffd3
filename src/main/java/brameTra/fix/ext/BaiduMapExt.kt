package brameTra.fix.ext

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds

/** Moves the Baidu map so that every point of the fence is in view; an empty list leaves it where it is. */
fun showMapFenceBounds(points: List<LatLng>, baiduMap: BaiduMap?) {
    if (points.isEmpty()) return
    val builder = LatLngBounds.Builder()
    points.forEach { builder.include(it) }
    baiduMap?.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()))
}
