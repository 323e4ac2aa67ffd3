/*
 * Function object that clears keyboard focus and then launches a coroutine on the supplied scope
 * to show the modal bottom sheet.
 */
package quasara.view.live.fundApproval

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ClearFocusExpandAction(
    private val focusManager: FocusManager,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // This runs synchronously, before the sheet coroutine starts.
        focusManager.clearFocus()
        // Expand the bottom sheet only if it is not already shown
        scope.launch {
            if (!sheetState.isVisible) sheetState.show()
        }
    }
}
