/*
 * Holds one job date's distance, quantity, price and bonus.
 */
package com.dorrora.scene.model

/**
 * Being a plain class, it gets no generated equals or copy, so instances compare by identity.
 */
class TransportByDateBean(
    val jobDate: String,
    val subKm: Double,
    val qty: Int,
    val price: Double,
    val bonus: Double
)
