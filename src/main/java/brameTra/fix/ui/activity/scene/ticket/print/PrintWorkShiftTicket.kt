/*
 * Captures the ticket view as a bitmap and prints it. When mVinIsExists is true it prints only the
 * image. Otherwise it also passes the ticket list and callbacks for results and failure.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import brameTra.fix.ext.printBitmap
import brameTra.utils.BitmapUtil

internal class PrintWorkShiftTicket(private val activity: TicketPrintWorkShiftNewActivity) {
    fun printTicket() {
        val bitmap =
            BitmapUtil.viewToBitmap(activity.v.ttvLc)
        if (activity.mVinIsExists) {
            printBitmap(bitmap!!, 2)
        } else {
            printBitmap(bitmap!!, activity.mTicketList, 2, PrintResultHandler(activity), PrintFailureCallback(activity))
        }
    }
}
