/*
 * Click handler for the first tab that marks index 0 selected, sets the view model's undoneStatus
 * to 1, then calls refreshState(true).
 */
package quasara.view.dispatch.order

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.update

class PagerUndoneSetTabZeroAction(
    private val fragment: DispatchOrderFragment,
    private val selectedTabIndex: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        selectedTabIndex.value = 0
        fragment.viewModel.undoneStatus.update { 1 }
        fragment.viewModel.refreshState(true)
    }
}
