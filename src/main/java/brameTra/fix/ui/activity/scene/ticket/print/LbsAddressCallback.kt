/*
 * Stores a resolved address on the activity and broadcasts it as a LOCATION event over EventBus.
 * Errors are ignored, so no event is posted for them.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.scene.R
import org.greenrobot.eventbus.EventBus

private class LbsAddressCallback(private val activity: TicketPrintWorkShiftNewActivity) : OnPubCallBack {
    override fun onSuccess(msg: String?, obj: Any?) {
        // A null obj becomes the text "null" here.
        activity.mAddressStr = obj.toString()
        EventBus.getDefault().post(EventMessage(EventCode.LOCATION,activity.mAddressStr ?: activity.getString(R.string.not)))
    }

    override fun onError(status: Int, msg: String?) {}
}
