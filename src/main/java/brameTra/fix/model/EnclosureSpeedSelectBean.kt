package brameTra.fix.model

/** A fence offered for speed-limit setting; overSpeed is its limit in km/h (0 = none). */
data class EnclosureSpeedSelectBean(
    var id: Int = 0,
    var fenceName: String = "",
    var overSpeed: Int = 0,
    var isChecked: Boolean = false,
    var pinYinName: String? = null,
)
