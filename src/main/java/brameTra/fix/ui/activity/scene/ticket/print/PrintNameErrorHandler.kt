/*
 * Absorbs the error, so nothing is rethrown, shown or logged to the caller.
 */
package brameTra.fix.ui.activity.scene.ticket.print

/** Error handler: { e.fillInStackTrace() }. */
internal object PrintNameErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.fillInStackTrace()
    }
}
