/*
 * Click handler that clears focus, passes 0 to setSelected, then opens the bottom sheet if it is
 * hidden.
 */
package quasara.view.live.fundApproval

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class UserPickerClick(
    private val focusManager: FocusManager,
    private val setSelected: (Int) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : Function0<Unit> {

    override fun invoke() {
        focusManager.clearFocus()
        setSelected(0)
        // launch returns at once, so invoke does not wait for the sheet to finish opening.
        scope.launch {
            if (sheetState.isVisible.not()) {
                sheetState.show()
            }
        }
    }

}
