/*
 * Callback that sets the shared signboard flag to false each time it runs.
 */
package quasara.view.dispatch.order

import androidx.compose.runtime.MutableState

private class PhotoSignatureContent3Action(
    private val signboard: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        signboard.value = false
    }
}
