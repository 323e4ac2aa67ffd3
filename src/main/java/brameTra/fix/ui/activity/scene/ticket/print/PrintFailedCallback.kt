/*
 * Forwards a failed print to the activity's printFailed handler.
 */
package brameTra.fix.ui.activity.scene.ticket.print

/**
 * 打印失败回调
 */
internal class PrintFailedCallback(
    private val activity: TicketStockyardPrintActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.printFailed()
    }
}
