/*
 * An error handler that refills the Throwable's stack trace with the current call stack and
 * otherwise drops the error.
 */
package brameTra.fix.ui.activity.here.activity

internal val showBigBoxErrorHandler: (Throwable) -> Unit = {
    it.fillInStackTrace()
}
