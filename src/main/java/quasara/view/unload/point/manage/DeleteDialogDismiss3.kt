package quasara.view.unload.point.manage

import androidx.compose.runtime.MutableState

/**
 * 描述：删除确认弹窗关闭回调。
 */
class DeleteDialogDismiss3(
    private val deleteDialogState: MutableState<Boolean>
) : () -> Unit {

    /**
     * 功能：关闭删除确认弹窗。
     * 输入：无。
     * 输出：无，更新删除弹窗显示状态。
     */
    override fun invoke() {
        // This only hides the dialog, and the delete is not performed.
        deleteDialogState.value = false
    }
}
