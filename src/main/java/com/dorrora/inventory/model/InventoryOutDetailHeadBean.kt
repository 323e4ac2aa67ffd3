package com.dorrora.inventory.model

/**
 * Totals above a goods item's stock-out list.
 */
data class InventoryOutDetailHeadBean(
    var outTimes: Int = 0,
    var outInventory: Double = 0.0,
    var sellingTotalPrice: Double = 0.0,
)
