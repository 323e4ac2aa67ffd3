/*
 * Hides the given bottom sheet when invoked, launching the suspending hide() on the supplied
 * coroutine scope, so invoke returns before hiding completes.
 */
package quasara.view.live.fundApproval

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChooseUserSheetHide(private val scope: CoroutineScope, private val sheetState: ModalBottomSheetState) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }
    }
}
