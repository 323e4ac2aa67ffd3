package com.dorrora.scene.model

/** One group of the day's attendance list: its type, sign count, whether it is expanded and its sign records. */
data class AttendanceBean(
    var type: Int = 0,
    var signCount: Int = 0,
    var isExpand: Boolean = false,
    var sublist: List<AttendMonthDetailBean> = emptyList(),
)
