package com.dorrora.scene.model

/**
 * One car whose clock-off location is set (User/signOutDisableGpsSetCarList): as
 * WorkCloseLocationBean, plus the pop type and the energy limit (1-3).
 */
data class WorkCloseLocationHaveSetBean(
    var vkey: String? = null,
    var carNum: String? = null,
    var userName: String? = null,
    var workType: Int = -1,
    var signOutDisableGps: Int = 0,
    var popType: Int = 0,
    var energyLimit: Int = 0,
    var workFrom: String? = null,
    var workTo: String? = null,
)
