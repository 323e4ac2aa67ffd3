package brameTra.fix.ui.activity.scene.ticket.print

/** Callback that does nothing. */
internal object EmptyAction : () -> Unit {
    /**
     * Stands in where a callback is required but no action is wanted.
     */
    override fun invoke() {
    }
}
