/*
 * Mutable pair with defaults, so an empty instance holds null and 0.
 */
package com.dorrora.scene.model

/** One day of a driver's output (Link/driverOutputValue): the day and the loads counted on it. */
class DriverOutputBean {
    var jobDate: String? = null
    var qty: Int = 0
}
