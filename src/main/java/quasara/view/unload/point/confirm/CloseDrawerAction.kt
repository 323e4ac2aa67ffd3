package quasara.view.unload.point.confirm

import androidx.compose.material.BottomDrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CloseDrawerAction(
    val scope: CoroutineScope,
    val drawerState: BottomDrawerState
) : Function0<Unit> {
    override operator fun invoke() {
        // Launched in the scope because BottomDrawerState.close suspends for its animation.
        scope.launch { drawerState.close() }
    }
}
