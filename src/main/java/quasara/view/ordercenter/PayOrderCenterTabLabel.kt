/*
 * Draws one order-center tab title from the label's name on a single centered line. It is styled
 * by whether its index equals the tab that PayOrderCenterActivity.currentTab reads from
 * selectedTabIndex.
 */
package quasara.view.ordercenter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import quasara.data.model.PayOrderCenterLabel

@Composable
internal fun RowScope.PayOrderCenterTabLabel(
    label: PayOrderCenterLabel,
    index: Int,
    selectedTabIndex: MutableState<Int>,
) {
    Text(
        text = label.name,
        maxLines = 1,
        style = TextStyle(
            color = if (index == PayOrderCenterActivity.currentTab(selectedTabIndex)) {
                Color(0xFF3794FF)
            } else {
                Color(0xFF43494E)
            },
            fontSize = if (index == PayOrderCenterActivity.currentTab(selectedTabIndex)) {
                15.sp
            } else {
                13.sp
            },
            fontWeight = if (index == PayOrderCenterActivity.currentTab(selectedTabIndex)) {
                FontWeight.Bold
            } else {
                FontWeight.Normal
            },
            letterSpacing = 0.sp,
            textAlign = TextAlign.Center,
        ),
    )
}
