package com.dorrora.inventory.model

/**
 * A batch of a goods item in stock, with the serial numbers it holds.
 */
data class BatchBean(
    var id: Int = 0,
    var batchNumber: String = "",
    var inventory: Double = 0.0,
    var subList: MutableList<SubList>? = null,
) {
    /** A serial number within the batch. */
    data class SubList(
        var batchNumber: String? = null,
        var serialNumber: String? = null,
    )
}
