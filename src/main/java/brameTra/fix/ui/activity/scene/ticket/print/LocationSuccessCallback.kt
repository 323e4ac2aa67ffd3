/*
 * Takes an address from a lookup callback, stores it on the activity, and posts it on the default
 * EventBus so subscribers can show it.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.scene.R

import org.greenrobot.eventbus.EventBus

/** Address callback: stores the resolved address and posts it as a LOCATION event. */
class LocationSuccessCallback internal constructor(
    private val activity: TicketStockyardPrintActivity
) : OnPubCallBack {
    override fun onSuccess(msg: String?, obj: Any?) {
        // On a null obj, Kotlin's toString() gives the text "null" rather than null.
        activity.mAddressStr = obj.toString()
        EventBus.getDefault().post(
            EventMessage(EventCode.LOCATION, activity.mAddressStr ?: activity.getString(R.string.not))
        )
    }

    /**
     * When the lookup fails, no address is stored and no event is posted.
     */
    override fun onError(status: Int, msg: String?) {}
}
