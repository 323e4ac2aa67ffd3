package com.dorrora.inventory.model

/**
 * A goods unit (个、箱 ...); selected marks the one already chosen in the picker.
 */
data class GoodsUnitBean(
    var unitId: Int = 0,
    var unitName: String? = null,
    var selected: Boolean = false,
)
