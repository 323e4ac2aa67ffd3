package brameTra.fix.model

/**
 * One car's run of a fence task: progress in percent, km run (null when unknown), days run and
 * fences passed. status: 1 running, 2 failed, 3 pending, 4 done, 5 ended.
 */
data class FenceTaskCarListBean(
    var id: Int = 0,
    var vkey: String? = null,
    var carNum: String? = null,
    var taskName: String? = null,
    var percent: Int = 0,
    var createUserName: String? = null,
    var cycleStr: String? = null,
    var km: Double? = null,
    var runDays: Int = 0,
    var fenceCount: Int = 0,
    var effectFrom: String? = null,
    var effectTo: String? = null,
    var status: Int = 0,
)
