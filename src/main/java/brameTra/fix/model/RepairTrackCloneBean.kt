/*
 * Holds a drawn track leg as a plain mutable class, so two instances compare by identity, not by
 * their fields.
 */
package brameTra.fix.model

import com.baidu.mapapi.map.Overlay

/** A [RepairTrackBean] leg as shown, with the line drawn for it on the map. */
class RepairTrackCloneBean {
    var fromTime: String? = null
    var toTime: String? = null
    var fromLat = 0.0
    var fromLng = 0.0
    var toLat = 0.0
    var toLng = 0.0
    var distance = 0.0
    var distanceStr: String? = null
    var isChecked = false
    var color = 0
    /**
     * Null until a line is assigned.
     */
    var overlay: Overlay? = null
}
