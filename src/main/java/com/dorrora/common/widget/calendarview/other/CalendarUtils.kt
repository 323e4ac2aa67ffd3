/*
 * Formats millis with a pattern and builds, for a range of months, the day cells of each month's
 * grid, all in the default locale and time zone.
 */
package com.dorrora.common.widget.calendarview.other

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Date helpers of the month grids (7 columns, weeks starting on Sunday). */
object CalendarUtils {

    @JvmStatic
    fun getDateByMillisecond(millis: Long, pattern: String): String? =
        SimpleDateFormat(pattern, Locale.getDefault()).format(millis)

    /**
     * One entry per month from startDate's month up to (not including) endDate ("yyyy-MM-dd"), keyed by the month's
     * first day in millis. Each month's days are preceded by the previous month's tail (isCurrentMonth false) so
     * day 1 falls under its weekday.
     */
    @JvmStatic
    fun getMonthMap(startDate: String, endDate: String): LinkedHashMap<Long, ArrayList<DateInfo>> {
        val map = LinkedHashMap<Long, ArrayList<DateInfo>>()
        val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val start = fmt.parse(startDate) ?: return map
        val end = fmt.parse(endDate) ?: return map
        // Cleared to midnight like the parsed end, so an end on the 15th still includes its month
        // and an end on the 1st does not.
        val month = Calendar.getInstance().apply { time = start; set(Calendar.DAY_OF_MONTH, 1); clearTime() }
        while (month.time.before(end)) {
            val days = ArrayList<DateInfo>()
            val day = month.clone() as Calendar
            // Steps back to the Sunday before day 1: a month starting on a Wednesday (DAY_OF_WEEK
            // 4) goes back 3 days.
            day.add(Calendar.DAY_OF_MONTH, -(month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY))
            // Stops at the next month's first day, so the last week is not padded with days of the
            // following month.
            while (day.before(month) || day.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                days.add(DateInfo().apply {
                    timestamp = day.timeInMillis
                    date = fmt.format(day.time)
                    this.day = day.get(Calendar.DAY_OF_MONTH)
                    isCurrentMonth = day.get(Calendar.MONTH) == month.get(Calendar.MONTH)
                })
                day.add(Calendar.DAY_OF_MONTH, 1)
            }
            // Keys are month starts in millis, kept in insertion order, so iteration runs from the
            // earliest month.
            map[month.timeInMillis] = days
            month.add(Calendar.MONTH, 1)
        }
        return map
    }

    private fun Calendar.clearTime() {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }
}
