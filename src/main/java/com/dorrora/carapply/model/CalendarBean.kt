/*
 * One day's entry in the travel calendar; numbers that are not set stay 0.
 */
package com.dorrora.carapply.model

/** Assistant/travelCalendar: the orders of one day of the month (status 1 = in progress). */
class CalendarBean {
    var day: Int = 0
    var status: Int = 0
    var orderCount: Int = 0
}
