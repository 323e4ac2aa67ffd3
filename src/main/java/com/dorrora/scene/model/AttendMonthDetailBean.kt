package com.dorrora.scene.model

/**
 * One sign record: the day, sign-in and sign-out times, the hours worked, the places signed in
 * (lat/lng) and out (latOut/lngOut), and the person's avatar and name.
 */
data class AttendMonthDetailBean(
    var time: String? = null,
    var signInTime: String? = null,
    var signOutTime: String? = null,
    var workHour: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val latOut: Double? = null,
    val lngOut: Double? = null,
    var avatar: String? = null,
    var userName: String? = null,
)
