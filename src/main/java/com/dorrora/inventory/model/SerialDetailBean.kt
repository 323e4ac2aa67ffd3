package com.dorrora.inventory.model

/**
 * A goods line of a voucher with no batch or serial rule: quantity, prices and the per-supplier
 * stock log lines (or batches and serials) it was taken from.
 */
data class SerialDetailBean(
    var commodityId: Int = 0,
    var warehouseId: Int = 0,
    var unit: String = "",
    var number: Double = 0.0,
    var price: Double = 0.0,
    var totalPrice: Double = 0.0,
    var detailReturnInfo: MutableList<DetailReturnInfo> = mutableListOf(),
) {
    /** The quantity taken from one supplier's stock log line. */
    data class DetailReturnInfo(
        var supplierId: Int = 0,
        var inventoryLogId: Int = 0,
        var number: Double = 0.0,
        var batchNumber: String? = null,
        var serialNumber: String? = null,
        var inOrOutcommodityDetailId: Int = 0,
        /** The serials of a batch, when the goods keeps both. */
        var subList: MutableList<DetailReturnInfo> = mutableListOf(),
    )
}
