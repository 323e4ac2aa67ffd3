package brameTra.fix.model

/** One car's run within a fence task: progress, fences reached / not reached; status 1 or 5 may be cancelled. */
data class TasksOngoingDetailListBean(
    var id: Int = 0,
    var carNum: String? = null,
    var driver: String? = null,
    var cycleStr: String? = null,
    var percent: Int = 0,
    var arriveFenceCount: Int = 0,
    var notArriveFenceCount: Int = 0,
    var cancelReason: String? = null,
    var status: Int = 0,
)
