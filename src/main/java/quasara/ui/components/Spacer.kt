/*
 * Supplies one standard vertical gap for stacking components.
 */
package quasara.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun AppSpacer() {
    // Sets only a height, so no width is added.
    Spacer(
        modifier = Modifier.height(8.dp)
    )
}
