package brameTra.fix.model

/** A driver who took a scheduled order (id: the driver's sub-order), with when it was taken, finished or cancelled (and why). */
data class ScheduleReceiveBean(
    var avatarFullImage: String? = null,
    var carNum: String? = null,
    var userName: String? = null,
    var driverMobile: String? = null,
    var createTime: String? = null,
    var completeTime: String? = null,
    var cancelTime: String? = null,
    var cancelReason: String? = null,
    var status: Int = 0,
    var id: Int = 0,
)
