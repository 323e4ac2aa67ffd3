/*
 * Handles clicks on the first tab. It selects tab 0, sets doneStatus to 1 (one above the tab
 * index), then calls refreshState(true).
 */
package quasara.view.dispatch.order

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.getAndUpdate

class UndoneTabClick(private val fragment: DispatchOrderFragment, private val selectedTab: MutableState<Int>): () -> Unit {
    override fun invoke() {
        selectedTab.value = 0
        fragment.viewModel.doneStatus.getAndUpdate {
            1
        }

        fragment.viewModel.refreshState (true)
    }
}
