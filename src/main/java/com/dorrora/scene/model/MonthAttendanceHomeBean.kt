package com.dorrora.scene.model

/**
 * The car monthly attendance home (Link/carMonthAppHomePage): whether the calendar head shows
 * (isCalendarAndDate 1), the month, the cars, those attending and not, the attendance rate, the
 * function entries and each day's count of attending cars.
 */
data class MonthAttendanceHomeBean(
    var isCalendarAndDate: Int = 0,
    var month: String? = null,
    var carCount: Int = 0,
    var attCount: Int = 0,
    var noAttCount: Int = 0,
    var attPercent: String? = null,
    var itemInfos: MutableList<ItemInfos>? = null,
    var dateRunInfos: List<DateRunInfos>? = null,
) {
    /** One function entry: its name and the screen it opens. */
    data class ItemInfos(var name: String = "", var aodAct: String? = null)

    /** One day of the month (day of month) and how many cars attended then. */
    data class DateRunInfos(var day: Int = 0, var number: Int = 0)
}
