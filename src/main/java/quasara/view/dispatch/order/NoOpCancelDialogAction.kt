/*
 * Singleton function object of type () -> Unit whose invocation does nothing.
 */
package quasara.view.dispatch.order

internal object NoOpCancelDialogAction : () -> Unit {
	override fun invoke() {}
}
