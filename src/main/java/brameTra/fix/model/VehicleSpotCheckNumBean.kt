package brameTra.fix.model

/**
 * One count chip of the spot-check statistics: the list status it filters by (null: all checked, 1 normal, 0 abnormal,
 * 2 not checked), its name, its count and whether it is the chosen one.
 */
data class VehicleSpotCheckNumBean(val status: Int?, val name: String, var num: Int, var isChecked: Boolean)
