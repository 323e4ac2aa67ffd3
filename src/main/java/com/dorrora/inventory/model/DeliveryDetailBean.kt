package com.dorrora.inventory.model

/**
 * A goods line of a stock-out voucher; isInvalid 1 marks it voided.
 */
data class DeliveryDetailBean(
    var id: Int = 0,
    var commodityId: Int = 0,
    var commodityName: String? = null,
    var commodityNumber: String? = null,
    var commodityImage: String? = null,
    var carModelName: String? = null,
    var unitName: String? = null,
    var outNumber: Double = 0.0,
    var price: Double = 0.0,
    var sellingPrice: Double = 0.0,
    var showType: Int = 0,
    var isInvalid: Int = 0,
)
