package quasara.view.dispatch.modify

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

/**
 * Top bar action button that triggers a save through the view model.
 */
@Composable
fun RowScope.OnCreateSaveButton(activity: DispatchModifyActivity) {
    TextButton(onClick = OnCreateSaveAction(activity)) {
        OnCreateSaveLabel(activity)
    }
}
