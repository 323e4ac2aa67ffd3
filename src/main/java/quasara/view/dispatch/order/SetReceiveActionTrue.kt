/*
 * Click callback that sets the shared receive flag to true when invoked.
 */
package quasara.view.dispatch.order

import androidx.compose.runtime.MutableState

internal class SetReceiveActionTrue(
    private val receiveActionDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        receiveActionDelegate.value = true
    }
}
