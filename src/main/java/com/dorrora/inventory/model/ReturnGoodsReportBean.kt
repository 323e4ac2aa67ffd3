package com.dorrora.inventory.model

/**
 * A return voucher in the list: returnNumber of a goods item at price to its supplier.
 */
data class ReturnGoodsReportBean(
    var id: Int = 0,
    var commodityOrderId: Int = 0,
    var receipt: String? = null,
    var commodityName: String? = null,
    var image: String? = null,
    var supplierName: String? = null,
    var warehouseName: String? = null,
    var createUserName: String? = null,
    var createTime: String? = null,
    var exReturnDate: String? = null,
    var returnNumber: Double = 0.0,
    var price: Double = 0.0,
    var totalPrice: Double = 0.0,
    var showType: Int = 0,
    var remark: String? = null,
    var proofImage: String? = null,
)
