package brameTra.fix.ui.activity.scene.ticket.print

/**
 * Error handler for loading ticket info; the failure is swallowed.
 */
private object TicketInfoError : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        p1.fillInStackTrace()
    }
}
