/*
 * Singleton callback that ignores every call, the same shape as EmptyClick.
 */
package quasara.view.dispatch.order

object NoOpAction: () -> Unit {
    override fun invoke() {
    }
}
