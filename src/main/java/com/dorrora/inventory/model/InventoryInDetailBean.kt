package com.dorrora.inventory.model

/**
 * One stock-in of a goods item: inNumber at buyingPrice from a supplier into a warehouse.
 */
data class InventoryInDetailBean(
    var id: Int = 0,
    var supplierName: String? = null,
    var warehouseName: String? = null,
    var inNumber: Double = 0.0,
    var buyingPrice: Double = 0.0,
    var createUserName: String? = null,
    var modifyTime: String? = null,
)
