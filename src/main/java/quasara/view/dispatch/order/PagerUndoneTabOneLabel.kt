/*
 * Label for the first tab button, with its text read from a string resource through the fragment.
 * It is white when tab index 0 is selected and theme-coloured otherwise, the reverse of the
 * background that PagerUndoneTabButtons picks for this button.
 */
package quasara.view.dispatch.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import quasara.ui.theme.AppColor

import com.dorrora.scene.R

class PagerUndoneTabOneLabel(
    private val fragment: DispatchOrderFragment,
    private val selectedTabIndex: MutableState<Int>,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = fragment.getString(R.string.text_9_0_0_933),
            color = if (selectedTabIndex.value == 0) {
                Color.White
            } else {
                AppColor.Common.theme
            }
        )
    }
}
