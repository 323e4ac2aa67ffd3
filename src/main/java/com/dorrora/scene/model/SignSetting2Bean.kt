package com.dorrora.scene.model

/**
 * One fence that can be a sign-in place (User/signSetFenceList): its id, name, position (WGS84),
 * creation time, where signing is limited to (signLimit 0 none, 1 on, 2 off, 3 both) and whether
 * it is ticked in the list.
 */
data class SignSetting2Bean(
    var id: Int = 0,
    var fenceName: String? = null,
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var createTime: String? = null,
    var signLimit: Int = 0,
    var isChecked: Boolean = false,
)
