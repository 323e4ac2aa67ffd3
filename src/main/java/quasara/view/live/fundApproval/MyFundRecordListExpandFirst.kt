/*
 * Callback that selects index 1 and opens the modal bottom sheet, launched in the given scope.
 */
package quasara.view.live.fundApproval

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * @Description 选中第 1 项并展开底部弹窗
 */
class MyFundRecordListExpandFirst(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val setSelected: (Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // When the sheet is already visible, neither the selection nor the sheet changes.
            if (!sheetState.isVisible) {
                setSelected(1)
                sheetState.show()
            }
        }
    }
}
