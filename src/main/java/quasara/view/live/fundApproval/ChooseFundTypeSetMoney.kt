/*
 * Sets the money list through the view model, then hides the bottom sheet; both run in that order
 * inside one coroutine launched on the given scope.
 */
package quasara.view.live.fundApproval

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChooseFundTypeSetMoney(private val scope: CoroutineScope, private val activity: AddFundApprovalActivity, private val sheetState: ModalBottomSheetState) : () -> Unit {
    override fun invoke() {
        scope.launch {
            activity.viewModel.setMoneyList()
            sheetState.hide()
        }
    }
}
