/*
 * Holds one device's position, motion, signal and status readings as an immutable value, with
 * equality, copy and toString generated from every field.
 */
package quasara.data.model

/**
 * alarmId, isConn and vol are typed Any, so they take any non-null value and must be cast before
 * use.
 */
data class GpsInfo(
    val accStatus: Int,
    val alarmId: Any,
    val battery: Int,
    val connTime: String,
    val deviceId: String,
    val dir: Int,
    val dirF: String,
    val gpsLevel: String,
    val gpsNum: Int,
    val gpsTime: String,
    val gsm: Int,
    val gsmLevel: String,
    val isConn: Any,
    val lat: Double,
    val lbsCount: Int,
    val lng: Double,
    val product: String,
    val productId: Int,
    val remark: String,
    val restartTimes: Int,
    val speed: Int,
    val status: Int,
    val ups: Int,
    val vol: Any
)
