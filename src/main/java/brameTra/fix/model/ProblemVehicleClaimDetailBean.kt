package brameTra.fix.model

/**
 * A fault report being handled. status 0 normal … 5 (see the claim screen); isOutRepair 1 for
 * outside repair; warrantyStatus 1 in warranty, 2 out of warranty.
 */
data class ProblemVehicleClaimDetailBean(
    var createUserName: String? = null,
    var createUserMobile: String? = null,
    var createTime: String? = null,
    var faultType: String? = null,
    var carNum: String? = null,
    var vkey: String? = null,
    var status: Int? = null,
    var remark: String? = null,
    var images: MutableList<String>? = null,
    var handleUserKey: String? = null,
    var handleUserName: String? = null,
    var handleUserMobile: String? = null,
    var isOutRepair: Int = 0,
    var warrantyStatus: Int? = null,
    var claimRemark: String? = null,
    var expectFinishTime: String? = null,
    var repairImages: List<String>? = null,
)
