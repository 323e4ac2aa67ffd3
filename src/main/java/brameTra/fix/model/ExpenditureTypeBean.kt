package brameTra.fix.model

/** An expense category (type) with its sub-types. */
data class ExpenditureTypeBean(
    var id: Int = 0,
    var type: Int = 0,
    var expendDesc: String? = null,
    var subList: List<SubList>? = null,
    var isChecked: Boolean = false,
) {
    /**
     * An expense sub-type: pid 0 marks the main entry; isHaveCommodity / isPrintVotes are 1 when
     * it moves stock / prints a slip; the isXxxNull flags are 1 when that input is required;
     * status 1 is enabled.
     */
    data class SubList(
        var id: Int = 0,
        var pid: Int = 0,
        var type: Int = 0,
        var companyId: Int = 0,
        var status: Int = 0,
        var expendDesc: String? = null,
        var subExpendDesc: String = "",
        var unitId: Int = 0,
        var unitName: String? = null,
        var unitPrice: Double = 0.0,
        var remark: String? = null,
        var createUserId: Int = 0,
        var createTime: String? = null,
        var modifyTime: String? = null,
        @get:JvmName("getIsHaveCommodity") @set:JvmName("setIsHaveCommodity") var isHaveCommodity: Int = 0,
        @get:JvmName("getIsPrintVotes") @set:JvmName("setIsPrintVotes") var isPrintVotes: Int = 0,
        @get:JvmName("getIsCarNull") @set:JvmName("setIsCarNull") var isCarNull: Int = 0,
        @get:JvmName("getIsUserNull") @set:JvmName("setIsUserNull") var isUserNull: Int = 0,
        @get:JvmName("getIsPriceNull") @set:JvmName("setIsPriceNull") var isPriceNull: Int = 0,
        @get:JvmName("getIsNumberNull") @set:JvmName("setIsNumberNull") var isNumberNull: Int = 0,
        @get:JvmName("getIsCountNull") @set:JvmName("setIsCountNull") var isCountNull: Int = 0,
        var carGroupId: Int = 0,
        var carGroupName: String? = null,
        var supplierId: Int = 0,
        var supplierName: String? = null,
        var isChecked: Boolean = false,
        var pinYinName: String? = null,
    )
}
