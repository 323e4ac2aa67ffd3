/*
 * Absorbs a print name error by refreshing its stack trace, with no logging or rethrow.
 */
package brameTra.fix.ui.activity.scene.ticket.print

object PrintNameError : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        it.fillInStackTrace()
    }
}
