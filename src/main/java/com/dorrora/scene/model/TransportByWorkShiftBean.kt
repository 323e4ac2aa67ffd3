/*
 * Holds a shift's id, title, distance, quantity, price and bonus as immutable values.
 */
package com.dorrora.scene.model

data class TransportByWorkShiftBean(
    val shiftId: Int,
    val shiftTitle: String,
    val subKm: Double,
    val qty: Int,
    val price: Double,
    val bonus: Double
)
