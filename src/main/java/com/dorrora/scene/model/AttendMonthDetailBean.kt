package com.dorrora.scene.model

/**
 * One sign record: the day, sign-in and sign-out times, the hours worked, the places signed in
 * (lat/lng) and out (latOut/lngOut), and the person's avatar.
 */
data class AttendMonthDetailBean(
    var time: String? = null,
    var signInTime: String? = null,
    var signOutTime: String? = null,
    var workHour: String? = null,
    var lat: Double? = null,
    var lng: Double? = null,
    var latOut: Double? = null,
    var lngOut: Double? = null,
    var avatar: String? = null,
)
