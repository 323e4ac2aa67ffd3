/*
 * Mutable holder for one interval's figures. Its numbers default to 0.0 and its strings to null.
 */
package com.dorrora.scene.model

/** One refuelling interval of a car (Link/carFuelAvgByTimes): distance, fuel added and the L/100km it gives. */
class OilTimesListBean {
    var vkey: String? = null
    var carNum: String? = null
    var km: Double = 0.0
    var dateFrom: String? = null
    var dateTo: String? = null
    var suppleAddOil: Double = 0.0
    var addOil: Double = 0.0
    var avg: Double = 0.0
}
