package brameTra.fix.model

import brameTra.carManger.model.JobLocation
import com.google.gson.annotations.SerializedName

/**
 * Summary sent with a track or fence list: the car, its job sites, distance and average speed,
 * an alarm to show (type, alarmMsg, param), the speed-limit note and help videos; the track adds
 * whether kilometres are hidden (the track answer's hideKm, as CarTrackPresenter reads it), fuel used and the average.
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
    @SerializedName("hideKm") var isHideKm: Int = 0,
    var litre: Double? = null,
    var avg: Double? = null,
)
