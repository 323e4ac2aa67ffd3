/*
 * Reveals the backdrop's front layer as a suspending lambda that takes a coroutine scope, though
 * it never uses that scope.
 */
package quasara.view.oil.consumption.rt

import androidx.compose.material.BackdropScaffoldState

import kotlinx.coroutines.CoroutineScope

private class FrontContentRevealCoroutine(
    private val scaffoldState: BackdropScaffoldState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        scaffoldState.reveal()
    }
}
