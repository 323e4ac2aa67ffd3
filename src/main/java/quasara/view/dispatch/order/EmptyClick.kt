/*
 * A shared click handler whose invocation does nothing at all.
 */
package quasara.view.dispatch.order

object EmptyClick: () -> Unit {
    override fun invoke() {
    }
}
