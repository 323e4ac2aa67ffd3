/*
 * Lays out one month as a vertically scrollable grid of week rows, each holding seven equal square
 * cells. DaysSheet works out how many weeks the month spans from the column of day 1. For each
 * week it passes DaysRow the first and last filled column and the day number to start from.
 * DaysRow fills those columns with Day cells flagged as selected or today, and pads the other
 * columns with EmptyDay.
 */
package quasara.ui.components.calendar

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.math.ceil

@Composable
fun DaysSheet(
    currentYear: Int,
    currentMonth: Int,
    currentMonthNumberOfDays: Int,
    todayYear: Int,
    todayMonth: Int,
    todayDayOfMonth: Int,
    selectedYear: Int,
    selectedMonth: Int,
    selectedDayOfMonth: Int,
    startOfMonthDayOfWeek: DayOfWeek,
    onDateClick: (year: Int, month: Int, dayOfMonth: Int) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        var alreadyShown = 0
        // The weekday value is used as the zero-based column of day 1. For example, value 3 with
        // 31 days gives ceil(34 / 7) = 5 weeks.
        val numberOfWeeks = ceil((startOfMonthDayOfWeek.value + currentMonthNumberOfDays) / NUM_WEEK_DAYS.toDouble()).toInt()
        for (week in 0 until numberOfWeeks) {
            val firstWeekDayNumber = if (week == 0) startOfMonthDayOfWeek.value else 0
            // Only the final week can end before the last column. In the example, weeks 0 to 3
            // show 4 + 7 + 7 + 7 = 25 days, so week 4 ends at column 31 - 25 - 1 = 5.
            val lastDayNumber = if (week != numberOfWeeks - 1) NUM_WEEK_DAYS - 1 else currentMonthNumberOfDays - alreadyShown - 1
            DaysRow(
                firstWeekDayNumber, lastDayNumber, alreadyShown + 1, currentYear, currentMonth,
                todayYear, todayMonth, todayDayOfMonth, selectedYear, selectedMonth, selectedDayOfMonth,
                onDateClick
            )
            // Counts the days drawn so far, which gives the next row its starting day number.
            alreadyShown += lastDayNumber - firstWeekDayNumber + 1
        }
    }
}

@Composable
private fun DaysRow(
    startColumn: Int,
    endColumn: Int,
    fromDay: Int,
    currentYear: Int,
    currentMonth: Int,
    todayYear: Int,
    todayMonth: Int,
    todayDayOfMonth: Int,
    selectedYear: Int,
    selectedMonth: Int,
    selectedDayOfMonth: Int,
    onDateClick: (year: Int, month: Int, dayOfMonth: Int) -> Unit
) {
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        // Height is set equal to width, so every cell is a square one seventh of the row wide.
        val width = maxWidth / NUM_WEEK_DAYS
        val modifier = Modifier
            .requiredWidth(width)
            .requiredHeight(width)
        var displayedDay = fromDay
        var weekDayNumber = 0
        Row {
            while (weekDayNumber < NUM_WEEK_DAYS) {
                if (weekDayNumber in startColumn..endColumn) {
                    val isSelected = ((currentYear == selectedYear) && (currentMonth == selectedMonth) && (displayedDay == selectedDayOfMonth))
                    val isToday = ((currentYear == todayYear) && (currentMonth == todayMonth) && (displayedDay == todayDayOfMonth))
                    val isLast = (weekDayNumber == NUM_WEEK_DAYS - 1)
                    // Keyed on the callback, year and month, so the wrapper is rebuilt only when
                    // one of these changes. Day supplies the day of month itself.
                    val onDayClick = remember(onDateClick, currentYear, currentMonth) {
                        { dayOfMonth: Int -> onDateClick(currentYear, currentMonth, dayOfMonth) }
                    }
                    // The post-increment hands over the current day, then advances it. Only filled
                    // columns consume day numbers.
                    Day(modifier, displayedDay++, isSelected, isToday, isLast, onDayClick)
                } else {
                    EmptyDay(modifier)
                }
                weekDayNumber++
            }
        }
    }
}

private const val NUM_WEEK_DAYS = 7
