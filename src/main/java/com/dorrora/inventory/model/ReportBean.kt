package com.dorrora.inventory.model

/**
 * A stock-in or stock-out voucher in the report list; invalidCount counts voided lines,
 * proofImage is a comma-joined list.
 */
data class ReportBean(
    var id: Int = 0,
    var receipt: String? = null,
    var createTime: String? = null,
    var createUserName: String? = null,
    var supplierName: String? = null,
    var customerName: String? = null,
    var warehouseName: String? = null,
    var commodityNumber: Double = 0.0,
    var totalPrice: Double = 0.0,
    var invalidCount: Int = 0,
    var remark: String? = null,
    var proofImage: String? = null,
)
