package com.dorrora.scene.model

/**
 * One sign-in place (a park, Link/parkLocationList): its id, name, position (WGS84), range in
 * metres, last change and whether signing on (isWorkSel) and off (isOffSel) are allowed there (1).
 */
data class SignSettingBean(
    var id: Int = 0,
    var parkName: String? = null,
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var gpsRange: Int = 0,
    var modifyTime: String? = null,
    var isWorkSel: Int = 0,
    var isOffSel: Int = 0,
)
