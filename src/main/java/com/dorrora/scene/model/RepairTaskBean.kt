package com.dorrora.scene.model

/**
 * One car waiting for repair (Link/faultCarAzxTaskList): where it is (distance in metres from the
 * user), how often it was repaired, its faults and, when a device reports, the device's state.
 */
data class RepairTaskBean(
    var vkey: String? = null,
    var carNum: String? = null,
    var company: String? = null,
    var mobile: String? = null,
    var orderNum: String? = null,
    var status: Int = 0,
    var distance: Int = 0,
    var repairCount: Int = 0,
    var day: Int = 0,
    var carCreateTime: String? = null,
    var remark: String? = null,
    var faultList: MutableList<FaultList>? = null,
    var gpsInfo: GpsInfo? = null,
) {
    /** One fault of the car and how often it recurred; fault 6 opens the repair track. */
    data class FaultList(
        var faultId: Int = 0,
        var type: String? = null,
        var repeatCount: Int = 0,
    )

    /** The car's device: position, power (ups 0/6 off, 1 on with vol volts), ACC, restarts and signal. */
    data class GpsInfo(
        var lat: Double = 0.0,
        var lng: Double = 0.0,
        var deviceId: String? = null,
        var product: String? = null,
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
