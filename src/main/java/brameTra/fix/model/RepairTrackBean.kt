package brameTra.fix.model

/** One leg of a repair track (WGS-84 ends); color is set by the screen when drawing. */
data class RepairTrackBean(
    var fromTime: String? = null,
    var toTime: String? = null,
    var fromLat: Double = 0.0,
    var fromLng: Double = 0.0,
    var toLat: Double = 0.0,
    var toLng: Double = 0.0,
    var distance: Double = 0.0,
    var distanceStr: String? = null,
    var isChecked: Boolean = false,
    var color: Int = 0,
)
