package brameTra.fix.model

import brameTra.carManger.model.JobLocation

/**
 * Summary sent with a track or fence list: the car, its job sites, distance and average speed,
 * an alarm to show (type, alarmMsg, param), the speed-limit note and help videos.
 */
data class LineHeadBean(
    var vkey: String? = null,
    var carNum: String? = null,
    var carIconId: Int = 0,
    var jobLocation: List<JobLocation>? = null,
    var distance: Double? = null,
    var avgSpeed: Double? = null,
    var isDelay: Int = 0,
    var type: Int = 0,
    var alarmMsg: String? = null,
    var param: Int = 0,
    var limitSpeedStr: String? = null,
    var articleReturnInfoList: List<LineVideoBean>? = null,
)
