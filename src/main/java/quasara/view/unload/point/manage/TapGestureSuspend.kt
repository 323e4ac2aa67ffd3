package quasara.view.unload.point.manage

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * 描述：卸点长按手势等待动作。
 */
class TapGestureSuspend(
    private val deleteDialogState: MutableState<Boolean>
) {

    /**
     * 功能：监听卸点长按手势。
     * 输入：scope 指针输入作用域。
     * 输出：无。
     */
    suspend operator fun invoke(scope: PointerInputScope) {
        // This suspends while the pointer input is active. Only a long press is handled, and plain
        // taps do nothing.
        scope.detectTapGestures(onLongPress = TapOpenDeleteDialog(deleteDialogState))
    }
}
