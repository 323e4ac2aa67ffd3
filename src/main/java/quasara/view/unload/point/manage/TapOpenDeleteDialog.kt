package quasara.view.unload.point.manage

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * 描述：长按卸点后的删除确认动作。
 */
class TapOpenDeleteDialog(
    private val deleteDialogState: MutableState<Boolean>
) : (Offset) -> Unit {

    /**
     * 功能：打开删除确认弹窗。
     * 输入：offset 长按坐标。
     * 输出：无。
     */
    override fun invoke(offset: Offset) {
        // The press offset is ignored, and any long press opens the dialog.
        deleteDialogState.value = true
    }
}
