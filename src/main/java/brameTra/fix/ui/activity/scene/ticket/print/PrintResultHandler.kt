/*
 * Posts the printed ticket list to the activity's handler as a message with what set to 2.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import android.os.Message

import brameTra.fix.model.TicketAddBean

import kotlin.Unit

internal class PrintResultHandler(private val activity: TicketPrintWorkShiftNewActivity) :
    Function1<List<TicketAddBean>, Unit> {
    override fun invoke(result: List<TicketAddBean>) {
        val msg = Message()
        msg.what = 2
        msg.obj = result
        // With a delay of 0, the message is queued for the handler's thread instead of running
        // inline here.
        activity.mHandler.sendMessageDelayed(msg, 0)
    }
}
