/*
 * Callback that sets the shared signboard flag to true, so composables reading it recompose.
 */
package quasara.view.dispatch.order

import androidx.compose.runtime.MutableState

internal class ShowSignboardAction(
    private val signboard: MutableState<Boolean>,
) :
    () -> Unit {
    override fun invoke() {
        signboard.value = true
    }
}
