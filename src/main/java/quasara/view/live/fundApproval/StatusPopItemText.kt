/*
 * Composable row content, usable only inside a RowScope, that shows the stored string as plain
 * Text.
 */
package quasara.view.live.fundApproval

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

class StatusPopItemText(private val item: String) {
    @Composable
    operator fun RowScope.invoke() {
        Text(item)
    }

}
