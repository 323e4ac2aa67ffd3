/*
 * Hides the given modal bottom sheet whenever it is invoked as a plain callback.
 */
package quasara.view.live.fundApproval

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideStatusSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override operator fun invoke() {
        // hide suspends while the sheet animates closed, so it runs in a new coroutine.
        scope.launch {
            sheetState.hide()
        }
    }
}
