package quasara.view.dispatch.add.car

import androidx.compose.material.ModalBottomSheetState

/**
 * Both suspend until the sheet animation finishes or is cancelled.
 */
suspend fun showBottomSheet(sheetState: ModalBottomSheetState) = sheetState.show()

suspend fun hideBottomSheet(sheetState: ModalBottomSheetState) = sheetState.hide()
