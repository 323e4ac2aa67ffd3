/*
 * Monthly trip counters for the calendar header, each 0 until filled.
 */
package com.dorrora.carapply.model

/** Assistant/travelCalendar head: the month's trip counts by state. */
class CalendarHeadBean {
    var traveledCount: Int = 0
    var inProgressCount: Int = 0
    var toTravelCount: Int = 0
}
