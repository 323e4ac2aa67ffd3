package com.dorrora.scene.model

/**
 * One device install record (Link/faultCarInstallRecord): the car and company, the installer's
 * mobile, the device's position, power (ups 0/6 off, 1 on with vol volts), ACC, restarts and times.
 */
data class InstallRecordBean(
    var carNum: String? = null,
    var company: String? = null,
    var mobile: String? = null,
    var deviceId: String? = null,
    var model: String? = null,
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var distanceKm: Double = 0.0,
    var ups: Int = 0,
    var vol: Double = 0.0,
    var accStatus: Int = 0,
    var restartTimes: Int = 0,
    var lbsCount: Int = 0,
    var createTime: String? = null,
    var gpsTime: String? = null,
    var connTime: String? = null,
)
