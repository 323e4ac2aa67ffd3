package quasara.view.dispatch.modify

/**
 * Empty click handler for places that need a callback but take no action.
 */
object DriverItemNoop : Function0<Unit> {
    override fun invoke() {
    }
}
