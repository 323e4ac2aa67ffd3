/*
 * Sheet-content wrapper that runs in the bottom sheet's ColumnScope and draws the activity's
 * pay-type chooser, passing it the same sheet state.
 */
package quasara.view.live.fundApproval

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

internal class ApproveActivityPayTypeSheetLambda(
    private val activity: ApproveActivity,
    private val sheetState: ModalBottomSheetState
) {
    @Composable
    operator fun ColumnScope.invoke() {
        activity.ChoosePayType(sheetState)
    }
}
