/*
 * Label for the second tab button, showing a fixed literal text. It is white when tab index 1 is
 * selected, so it shows on the theme background, and theme-coloured otherwise.
 */
package quasara.view.dispatch.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import quasara.ui.theme.AppColor

class PagerUndoneMyOrdersLabel(
    private val selectedTabIndex: MutableState<Int>,
): @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = "我的接单",
            color = if (selectedTabIndex.value == 1) {
                Color.White
            } else {
                AppColor.Common.theme
            }
        )
    }
}
