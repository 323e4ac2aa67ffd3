/*
 * Works as a no-argument callback that closes the supplied modal bottom sheet.
 */
package quasara.view.live.fundApproval

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideUserSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override operator fun invoke() {
        // Launching in the given scope lets the suspending hide call finish its animation.
        scope.launch {
            sheetState.hide()
        }
    }
}
