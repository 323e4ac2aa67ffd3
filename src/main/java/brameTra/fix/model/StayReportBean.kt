package brameTra.fix.model

/** One stop of a car: how long, from / to, engine-running time while stopped, and where (WGS-84). */
data class StayReportBean(
    var carNum: String? = null,
    var stayTimes: String? = null,
    var fromTime: String? = null,
    var toTime: String? = null,
    var accWorkTime: String? = null,
    var lat: Double? = null,
    var lng: Double? = null,
)
