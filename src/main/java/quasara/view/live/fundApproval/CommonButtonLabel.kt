/*
 * Draws a button caption as 14sp text in a fixed blue; the RowScope receiver lets it be called
 * only inside row content.
 */
package quasara.view.live.fundApproval

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.CommonButtonLabel(text: String) {
    Text(
        text,
        color = Color(0xFF3795FF),
        fontSize = 14.sp,
    )
}
