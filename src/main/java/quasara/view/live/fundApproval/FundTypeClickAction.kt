/*
 * Handles fund-type button clicks: clears focus, reports selection 1 through the callback, then
 * opens the bottom sheet.
 */
package quasara.view.live.fundApproval

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class FundTypeClickAction(
    private val focusManager: FocusManager,
    private val setSelected: (Int) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        setSelected(1)

        // show() is a suspend call, so it needs a coroutine launched on the given scope.
        scope.launch { sheetState.show() }
    }
}
