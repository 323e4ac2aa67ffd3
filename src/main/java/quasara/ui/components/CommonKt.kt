/*
 * Defines one shared divider style, 1 dp thick in a fixed color. Horizontal and vertical variants
 * stretch it across the parent's width or height.
 */
package quasara.ui.components

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun AppDivider(
    modifier: Modifier = Modifier,
) {
    Divider(
        modifier = Modifier.then(modifier),
        color = Color(0xFFF2F5F8),
        thickness = 1.dp,
    )
}

@Composable
fun AppHorizontalDivider(
    modifier: Modifier = Modifier,
) {
    AppDivider(
        modifier = Modifier.then(modifier)
            .fillMaxWidth().height(1.dp),
    )
}

@Composable
fun AppVerticalDivider(
    modifier: Modifier = Modifier,
) {
    AppDivider(
        modifier = Modifier.then(modifier)
            .fillMaxHeight().width(1.dp),
    )
}
