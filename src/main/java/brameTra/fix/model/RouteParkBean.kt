/*
 * Pairs a route stop's data with its map marker.
 */
package brameTra.fix.model

import com.baidu.mapapi.map.Marker

/**
 * A stop of a route on the route forms: its position and name, its marker on the map and whether it is kept (checked).
 * nextPosition is -1 for a stop taken from the track's stays (labelled P1, P2 ...); a stop added by a long press on the
 * map numbers on from the last one (Z1, Z2 ...).
 */
data class RouteParkBean(var lat: Double = 0.0, var lng: Double = 0.0, var parkName: String? = null) {
    /**
     * Properties in the body are left out of the data-class equals, copy and toString. marker must
     * be assigned before it is read, or the access throws.
     */
    var nextPosition: Int = -1
    var isChecked: Boolean = true
    lateinit var marker: Marker
}
