/*
 * Passes a successful print's ticket list to the activity's handler as a message with what 2 and
 * the list as obj.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import android.os.Message
import brameTra.fix.model.TicketAddBean

/**
 * 打印成功
 */
internal class PrintResultCallback(
    private val activity: TicketStockyardPrintActivity
) : Function1<List<TicketAddBean>, Unit> {
    override fun invoke(result: List<TicketAddBean>) {
        val msg1 = Message()
        msg1.what = 2
        msg1.obj = result
        activity.mHandler.sendMessageDelayed(msg1, 0)
    }
}
