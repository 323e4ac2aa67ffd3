/*
 * Function object that sets the given delivery state to false.
 */
package quasara.view.dispatch.order

import androidx.compose.runtime.MutableState

internal class ClearDeliveryAction(private val deliveryAction: MutableState<Boolean>) : () -> Unit {
	override fun invoke() {
		deliveryAction.value = false
	}
}
