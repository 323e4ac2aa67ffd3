/*
 * Draws the first tab's label from a string resource fetched through the fragment. The text is
 * white while selectedTab is 0 and theme-coloured otherwise, mirroring DoneTabLabel for tab 1.
 */
package quasara.view.dispatch.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import quasara.ui.theme.AppColor
import com.dorrora.scene.R

@Composable
fun RowScope.UndoneTabLabel(fragment: DispatchOrderFragment, selectedTab: MutableState<Int>) {
    Text (
        text = fragment.getString(R.string.text_9_0_0_933),
        color = if (selectedTab.value == 0) Color.White else AppColor.Common.theme
    )
}
