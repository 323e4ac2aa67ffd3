/*
 * Builds the approval screen's Compose UI inside a modal bottom sheet layout. The sheet content
 * and the main body come from separate lambda objects, and both get the activity and one shared
 * sheet state. A back handler hides the sheet through a third lambda.
 */
package quasara.view.live.fundApproval

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp

internal class ApproveActivityContent(private val activity: ApproveActivity) {

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(it: PaddingValues) {
        // Remembered across recompositions. Only the hide lambda receives it, so hiding runs in a
        // coroutine tied to this composition.
        val scope = rememberCoroutineScope()
        // Starts hidden, so the back handler below stays disabled until something shows the sheet.
        val modalSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
        )

        ModalBottomSheetLayout(
            sheetContent = { with(ApproveActivityPayTypeSheetLambda(activity, modalSheetState)) { invoke() }},
            sheetState = modalSheetState,
            sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
        ) {
            // Gets the same sheet state as the sheet content, so both act on one sheet.
            ApproveActivitySheetLambda(activity, modalSheetState)()
        }

        // Back press closes the sheet while it is visible
        BackHandler(enabled = modalSheetState.currentValue != ModalBottomSheetValue.Hidden) {
            ApproveActivityHideSheetLambda(scope, modalSheetState)()
        }
    }
}
