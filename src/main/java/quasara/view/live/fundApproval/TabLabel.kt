/*
 * Draws one tab's title as single-line, centred 14sp text whose colour shows whether this tab is
 * the selected one.
 */
package quasara.view.live.fundApproval

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.TabLabel(label: String, index: Int, selectedTabIndex: MutableState<Int>) {
    // Reading selectedTabIndex.value here subscribes the label to the state, so a tab click
    // recolours both the old and the new tab: with index 2 and value 2 the label is blue, and
    // otherwise it is grey.
    val selectedColor = if (index == selectedTabIndex.value) 0xFF3795FF else 0xFF6F7C86
    Text(
        text = label,
        maxLines = 1,
        style = TextStyle(
            color = Color(selectedColor),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.sp,
            textAlign = TextAlign.Center
        )
    )
}
