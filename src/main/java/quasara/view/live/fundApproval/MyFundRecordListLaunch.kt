/*
 * Callback that selects index 0 and then opens the modal bottom sheet inside a coroutine of the
 * given scope.
 */
package quasara.view.live.fundApproval

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * @Description 选中第 0 项并展开底部弹窗
 */
class MyFundRecordListLaunch(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val setSelected: (Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            if (!sheetState.isVisible) {
                setSelected(0)
                // show suspends, which is why this runs in scope.launch; the selection is set
                // before it starts.
                sheetState.show()
            }
        }
    }

}
