/*
 * Draws a tab's caption as plain text.
 */
package quasara.view.upkeep.remind

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
internal fun UpkeepRemindTabLabel(label: String) {
    Text(label)
}
