/*
 * Opens the modal bottom sheet only when it is not already visible.
 */
package quasara.view.live.fundApproval

import androidx.compose.material.ModalBottomSheetState

private suspend fun expandSheetIfHidden(sheetState: ModalBottomSheetState) {
    if (sheetState.isVisible.not()) {
        sheetState.show()
    }
}
