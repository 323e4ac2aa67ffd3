/*
 * Tab click handler that writes its fixed index into the shared selected-tab state.
 */
package quasara.view.live.fundApproval

import androidx.compose.runtime.MutableState

class SelectTabAction(private val index: Int, private val selectedTabIndex: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        selectedTabIndex.value = index
    }
}
