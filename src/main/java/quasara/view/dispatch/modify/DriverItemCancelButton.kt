package quasara.view.dispatch.modify

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class DriverItemCancelButton(
    private val cancelAction: MutableState<Boolean>,
    private val activity: DispatchModifyActivity
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The weight must be applied inside the row scope, so both buttons share the row width
        // equally.
        val modifier = with(scope) { Modifier.weight(1f) }.fillMaxHeight()
        // Keyed on the state object, so the handler is rebuilt only when a different flag is
        // passed.
        val action = remember(cancelAction) {
            DriverItemDismissAction(cancelAction)
        }
        TextButton(
            onClick = action,
            modifier = modifier,
            content = {
                DriverItemCancelButtonContent(activity)(this)
            }
        )
    }
}
