/*
 * Captures the ticket view as a bitmap and sends it to printBitmap.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import brameTra.fix.ext.printBitmap
import brameTra.utils.BitmapUtil

/**
 * 打印
 */
internal fun TicketStockyardPrintActivity.printTicketBitmap() {
    val bitmap = BitmapUtil.viewToBitmap(v.ttvLc)
    // When the VIN exists, the ticket list and result callbacks are not passed.
    if (mVinIsExists) {
        printBitmap(bitmap, 2)
    } else {
        printBitmap(
            bitmap, mTicketList, 2,
            PrintResultCallback(this),
            PrintFailedCallback(this)
        )
    }
}
