package quasara.view.dispatch.manage

/**
 * Shared do-nothing callback for places that require a lambda but need no action.
 */
internal object ItemNoOpAction: Function0<Unit> {
    override fun invoke() {}
}
