/*
 * Error callback for the serial request: hides loading and clears isLink, and the error is not
 * shown.
 */
package brameTra.fix.ui.activity.scene.ticket

class SerialErrorHandler(private val activity: TicketPrinterListActivity): (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        activity.dismissLoading()
        activity.isLink = false
        e.fillInStackTrace()
    }
}
