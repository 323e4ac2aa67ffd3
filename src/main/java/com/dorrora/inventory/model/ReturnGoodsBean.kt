package com.dorrora.inventory.model

/**
 * A goods item as it can be returned to its supplier: stock held and its buying price.
 */
data class ReturnGoodsBean(
    var name: String? = null,
    var carModelName: String? = null,
    var inventory: Double? = null,
    var buyingPrice: Double = 0.0,
)
