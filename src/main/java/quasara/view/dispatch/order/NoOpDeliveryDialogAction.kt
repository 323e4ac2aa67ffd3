/*
 * Singleton function object of type () -> Unit whose invocation does nothing.
 */
package quasara.view.dispatch.order

internal object NoOpDeliveryDialogAction : () -> Unit {
	override fun invoke() {}
}
