package com.dorrora.scene.model

/** One day of the car attendance calendar (Link/carMonthCalendar): the day of month and its count of attending cars. */
data class MonthAttendanceBean(
    var day: Int = 0,
    var number: Int = 0,
)
