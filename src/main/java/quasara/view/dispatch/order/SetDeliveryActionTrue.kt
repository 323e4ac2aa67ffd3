/*
 * Click callback that sets the shared delivery flag to true; composables reading that state
 * recompose.
 */
package quasara.view.dispatch.order

import androidx.compose.runtime.MutableState

internal class SetDeliveryActionTrue(
    private val deliveryActionDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        deliveryActionDelegate.value = true
    }
}
