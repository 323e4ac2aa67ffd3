/*
 * Callback that hides the bottom sheet by launching its suspending hide() in the supplied
 * coroutine scope.
 */
package quasara.view.live.fundApproval

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ApproveActivityHideSheetLambda(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }
    }
}
