package quasara.view.unload.point.manage

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * The topBar and content share one state holder, so a change made in one is seen by the other.
 */
class UnloadPointManageOnResumeLambda(private val activity: UnloadPointManageActivity) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember keeps this value across recompositions; it starts at 0 each time the composable
        // enters composition.
        val state = remember { mutableStateOf(0) }
        Scaffold(
            topBar = UnloadPointManageTopBar(activity, state),
            content = UnloadPointManageContent(activity, state),
        )
    }
}
