/*
 * Every field is nullable, including the numbers and both positions, so a trip with missing
 * figures or ignition points still builds and readers must check each value.
 */
package com.dorrora.scene.model

/** One trip of a car (Report trip detail): ignition on to off, its distance (km) and average speed (km/h). */
class TripDetailBean {
    var vkey: String? = null
    var carNum: String? = null
    var km: Double? = null
    var avg: Double? = null
    var accOpenTimes: String? = null
    var accOnTime: String? = null
    var accOffTime: String? = null
    var accOn: Point? = null
    var accOff: Point? = null

    /** A WGS84 position. */
    class Point {
        var lat: Double? = null
        var lng: Double? = null
    }
}
