/*
 * Holds one upkeep log entry for a car; every field is fixed once built, and only maintItem may be
 * null.
 */
package quasara.data.model

data class UpkeepLoggerModel(
    val carNum: String,
    val createTime: String,
    val cycleNum: Int,
    val cycleWorkNum: Int,
    val maintenanceContent: String,
    val remindNum: Int,
    val unit: String,
    val vkey: String,
    val carId: Int,
    val total: Int,
    val maintItem: String?
)
