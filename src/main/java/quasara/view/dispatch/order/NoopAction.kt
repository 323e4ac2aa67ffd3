/*
 * Shared click callback whose invoke does nothing; as an object, one instance serves every caller.
 */
package quasara.view.dispatch.order

internal object NoopAction : () -> Unit {
    override fun invoke() {
    }
}
