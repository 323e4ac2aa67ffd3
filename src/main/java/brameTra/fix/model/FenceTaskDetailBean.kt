package brameTra.fix.model

/** A fence task's summary. status: 1 running, 2 finished, 3 ended; km is null when unknown. */
data class FenceTaskDetailBean(
    var taskName: String? = null,
    var particCarCount: Int = 0,
    var status: Int = 0,
    var fenceCount: Int = 0,
    var cycleStr: String? = null,
    var km: Double? = null,
    var runDays: String? = null,
    var finishTaskCount: Int = 0,
    var notFinishTaskCount: Int = 0,
    var effectFrom: String? = null,
    var effectTo: String? = null,
    var createUserName: String? = null,
    var createTime: String? = null,
    var modifyTime: String? = null,
    var remark: String? = null,
)
