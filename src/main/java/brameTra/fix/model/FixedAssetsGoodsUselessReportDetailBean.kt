package brameTra.fix.model

/**
 * A scrap voucher's record with the assets it takes out of stock.
 */
data class FixedAssetsGoodsUselessReportDetailBean(
    var status: Int = 0,
    var receipt: String? = null,
    var warehouseName: String? = null,
    var createUserName: String? = null,
    var customerName: String? = null,
    var commodityNumber: Double = 0.0,
    var remark: String? = null,
    var proofImage: String? = null,
    var signImage: String? = null,
    var createTime: String? = null,
    var commodityItemList: MutableList<CommodityItem>? = null,
) {
    /** An asset scrapped: outNumber of unitName. */
    data class CommodityItem(
        var image: String? = null,
        var name: String? = null,
        var outNumber: Double = 0.0,
        var unitName: String? = null,
        var supplierName: String? = null,
    )
}
