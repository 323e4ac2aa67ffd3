/*
 * Click callback that resets the shared receive flag to false when invoked.
 */
package quasara.view.dispatch.order

import androidx.compose.runtime.MutableState

internal class SetReceiveActionFalse(
    private val receiveActionDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        receiveActionDelegate.value = false
    }
}
