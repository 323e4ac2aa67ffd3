/*
 * Forwards a print failure to the activity's printFailed handler.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import kotlin.Unit

internal class PrintFailureCallback(private val activity: TicketPrintWorkShiftNewActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.printFailed()
    }
}
