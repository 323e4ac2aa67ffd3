package com.dorrora.scene.model

/** One person without attendance on a day: name, car/trade mark, avatar URL and leave type (empty when none). */
data class AttendanceNotBean(
    var userName: String? = null,
    var tradeMark: String? = null,
    var avatar: String? = null,
    var leaveType: String? = null,
)
