/*
 * Consumes a Throwable by refilling its stack trace; nothing is rethrown or logged.
 */
package brameTra.fix.ui.activity.scene.ticket.print

internal object NewestPrinterErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.fillInStackTrace()
    }
}
