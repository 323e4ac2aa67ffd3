package brameTra.fix.model

/**
 * A car needing device repair: distance in metres, days waiting, repairs so far, its faults and,
 * when it has a device, the device state (gpsInfo). status -1 means cancelled.
 */
data class RepairDeviceBean(
    var id: Int = 0,
    var vkey: String = "",
    var carNum: String? = null,
    var orderNum: String? = null,
    var status: Int = 0,
    var mobile: String? = null,
    var company: String? = null,
    var distance: Int = 0,
    var repairCount: Int = 0,
    var day: Int = 0,
    var installPosition: Int = 0,
    var createTime: String? = null,
    var remark: String? = null,
    var faultList: MutableList<FaultList>? = null,
    val gpsInfo: GpsInfo? = null,
) {
    /** One fault and how often it was reported; faultId 6 has a track to show. */
    data class FaultList(var faultId: Int = 0, var type: String = "", var repeatCount: Int = 0)

    /** Device state: ups 0 off, 1 mains (vol volts), 6 low power; accStatus 1 ignition on. */
    data class GpsInfo(
        var deviceId: String? = null,
        var product: String? = null,
        var lat: Double = 0.0,
        var lng: Double = 0.0,
        var ups: Int = 0,
        var vol: Double = 0.0,
        var accStatus: Int = 0,
        var restartTimes: Int = 0,
        var lbsCount: Int = 0,
        var gpsLevel: String? = null,
        var gpsTime: String? = null,
        var gsmLevel: String? = null,
        var connTime: String? = null,
    )
}
