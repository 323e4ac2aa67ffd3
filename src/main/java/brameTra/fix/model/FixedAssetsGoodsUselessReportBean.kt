package brameTra.fix.model

/**
 * A scrap (报废) voucher in the list; status is the signing state, proofImage and signImage
 * comma-joined pictures.
 */
data class FixedAssetsGoodsUselessReportBean(
    var id: Int = 0,
    var status: Int = 0,
    var receipt: String? = null,
    var warehouseName: String? = null,
    var createUserName: String? = null,
    var customerName: String? = null,
    var commodityNumber: Double = 0.0,
    var remark: String? = null,
    var proofImage: String? = null,
    var signImage: String? = null,
    var exWarehouseDate: String? = null,
)
