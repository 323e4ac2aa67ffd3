/*
 * Hides the given bottom sheet when invoked; hide() suspends, so it runs in a coroutine launched
 * on the supplied scope, and invoke returns before hiding finishes.
 */
package quasara.view.live.fundApproval

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChooseFundTypeHideSheet(private val scope: CoroutineScope, private val sheetState: ModalBottomSheetState) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }
    }
}
