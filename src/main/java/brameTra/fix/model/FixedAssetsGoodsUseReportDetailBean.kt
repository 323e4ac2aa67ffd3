package brameTra.fix.model

/**
 * A use voucher's record: who took which assets to where; images is a comma-joined list.
 */
data class FixedAssetsGoodsUseReportDetailBean(
    var receipt: String? = null,
    var warehouseName: String? = null,
    var toWarehouseName: String? = null,
    var createUserName: String? = null,
    var approveUserName: String? = null,
    var commodityNumber: Double = 0.0,
    var driverName: String? = null,
    var carNum: String? = null,
    var assetRemark: String? = null,
    var contactsName: String? = null,
    var contactsMobile: String? = null,
    var remark: String? = null,
    var createTime: String? = null,
    var images: String? = null,
    var commodityInfos: MutableList<CommodityInfo>? = null,
) {
    /** An asset taken: num of unitName. */
    data class CommodityInfo(
        var image: String? = null,
        var name: String? = null,
        var num: Double = 0.0,
        var unitName: String? = null,
        var supplierName: String? = null,
    )
}
