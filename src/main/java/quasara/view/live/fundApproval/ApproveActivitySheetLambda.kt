/*
 * Composable wrapper that draws the activity's main content and passes along the bottom sheet
 * state it was built with.
 */
package quasara.view.live.fundApproval

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

internal class ApproveActivitySheetLambda(
    private val activity: ApproveActivity,
    private val sheetState: ModalBottomSheetState
) {
    @Composable
    operator fun invoke() {
        activity.Content(sheetState)
    }
}
