package brameTra.fix.model

/**
 * The fence shown with a fence-monitoring report: centre (WGS-84), icon code 1–12 (else other),
 * shapeType 1 circle (gpsRange metres) or a polygon (points "lng,lat;…"), and speed limit.
 */
data class ReportMapBean(
    var fenceName: String? = null,
    var fenceIcon: Int = 0,
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var shapeType: Int = 0,
    var gpsRange: Int = 0,
    var points: String = "",
    var overSpeed: Int = 0,
)
