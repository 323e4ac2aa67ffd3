/*
 * Holds quantity, price, bonus and distance totals for the by-date view.
 */
package com.dorrora.scene.model

data class TransportByDateHeadBean(
    val totalQty: Int,		
    val totalPrice: Double,		
    val totalBonus: Double,		
    val totalKm: Double,		
)
