package brameTra.fix.model

/**
 * A fence task: cars taking part, fences, cycle, km run (null when unknown), finished / unfinished
 * runs and validity. status 2 is finished; isDelete 1 when it may be deleted.
 */
data class TaskAllBean(
    var id: Int = 0,
    var taskName: String? = null,
    var particCarCount: Int = 0,
    var fenceCount: Int = 0,
    var cycleStr: String? = null,
    var km: Double? = null,
    var finishTaskCount: Int = 0,
    var notFinishTaskCount: Int = 0,
    var effectFrom: String? = null,
    var effectTo: String? = null,
    var status: Int = 0,
    var isDelete: Int = 0,
)
