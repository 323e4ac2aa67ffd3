/*
 * Hides the modal bottom sheet by launching the suspend hide() call on the given coroutine scope.
 */
package quasara.view.live.fundApproval

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
): () -> Unit {
    override fun invoke() {
        scope.launch {
            sheetState.hide()
        }
    }
}
