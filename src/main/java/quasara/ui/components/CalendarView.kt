/*
 * Renders a month calendar with a header, weekday names and a grid of days, and keeps the
 * displayed month and the selected date in saveable state. CalendarView owns the state and turns
 * it into plain values. CalendarScreen stacks Header, WeekDayNames, a divider and DaysSheet. Two
 * callbacks carry events back up: a day click rewrites the selected year, month and day, and the
 * header button moves the displayed month forward by one.
 */
package quasara.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import quasara.ui.components.calendar.DayOfWeek
import quasara.ui.components.calendar.DaysSheet
import quasara.ui.components.calendar.WeekDayNames
import quasara.ui.theme.AppColor

import net.peldevia.bsms.R

import java.util.Calendar

/**
 * Returning before any remember call means hiding the view drops all its saved state, so showing
 * it again starts from the current month.
 */
@Composable
fun CalendarView(show: Boolean) {
    if (!show) return
    // Pinned to day 1, so its DAY_OF_WEEK gives the weekday the month opens on. This object is
    // changed in place, which Compose does not observe; the screen only refreshes because the
    // header callback also writes the currentMonth and currentYear states.
    val currentCalendarStartOfMonth = rememberSaveable { Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) } }
    val currentDate = rememberSaveable { Calendar.getInstance() }
    val currentYear = rememberSaveable { mutableStateOf(currentDate[Calendar.YEAR]) }
    val currentMonth = rememberSaveable { mutableStateOf(currentDate[Calendar.MONTH]) }
    // Recomputed on every composition, for example 28 for February of a non-leap year and 29 in a
    // leap year.
    val currentMonthNumberOfDays = currentCalendarStartOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
    // Not saved, so the today values follow the clock each time the view recomposes.
    val today = Calendar.getInstance()
    val todayYear = today[Calendar.YEAR]
    val todayMonth = today[Calendar.MONTH]
    val todayDayOfMonth = today[Calendar.DAY_OF_MONTH]
    val selectedYear = rememberSaveable { mutableStateOf(today[Calendar.YEAR]) }
    val selectedMonth = rememberSaveable { mutableStateOf(today[Calendar.MONTH]) }
    val selectedDayOfMonth = rememberSaveable { mutableStateOf(currentDate[Calendar.DAY_OF_MONTH]) }

    Surface {
        // Turns the Calendar weekday constant into DayOfWeek; a month that starts on a Wednesday
        // yields 4, which maps to DayOfWeek.Wednesday.
        val week = getDayOfWeek(currentCalendarStartOfMonth[Calendar.DAY_OF_WEEK])
        // The header callback calls Calendar.add to move both calendars forward one month, so
        // December rolls over to January of the next year. It then publishes the new month and
        // year as state.
        CalendarScreen(
            currentYear = currentYear.value,
            currentMonth = currentMonth.value,
            currentMonthNumberOfDays = currentMonthNumberOfDays,
            todayYear = todayYear,
            todayMonth = todayMonth,
            todayDayOfMonth = todayDayOfMonth,
            selectedYear = selectedYear.value,
            selectedMonth = selectedMonth.value,
            selectedDayOfMonth = selectedDayOfMonth.value,
            startOfMonthDayOfWeek = week,
            onDateClick = { year, month, dayOfMonth ->
                selectedYear.value = year
                selectedMonth.value = month
                selectedDayOfMonth.value = dayOfMonth
            },
            onCancelClick = {
                currentDate.add(Calendar.MONTH, 1)
                currentCalendarStartOfMonth.add(Calendar.MONTH, 1)
                currentMonth.value = currentDate[Calendar.MONTH]
                currentYear.value = currentDate[Calendar.YEAR]
            }
        )
    }
}

/**
 * Maps the 1-based Calendar constants (SUNDAY is 1, SATURDAY is 7) onto the DayOfWeek enum. Any
 * other value throws IllegalArgumentException.
 */
private fun getDayOfWeek(dayOfWeek: Int): DayOfWeek = when (dayOfWeek) {
    Calendar.SUNDAY -> DayOfWeek.Sunday
    Calendar.MONDAY -> DayOfWeek.Monday
    Calendar.TUESDAY -> DayOfWeek.Tuesday
    Calendar.WEDNESDAY -> DayOfWeek.Wednesday
    Calendar.THURSDAY -> DayOfWeek.Thursday
    Calendar.FRIDAY -> DayOfWeek.Friday
    Calendar.SATURDAY -> DayOfWeek.Saturday
    else -> throw java.lang.IllegalArgumentException("dayOfWeek must be in range [1..7]")
}


/**
 * Holds no state: every value and both callbacks come from CalendarView and pass straight through
 * to Header and DaysSheet.
 */
@Composable
private fun CalendarScreen(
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
    onDateClick: (year: Int, month: Int, dayOfMonth: Int) -> Unit,
    onCancelClick: () -> Unit) {
    Column(modifier = Modifier
        .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Header(onCancelClick)
        WeekDayNames()
        Divider()
        DaysSheet(
            currentYear = currentYear,
            currentMonth = currentMonth,
            currentMonthNumberOfDays = currentMonthNumberOfDays,
            todayYear = todayYear,
            todayMonth = todayMonth,
            todayDayOfMonth = todayDayOfMonth,
            selectedYear = selectedYear,
            selectedMonth = selectedMonth,
            selectedDayOfMonth = selectedDayOfMonth,
            startOfMonthDayOfWeek = startOfMonthDayOfWeek,
            onDateClick
        )
    }
}

/**
 * The content description is empty, so accessibility services announce no label for this button.
 */
@Composable
private fun DissmissButton(resourceId: Int, onClick: () -> Unit) {
    IconButton(onClick) {
        Icon(
            painter = painterResource(resourceId),
            contentDescription = ""
        )
    }
}

@Composable
private fun Header(onCancelClick: () -> Unit) {
    // Only the top corners are rounded, at 8dp. The title's weight of 1f gives it all the width
    // the icon button leaves, and its text is centered within that width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "选择日期",
            modifier = Modifier
                .weight(1f)
                .padding(16.dp),
            color = AppColor.Text.ff43494e,
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
        )

        // Shows the cancel drawable, but a click runs the month-advance callback from
        // CalendarView.
        DissmissButton(R.drawable.cancel, onCancelClick)
    }

    // Emitted after the Row, into the caller's Column, so it adds 14dp between the header and the
    // weekday names.
    Spacer(modifier = Modifier.height(14.dp))
}
