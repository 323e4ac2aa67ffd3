/*
 * Click handler for the second tab that marks index 1 selected, sets the view model's undoneStatus
 * to 2, then calls refreshState(true).
 */
package quasara.view.dispatch.order

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.update

class PagerUndoneSetTabTwoAction(
    private val fragment: DispatchOrderFragment,
    private val selectedTabIndex: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        selectedTabIndex.value = 1
        fragment.viewModel.undoneStatus.update { 2 }
        fragment.viewModel.refreshState(true)

    }
}
