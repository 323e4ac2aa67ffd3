/*
 * Wraps closing a bottom drawer as a plain no-argument callback for use as a click handler.
 */
package quasara.view.dispatch.order

import androidx.compose.material.BottomDrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CloseDrawerAction(
    private val scope: CoroutineScope,
    private val drawerState: BottomDrawerState,
) : () -> Unit {
    override fun invoke() {
        // close() suspends, so it is launched on the given scope.
        scope.launch { drawerState.close() }
    }
}
