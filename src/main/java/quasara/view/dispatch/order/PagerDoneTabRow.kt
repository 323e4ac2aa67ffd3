/*
 * Builds a two-button segmented switch where both buttons share the row width equally. The first
 * button selects tab 0 through UndoneTabClick, and the second selects tab 1 through DoneTabClick.
 * Both read and write one remembered selectedTab state. That state decides which button gets the
 * theme-coloured circle background here, and the label colours in UndoneTabLabel and DoneTabLabel.
 * The click handlers also set the view model's doneStatus and refresh it.
 */
package quasara.view.dispatch.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import quasara.ui.theme.AppColor

@Composable
fun RowScope.PagerDoneTabRow(fragment: DispatchOrderFragment) {
    // The selection lives only while this row stays in composition and always starts at 0,
    // whatever doneStatus the view model currently holds.
    val selectedTab = remember { mutableStateOf(0) }

    TextButton (
        onClick = UndoneTabClick(
            fragment,
            selectedTab
        ),
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight()
            .background(
                if (selectedTab.value == 0) AppColor.Common.theme else Color.Unspecified,
                CircleShape
            ),
        shape = CircleShape,
        contentPadding = PaddingValues(0.dp),
        content = {
            UndoneTabLabel (fragment, selectedTab)
        }
    )

    TextButton (
        onClick = DoneTabClick(fragment, selectedTab), // 我的接单
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight()
            .background(
                if (selectedTab.value == 1) AppColor.Common.theme else Color.Unspecified,
                CircleShape
            ),
        shape = CircleShape,
        contentPadding = PaddingValues(0.dp),
        content = {
            DoneTabLabel(selectedTab)
        }
    )
}
