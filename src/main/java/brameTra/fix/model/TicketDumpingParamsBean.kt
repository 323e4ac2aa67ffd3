package brameTra.fix.model

/**
 * Every field is nullable with a null default, so a form can be filled step by step and unset
 * fields stay null.
 */
data class TicketDumpingParamsBean(
    var votesCompany: Int? = null, //车队id
    var companyName: String? = null, //车队名称
    var loadId: Int? = null, //购买企业
    var loadName: String? = null,//购买企业
    var vkey: String? = null,// 销售车辆
    var materialId: Int? = null, //物资品种
    var bsPrice: Double? = null, //建设单价
    var remark: String? = null,//备注
    var images: String? = null,//现场照片

    var carFrontPhoto: String? = null,//车头照
    var otherPhoto: String? = null, //其他照片
)
