/*
 * Reveals the backdrop's front layer when invoked, launching the suspending reveal() in the given
 * scope so the caller does not suspend.
 */
package quasara.view.oil.consumption.rt

import androidx.compose.material.BackdropScaffoldState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class FrontContentRevealAction(
    private val scope: CoroutineScope,
    private val scaffoldState: BackdropScaffoldState
) : () -> Unit {
    override fun invoke() {
        scope.launch { scaffoldState.reveal() }
    }
}
