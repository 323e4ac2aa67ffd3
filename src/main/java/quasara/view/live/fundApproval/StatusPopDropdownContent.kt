/*
 * Renders one dropdown item per status string; tapping an item dismisses the menu, then runs the
 * callback at the same index.
 */
package quasara.view.live.fundApproval

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Items of the status pop dropdown menu
 */
@Composable
internal fun ColumnScope.StatusPopDropdownContent(
    statusItems: List<String>,
    onDismiss: () -> Unit,
    onClickCallbacks: List<() -> Unit>,
) {
    // onClickCallbacks needs at least as many entries as statusItems, or tapping an item without a
    // matching callback throws IndexOutOfBoundsException.
    statusItems.forEachIndexed { index, s ->
        DropdownMenuItem(
            onClick = {
                onDismiss()
                onClickCallbacks[index]()
            },
            content = { Text(s) },
        )
    }
}
