/*
 * Provides the parts of a month grid: a weekday header, a clickable day cell, a blank filler cell,
 * and the cancel and confirm button labels. Cells take their width from the caller's modifier and
 * report taps as the day number. The selected day and today are state that the caller passes in.
 */
package quasara.ui.components.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.ui.theme.AppColor
import net.peldevia.bsms.R

/** A weekday with its column in the month grid, Sunday first (value 0). */
enum class DayOfWeek(val value: Int) {
    /**
     * value is the zero-based column, so a month whose first day is a Wednesday (3) leaves columns
     * 0 to 2 as empty cells.
     */
    Sunday(0), Monday(1), Tuesday(2), Wednesday(3), Thursday(4), Friday(5), Saturday(6)
}

/** The weekday names over the grid's seven columns, Sunday first as [DayOfWeek]. */
@Composable
fun WeekDayNames() {
    Row(Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
        // These labels are literals in Sunday-first order, and that order must match DayOfWeek's
        // values.
        listOf("日", "一", "二", "三", "四", "五", "六").forEach {
            Text(it, Modifier.weight(1f), color = AppColor.Text.ff6f7c86, fontSize = 14.sp, textAlign = TextAlign.Center)
        }
    }
}

/** One day cell: the selected day on the theme colour, today's number in it; a tap reports the day. */
@Composable
fun Day(modifier: Modifier, day: Int, isSelected: Boolean, isToday: Boolean, isLast: Boolean, onDayClick: (Int) -> Unit) {
    // padding comes before background, so the selection circle is drawn inside a 4 dp margin and
    // selected days next to each other never touch.
    Box(
        modifier
            .padding(4.dp)
            .background(if (isSelected) AppColor.Common.theme else Color.Transparent, CircleShape)
            .clickable { onDayClick(day) },
        contentAlignment = Alignment.Center
    ) {
        Text(
            day.toString(),
            color = when {
                // Checked before isToday, so a selected today shows white text on the circle
                // instead of theme-coloured text on a theme-coloured background.
                isSelected -> Color.White
                isToday -> AppColor.Common.theme
                else -> AppColor.Text.ff43494e
            },
            fontSize = 16.sp
        )
    }
}

/** A cell before the first or after the last day of the month. */
@Composable
fun EmptyDay(modifier: Modifier) {
    Box(modifier)
}

@Composable
fun RowScope.cancelLabel() {
    Text(stringResource(R.string.cancel), color = AppColor.Common.theme, fontSize = 16.sp)
}

@Composable
fun RowScope.confirmLabel() {
    // The text is white, so it needs a theme-coloured surface behind it to be readable.
    Text(stringResource(R.string.sure), color = Color.White, fontSize = 16.sp)
}
