/*
 * Selection callback for one fund type that stores the new checked state for the UI, then reports
 * the type and the choice to the activity's view model.
 */
package quasara.view.live.fundApproval

import androidx.compose.runtime.MutableState
import quasara.data.model.FundApprovalTypeModel

/**
 * 资金类型选择处理
 */
class FundTypeSelectionHandler(
    private val selectedState: MutableState<Boolean>,
    private val activity: AddFundApprovalActivity,
    private val type: FundApprovalTypeModel
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        selectedState.value = selected
        activity.viewModel.changeChooseState(type, selected)
    }
}
