/*
 * Converts a GPS-sourced LatLng into Baidu map coordinates using the Baidu SDK converter.
 */
package quasara.lbs

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter

fun LatLng.toBaiduCoordinate(): LatLng = CoordinateConverter()
    .coord(this)
    .from(CoordinateConverter.CoordType.GPS)
    .convert()
