package brameTra.fix.model

/**
 * An asset stock-in voucher in the list; proofImage is a comma-joined list.
 */
data class FixedAssetsStockInReportBean(
    var id: Int = 0,
    var receipt: String? = null,
    var createTime: String? = null,
    var supplierName: String? = null,
    var warehouseName: String? = null,
    var createUserName: String? = null,
    var commodityNumber: Double = 0.0,
    var totalPrice: Double = 0.0,
    var remark: String? = null,
    var proofImage: String? = null,
    var storeInDate: String? = null,
)
