/*
 * Calls fillInStackTrace on each failure; nothing is logged or rethrown.
 */
package brameTra.fix.ui.activity.google.activity

object BigBoxErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.fillInStackTrace()
    }
}
