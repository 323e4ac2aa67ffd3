/*
 * Ignores the returned tickets and posts message 2 to the activity's handler, so that message's
 * handling runs on the handler's looper.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import android.os.Message

import brameTra.fix.model.TicketAddBean

class StartPrintResultHandler(private val activity: TicketPrintNewActivity) : (List<TicketAddBean>) -> Unit {

    override fun invoke(items: List<TicketAddBean>) {
        val message = Message()
        message.what = 2
        activity.mHandler.sendMessageDelayed(message, 0)
    }
}
