package quasara.view.unload.point.confirm

import androidx.compose.material.BottomDrawerState
import androidx.compose.runtime.MutableState
import quasara.data.model.UnloadPointModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MergeItemClick(
    val item: UnloadPointModel,
    val activity: UnloadPointConfirmActivity,
    val scope: CoroutineScope,
    val mergerName: MutableState<String>,
    val drawerState: BottomDrawerState
) : Function0<Unit> {
    /**
     * Shows the chosen site name, records its id as the merger, then closes the drawer.
     */
    override operator fun invoke() {
        mergerName.value = item.unloadingSite
        activity.viewModel.setMergerId(item.id)
        // The drawer closes asynchronously, after both values are already set.
        scope.launch { drawerState.close() }
    }
}
