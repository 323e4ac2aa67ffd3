/*
 * Draws a thin vertical separator for use between figures on a coloured background.
 */
package quasara.ui.components

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The vertical divider between the figures on a coloured header: a light line over the theme colour. */
@Composable
fun AppVerticalDivider1(
    modifier: Modifier = Modifier,
) {
    // fillMaxHeight and width(1.dp) come before Divider's own sizing, so they fix the line at full
    // height and 1 dp wide. The 0x66 alpha on white keeps the line faint.
    Divider(
        modifier = Modifier.then(modifier).fillMaxHeight().width(1.dp),
        color = Color(0x66FFFFFF),
        thickness = 1.dp,
    )
}
