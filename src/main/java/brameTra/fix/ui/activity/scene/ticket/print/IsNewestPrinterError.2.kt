package brameTra.fix.ui.activity.scene.ticket.print

/**
 * Error handler for the printer version check; it only refills the stack trace and reports
 * nothing.
 */
private object IsNewestPrinterError : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        p1.fillInStackTrace()
    }
}
