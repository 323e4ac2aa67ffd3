package com.dorrora.inventory.model

/**
 * A batch on a voucher line: returnNumber taken from it, subList its serial numbers.
 */
data class SerialListBean(
    var batchNumber: String? = null,
    var returnNumber: Double = 0.0,
    var subList: MutableList<SubList>? = null,
) {
    /** A serial number of the batch. */
    data class SubList(
        var serialNumber: String? = null,
        var number: Double = 0.0,
    )
}
