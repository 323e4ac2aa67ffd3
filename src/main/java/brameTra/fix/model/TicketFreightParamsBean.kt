package brameTra.fix.model

/**
 * All fields default to null, so the bean can be built empty and filled in as the user completes
 * the freight form; callers must handle missing values.
 */
data class TicketFreightParamsBean(
    var votesCompany: Int? = null, //车队id
    var companyName: String? = null, //车队名称
    var loadId: Int? = null, //装货企业ID
    var loadName: String? = null, //装货企业名称
    var vkey: String? = null, //车辆信息
    var driverKey: String? = null, //驾驶人
    var unLoadPointId: Int? = null, //卸货企业ID
    var materialId: Int? = null, //物资品种
    var price: Double? = null, //单价
    var unloadPrice: Double? = null,//卸货费
    var distanceKm: Double? = null,//运距（公里）
    var remark: String? = null,//备注
    var images: String? = null,//现场照片
    var carFrontPhoto: String? = null,//车头照
    var otherPhoto: String? = null //其他照片
)
