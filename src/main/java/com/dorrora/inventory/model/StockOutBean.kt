package com.dorrora.inventory.model

/**
 * Stock of one goods item held from one supplier: inventory in stock, exwarehouseInventory
 * already booked out; haveNumber and number are the row's available and chosen quantities.
 */
data class StockOutBean(
    var id: Int = 0,
    var supplier: String? = null,
    var inventory: Double = 0.0,
    var exwarehouseInventory: Double? = null,
    var haveNumber: Double = 0.0,
    var number: Double = 0.0,
)
