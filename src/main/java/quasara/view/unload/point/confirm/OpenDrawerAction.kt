package quasara.view.unload.point.confirm

import androidx.compose.material.BottomDrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Wraps drawer opening as a plain callback, because BottomDrawerState.open suspends and must run
 * inside a coroutine scope.
 */
class OpenDrawerAction(
	private val scope: CoroutineScope,
	private val drawerState: BottomDrawerState
): ()->Unit {
	override fun invoke() {
		scope.launch { drawerState.open() }
	}
}
