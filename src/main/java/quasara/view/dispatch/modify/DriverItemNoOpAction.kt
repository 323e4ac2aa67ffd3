package quasara.view.dispatch.modify

/**
 * Shared handler for items that must ignore clicks.
 */
object DriverItemNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
