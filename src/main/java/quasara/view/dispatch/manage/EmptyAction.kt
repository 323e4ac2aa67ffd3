package quasara.view.dispatch.manage

/**
 * Shared no-op callback for places that need a () -> Unit but do nothing.
 */
object EmptyAction : () -> Unit {
    override fun invoke() {

    }
}
