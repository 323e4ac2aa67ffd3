/*
 * Mutable row holder. vkey defaults to an empty string rather than null, and isChecked starts
 * false.
 */
package com.dorrora.scene.model

/** A vehicle of the day's fuel recalculation list (Link/carFuelConsumeList by logDate); status 0 waiting, 1 done. */
class FuelRecalculationCarBean {
    var vkey: String = ""
    var carNum: String? = null
    var status: Int = 0
    /** Ticked in the list; the app's own state. */
    var isChecked: Boolean = false
}
