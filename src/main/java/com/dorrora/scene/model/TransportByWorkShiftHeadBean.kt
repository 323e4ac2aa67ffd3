/*
 * Immutable holder of four totals: quantity, price, bonus and distance.
 */
package com.dorrora.scene.model

data class TransportByWorkShiftHeadBean(
    val totalQty: Int,
    val totalPrice: Double,
    val totalBonus: Double,
    val totalKm: Double
)
