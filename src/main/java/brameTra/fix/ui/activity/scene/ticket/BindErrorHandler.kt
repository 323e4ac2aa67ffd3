/*
 * Failure callback for the bind request: hides the loading indicator and clears isLink, and
 * nothing is shown to the user.
 */
package brameTra.fix.ui.activity.scene.ticket

class BindErrorHandler(private val activity: TicketPrinterListActivity): (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        activity.dismissLoading()
        activity.isLink = false
        e.fillInStackTrace()
    }
}
