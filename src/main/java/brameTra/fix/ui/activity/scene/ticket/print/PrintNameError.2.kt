package brameTra.fix.ui.activity.scene.ticket.print

/**
 * Error handler for the print name request; the failure is otherwise swallowed.
 */
private object PrintNameError : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        p1.fillInStackTrace()
    }
}
