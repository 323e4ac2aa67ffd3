package brameTra.fix.ui.activity.scene.ticket.print

import brameTra.fix.ext.printBitmap
import brameTra.utils.BitmapUtil

import net.peldevia.bsms.databinding.ActivityTicketPrintWorkShiftNewBinding

internal class PrintWorkShiftTicket(private val activity: TicketPrintWorkShiftNewActivity) {
    fun printTicket() {
        val bitmap =
            BitmapUtil.viewToBitmap((activity.getV<ActivityTicketPrintWorkShiftNewBinding>()).ttvLc)
        // If the VIN already exists, only the bitmap is printed; otherwise the ticket list and the
        // result callbacks are passed as well.
        if (activity.mVinIsExists) {
            bitmap!!.printBitmap(2)
        } else {
            bitmap!!.printBitmap(activity.mTicketList, 2, PrintResultHandler(activity), PrintFailureCallback(activity))
        }
    }
}
