/*
 * Shows the selected date range as a label followed by a drop-down arrow inside a row. Both dates
 * are collected from the view model as Compose state, so the label recomposes whenever either date
 * changes.
 */
package quasara.view.oil.consumption.sensor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import quasara.ui.theme.AppColor

@Composable
fun RowScope.DateRangeText(activity: OilConsumptionSensorActivity) {
    // The label puts the from-date, the separator 至 and the to-date in that order, in the theme
    // colour.
    Text(
        text = "${activity.viewModel.dateFrom.collectAsState().value} 至 ${activity.viewModel.dateTo.collectAsState().value}",
        color = AppColor.Common.theme,
        fontSize = 14.sp
    )

    // The arrow has a null content description, so accessibility services treat it as decorative.
    Icon(
        imageVector = Icons.Filled.ArrowDropDown,
        contentDescription = null,
        tint = Color.Black.copy(alpha = 0.27f)
    )
}
