package brameTra.fix.model

/** The handling history of a fault report and who handles it; isRepair 1 for repair reports. */
data class ProblemProgressBean(
    var handleUserName: String? = null,
    var handleMobile: String? = null,
    var isRepair: Int = 0,
    var faultCarLogInfos: MutableList<FaultCarLogInfos>? = null,
) {
    /** One step: its status, who did it, the remark and the expected finish time. */
    data class FaultCarLogInfos(
        var status: Int = 0,
        var userName: String? = null,
        var mobile: String? = null,
        var createTime: String? = null,
        var claimRemark: String? = null,
        var expectFinishTime: String? = null,
        var isRepair: Int = 0,
    )
}
