package brameTra.fix.model

/**
 * A use (领用) voucher in the list: isHasImage 0 hides the picture row.
 */
data class FixedAssetsGoodsUseReportBean(
    var id: Int = 0,
    var receipt: String? = null,
    var warehouseName: String? = null,
    var createUserName: String? = null,
    var approveUserName: String? = null,
    var commodityNumber: Double = 0.0,
    var remark: String? = null,
    var isHasImage: Int = 0,
    var createTime: String? = null,
    var statusStr: String? = null,
)
