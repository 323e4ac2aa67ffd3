package brameTra.fix.model

/**
 * An asset stock-in voucher's record with the assets it put in.
 */
data class FixedAssetsStockInReportDetailBean(
    var receipt: String? = null,
    var createTime: String? = null,
    var supplierName: String? = null,
    var warehouseName: String? = null,
    var createUserName: String? = null,
    var commodityNumber: Double = 0.0,
    var totalPrice: Double = 0.0,
    var remark: String? = null,
    var storeInDate: String? = null,
    var proofImage: String? = null,
    var commodityItemList: MutableList<CommodityItem>? = null,
) {
    /** An asset put in: inNumber of unitName at price each. */
    data class CommodityItem(
        var image: String? = null,
        var name: String? = null,
        var buyingPrice: Double = 0.0,
        var inNumber: Double = 0.0,
        var unitName: String? = null,
        var price: Double = 0.0,
    )
}
