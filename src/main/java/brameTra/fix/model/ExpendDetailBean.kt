package brameTra.fix.model

/**
 * One recorded expense for editing: its type and sub-type settings (the isXxxNull flags are 1
 * when that input is required), car, user, partner, customer, amounts and receipt images
 * (comma-separated).
 */
data class ExpendDetailBean(
    var type: Int = 0,
    var subType: Int = 0,
    var subTypeDesc: String = "",
    var expendDesc: String? = null,
    var companyId: Int = 0,
    var unit: Int = 0,
    var unitName: String? = null,
    var unitPrice: Double = 0.0,
    var createUserId: Int = 0,
    var createTime: String? = null,
    var modifyTime: String? = null,
    @get:JvmName("getIsHaveCommodity") var isHaveCommodity: Int = 0,
    @get:JvmName("getIsPrintVotes") var isPrintVotes: Int = 0,
    @get:JvmName("getIsCarNull") var isCarNull: Int = 0,
    @get:JvmName("getIsUserNull") var isUserNull: Int = 0,
    @get:JvmName("getIsPriceNull") var isPriceNull: Int = 0,
    @get:JvmName("getIsNumberNull") var isNumberNull: Int = 0,
    @get:JvmName("getIsCountNull") var isCountNull: Int = 0,
    var carGroupId: Int = 0,
    var carGroupName: String? = null,
    var date: String? = null,
    var vkey: String? = null,
    var carNum: String? = null,
    var userKey: String? = null,
    var userName: String? = null,
    var num: Double = 0.0,
    var price: Double = 0.0,
    var partnerId: Int = 0,
    var partner: String? = null,
    var receiptsImage: String? = null,
    var receiptsNum: String? = null,
    var remark: String? = null,
    var customerId: Int = -1,
    var customerName: String? = null,
)
