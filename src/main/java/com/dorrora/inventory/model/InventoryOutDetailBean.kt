package com.dorrora.inventory.model

/**
 * One stock-out of a goods item: outNumber at sellingPrice to a customer from a warehouse.
 */
data class InventoryOutDetailBean(
    var id: Int = 0,
    var customerName: String? = null,
    var warehouseName: String? = null,
    var outNumber: Double = 0.0,
    var sellingPrice: Double = 0.0,
    var createUserName: String? = null,
    var modifyTime: String? = null,
)
