/*
 * Holds the by-driver totals for job count, price, bonus, distance, company awards and
 * chargebacks.
 */
package com.dorrora.scene.model

data class TransportByDriverHeadBean(
    val jobCount: Int,
    val priceCount: Double,
    val bonusCount: Double,
    val totalKm: Double,
    val totalCompanyAwards: Double,		
    val totalCompanyChargeback: Double,	
)
