/*
 * A no-argument callback that clears the shared signboard flag, so any Compose code reading that
 * state recomposes.
 */
package quasara.view.dispatch.order

import androidx.compose.runtime.MutableState

internal class ResetSignboardLambda(private val signboardDelegate: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        signboardDelegate.value = false
    }
}
