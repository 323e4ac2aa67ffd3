package quasara.view.unload.point.confirm

import androidx.compose.material.BottomDrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 关闭合并卸货点抽屉
 */
internal class MergeTabCloseDrawer(
    private val scope: CoroutineScope,
    private val drawerState: BottomDrawerState,
) : () -> Unit {
    /**
     * closeDrawer suspends while the drawer animates shut, so it is launched in scope and this
     * call returns before the drawer is closed. Being a () -> Unit, an instance can be passed
     * directly as an onClick.
     */
    override fun invoke() {
        scope.launch { drawerState.closeDrawer() }
    }
}
