/*
 * Shows a full-screen date-picker dialog. DatePickerDialog draws nothing unless showDialog is
 * true, then wraps DialogContent in a rounded white Surface. DialogContent stacks the header,
 * weekday names, a divider, the month grid and the bottom buttons. MonthList works out the shown
 * month (year, month, day count and the weekday of its first day) plus today's date and the
 * selection, then passes them with onDateClick to DaysSheet. The same onCancelClick is used for
 * dismissing the dialog, for the header close icon and for the bottom cancel button.
 */
package quasara.ui.components.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import quasara.ui.theme.AppColor

import net.peldevia.bsms.R

import java.util.Calendar

/**
 * A back press or outside tap calls onCancelClick through onDismissRequest.
 * usePlatformDefaultWidth = false drops the platform's dialog width, so the Surface's fillMaxSize
 * can span the full window width.
 */
@ExperimentalComposeUiApi
@Composable
fun DatePickerDialog(
    showDialog: Boolean,
    onCancelClick: () -> Unit,
    onDateClick: (Int, Int, Int) -> Unit,
    onConfirmClick: (Int, Int, Int) -> Unit,
) {
    if (showDialog) {
        Dialog(
            onDismissRequest = onCancelClick,
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
            ),
        ) {
            Surface(
                modifier = Modifier.fillMaxSize(),
                shape = RoundedCornerShape(16.dp),
                color = Color.White,
            ) {
                DialogContent(onCancelClick, onDateClick, onConfirmClick)
            }
        }
    }
}

/**
 * Children are laid out top to bottom in call order, in a column capped at 70% of the available
 * height. The 120dp transparent spacer pushes the header below the top edge of the Surface.
 */
@Composable
fun DialogContent(
    onCancelClick: () -> Unit,
    onDateClick: (Int, Int, Int) -> Unit,
    onConfirmClick: (Int, Int, Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.7f),
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .background(Color.Transparent)
        )
        Header(onCancelClick)
        Spacer(modifier = Modifier.height(13.dp))
        WeekDayNames()
        Divider()
        MonthList(onDateClick)
        BottomButton(onCancelClick, onConfirmClick)
    }
}

@Composable
fun MonthList(onDateClick: (Int, Int, Int) -> Unit) {
// Get a calendar instance
    val currentCalendarStartOfMonth = rememberSaveable() {
        // Setting the day to 1 makes DAY_OF_WEEK give the weekday of the month's first day. For
        // example, if the 1st is a Wednesday, getDayOfWeek receives Calendar.WEDNESDAY (4).
        Calendar.getInstance().apply {
            // Set the calendar to first day of current month
            set(Calendar.DAY_OF_MONTH, 1)
        }
    }

    // Get the current year and month
    val currentDate = rememberSaveable() { Calendar.getInstance() }

    // Calendar.MONTH is zero-based, so January is 0 and December is 11.
    val currentYear = rememberSaveable() { mutableStateOf(currentDate.get(Calendar.YEAR)) }
    val currentMonth = rememberSaveable() { mutableStateOf(currentDate.get(Calendar.MONTH)) }

    // The day count is computed once from currentDate and then remembered: 31 for January, and 29
    // for February in a leap year.
    val currentMonthNumberOfDays =
        rememberSaveable() { currentDate.getActualMaximum(Calendar.DAY_OF_MONTH) }

    // todayDate is not remembered, so it is read again on each recomposition and the "today"
    // values follow the clock.
    val todayDate = Calendar.getInstance()
    val yearToday = todayDate.get(Calendar.YEAR)
    val monthToday = todayDate.get(Calendar.MONTH)
    val dayToday = todayDate.get(Calendar.DAY_OF_MONTH)

    val selectedYear = rememberSaveable() { mutableStateOf(todayDate.get(Calendar.YEAR)) }
    val selectedMonth = rememberSaveable() { mutableStateOf(todayDate.get(Calendar.MONTH)) }

    val selectedDayOfMonth =
        rememberSaveable() { mutableStateOf(currentDate.get(Calendar.DAY_OF_MONTH)) }

    // All arguments here are positional Ints, so their order must match DaysSheet's parameters.
    // Swapping year and month would still compile.
    DaysSheet(
        currentYear.value,
        currentMonth.value,
        currentMonthNumberOfDays,
        yearToday,
        monthToday,
        dayToday,
        selectedYear.value,
        selectedMonth.value,
        selectedDayOfMonth.value,
        getDayOfWeek(currentCalendarStartOfMonth.get(Calendar.DAY_OF_WEEK)),
        onDateClick
    )
}

/**
 * Maps the Calendar constants SUNDAY (1) through SATURDAY (7) to DayOfWeek. Any value outside 1..7
 * throws IllegalArgumentException.
 */
private fun getDayOfWeek(dayOfWeek: Int): DayOfWeek {
    return when (dayOfWeek) {
        Calendar.SUNDAY -> DayOfWeek.Sunday
        Calendar.MONDAY -> DayOfWeek.Monday
        Calendar.TUESDAY -> DayOfWeek.Tuesday
        Calendar.WEDNESDAY -> DayOfWeek.Wednesday
        Calendar.THURSDAY -> DayOfWeek.Thursday
        Calendar.FRIDAY -> DayOfWeek.Friday
        Calendar.SATURDAY -> DayOfWeek.Saturday
        else -> throw IllegalArgumentException("dayOfWeek must be in range [1..7]")
    }
}

/**
 * Two 168dp buttons, a 6dp gap and 16dp padding on each side give a row 374dp wide.
 */
@Composable
fun BottomButton(
    onCancelClick: () -> Unit,
    onConfirmClick: (Int, Int, Int) -> Unit,
) {
    Row(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 0.dp,
            end = 16.dp,
            bottom = 8.dp
        )
    ) {
        TextButton(
            modifier = Modifier
                .size(168.dp, 48.dp)
                .background(AppColor.Button.lightBlue, RoundedCornerShape(8.dp)),
            onClick = { onCancelClick() },
        ) { cancelLabel() }
        Spacer(modifier = Modifier.width(6.dp))
        TextButton(
            modifier = Modifier
                .size(168.dp, 48.dp)
                .background(AppColor.Button.darkBlue, RoundedCornerShape(8.dp)),
            onClick = { onConfirmClick },
        ) { confirmLabel() }
    }
}

@Composable
fun Header(onCancelClick: () -> Unit) {
    // weight(1f) gives the title all the width the close icon leaves, and TextAlign.Center centres
    // the title within that width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Color.White,
                RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "选择日期",
            modifier = Modifier
                .weight(1f)
                .padding(16.dp), color = AppColor.Text.ff43494e,
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
        )
        DissmissButton(R.drawable.cancel, onCancelClick)
    }
    // This 14dp spacer and the 13dp spacer in DialogContent together leave 27dp between the header
    // and the weekday names.
    Spacer(modifier = Modifier.height(14.dp))
}

@Composable
private fun DissmissButton(resourceId: Int, onClick: () -> Unit){
    IconButton(
        onClick = onClick,
    ) {
        // The icon is given an empty content description.
        Icon(painter = painterResource(resourceId), "")
    }
}
