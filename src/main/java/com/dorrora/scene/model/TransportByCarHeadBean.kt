/*
 * Holds aggregate car and job counts with price, bonus, loading and unloading amounts.
 */
package com.dorrora.scene.model

data class TransportByCarHeadBean(
    val carCount: Int,		
    val jobCount: Int,		
    val priceCount: Double,		
    val bonusCount: Double,		
    val loadingCount: Double,		
    val unloadCount: Double,		
)
