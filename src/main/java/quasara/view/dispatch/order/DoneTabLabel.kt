/*
 * Draws the fixed label of the second tab. The text is white while selectedTab is 1, so it stands
 * out on the theme-coloured background, and theme-coloured otherwise.
 */
package quasara.view.dispatch.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import quasara.ui.theme.AppColor

@Composable
fun RowScope.DoneTabLabel(selectedTab: MutableState<Int>) {
    Text (
        text = "我的接单",
        color = if (selectedTab.value == 1) Color.White else AppColor.Common.theme
    )
}
