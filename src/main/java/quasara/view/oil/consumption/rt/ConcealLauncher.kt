/*
 * Lets non-suspending code hide the backdrop's back layer by launching the suspending conceal call
 * in the given coroutine scope.
 */
package quasara.view.oil.consumption.rt

import androidx.compose.material.BackdropScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConcealLauncher(
    private val scope: CoroutineScope,
    private val scaffoldState: BackdropScaffoldState
) {
    operator fun invoke() {
        scope.launch {
            scaffoldState.conceal()
        }
    }
}
