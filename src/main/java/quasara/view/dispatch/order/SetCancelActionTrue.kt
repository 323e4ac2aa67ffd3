/*
 * Click callback that sets the shared cancel flag to true, so composables reading it recompose.
 */
package quasara.view.dispatch.order

import androidx.compose.runtime.MutableState

internal class SetCancelActionTrue(
    private val cancelActionDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        cancelActionDelegate.value = true
    }
}
