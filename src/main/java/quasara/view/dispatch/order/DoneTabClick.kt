/*
 * Handles clicks on the second tab. It selects tab 1, sets the view model's doneStatus to 2, then
 * calls refreshState(true).
 */
package quasara.view.dispatch.order

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.getAndUpdate

class DoneTabClick(private val fragment: DispatchOrderFragment, private val selectedTab: MutableState<Int>): () -> Unit {
    override fun invoke() {
        selectedTab.value = 1
        fragment.viewModel.doneStatus.getAndUpdate {
            2
        }
        fragment.viewModel.refreshState (true)
    }
}
