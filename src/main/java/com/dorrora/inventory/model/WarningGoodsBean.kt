package com.dorrora.inventory.model

/**
 * A goods item whose stock is below its lower limit.
 */
data class WarningGoodsBean(
    var id: Int = 0,
    var commodityId: Int = 0,
    var commodityName: String? = null,
    var barCode: String? = null,
    var commodityNumber: String? = null,
    var commodityImage: String? = null,
    var commodityTypeId: Int = 0,
    var commodityTypeName: String? = null,
    var carModelName: String? = null,
    var inventory: Double = 0.0,
    var unit: Int = 0,
    var unitName: String? = null,
    var buyingPrice: Double = 0.0,
    var totalPrice: Double = 0.0,
)
