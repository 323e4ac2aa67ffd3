/*
 * Holds one driver's figures, keyed by userName and userKey: car count, quantity, distance, price,
 * bonus, company awards and chargebacks.
 */
package com.dorrora.scene.model

data class TransportByDriverBean(
    val userName: String,
    val userKey: String,
    val carCount: Int,		
    val qty: Int,		
    val subKm: Double,		
    val totalPrice: Double,		
    val totalBonus: Double,		
    val companyAwards: Double,		
    val companyChargeback: Double,		
)
