/*
 * Click handler that selects a tab by writing its index into the shared state.
 */
package quasara.view.oil.consumption.average

import androidx.compose.runtime.MutableState

class ContentTabSelectAction(
    private val index: Int,
    private val selectedTabIndex: MutableState<Int>
) : () -> Unit {

    override fun invoke() {
        selectedTabIndex.value = index
    }
}
