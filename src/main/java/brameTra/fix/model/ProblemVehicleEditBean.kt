package brameTra.fix.model

/** A fault report for editing; isRepair 1 for repair reports (no status / finish time then). */
data class ProblemVehicleEditBean(
    var createUserName: String? = null,
    var createUserMobile: String? = null,
    var createTime: String? = null,
    var faultId: Int? = null,
    var faultType: String? = null,
    var carNum: String? = null,
    var isRepair: Int = 0,
    var status: Int? = null,
    var expectFinishTime: String? = null,
    var remark: String? = null,
    var images: List<String>? = null,
)
