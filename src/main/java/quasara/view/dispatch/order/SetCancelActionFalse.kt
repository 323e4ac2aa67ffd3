/*
 * Click callback that lowers the shared cancel flag by setting it to false.
 */
package quasara.view.dispatch.order

import androidx.compose.runtime.MutableState

internal class SetCancelActionFalse(
    private val cancelActionDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        cancelActionDelegate.value = false
    }
}
