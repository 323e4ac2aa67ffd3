/*
 * Holds one car's transport figures as immutable values: job quantity, distance, fuel, prices,
 * bonus, tolls, repairs and fines.
 */
package com.dorrora.scene.model

/**
 * Loading and unloading totals are typed String, while the other amounts are Double.
 */
data class TransportByCarBean(
    val carNum: String,
    val vkey: String,
    val qty: Int,
    val subKm: Double,
    val gas: Double,
    val totalLoadingPrice: String,
    val totalUnloadingPrice: String,
    val totalPrice: Double,
    val totalBonus: Double,
    val tollFee: Double,
    val repairTotal: Double,
    val trafficFine: Double
)
