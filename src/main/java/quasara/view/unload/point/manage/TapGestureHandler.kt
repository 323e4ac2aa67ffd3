package quasara.view.unload.point.manage

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal class TapGestureHandler(
    private val deleteDialogState: MutableState<Boolean>,
    private val jumpState: MutableState<Boolean>
) : suspend PointerInputScope.() -> Unit {

    /**
     * A long press opens the delete dialog and a tap only raises the jump flag; acting on that
     * flag is left to whoever observes it.
     */
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(
            onLongPress = { deleteDialogState.value = true },
            onTap = { jumpState.value = true }
        )
    }
}
