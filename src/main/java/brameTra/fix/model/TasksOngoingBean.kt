package brameTra.fix.model

/**
 * One run of a fence task: progress in percent, cars taking part / finished, km (null when
 * unknown), fences, cycle, validity, finish time and cancel reason. status 1 or 5 may be cancelled.
 */
data class TasksOngoingBean(
    var id: Int = 0,
    var taskName: String? = null,
    var percent: Int = 0,
    var particCarCount: Int = 0,
    var finishCarCount: Int = 0,
    var km: Double? = null,
    var fenceCount: Int = 0,
    var cycleStr: String? = null,
    var effectFrom: String? = null,
    var effectTo: String? = null,
    var finishTime: String? = null,
    var cancelReason: String? = null,
    var status: Int = 0,
)
