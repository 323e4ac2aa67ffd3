/*
 * Mutable holder for one run's figures. accOn and accOff start as new Points at 0.0, 0.0, so they
 * are non-null even before any value is set.
 */
package com.dorrora.scene.model

/** One ignition-on to ignition-off run of a car (Link/accLogList), with its fuel when the car has a sensor (isHasLitre 1). */
class IgnitionDetailBean {
    var accOn = Point()
    var accOff = Point()
    var accOnTime: String? = null
    var accOffTime: String? = null
    var km: Double = 0.0
    var accOpenTimes: String? = null
    var idleTime: String? = null
    var avg: Double = 0.0
    var userName: String? = null
    var isHasLitre: Int = 0
    var totalFuelConsume: Double = 0.0
    var idleFuelConsume: Double = 0.0
    var fuelConsumeAvg: Double = 0.0
    var vkey: String? = null
    var carNum: String? = null

    /** A WGS84 position. */
    class Point {
        var lat: Double = 0.0
        var lng: Double = 0.0
    }
}
