/*
 * Handles an address lookup result. It stores the result on the activity, posts it on EventBus
 * with the LOCATION code and logs it; an error is only logged.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.scene.R

import brameTra.http.L

import org.greenrobot.eventbus.EventBus

class InitLbsServiceCallBack(
        private val activity: TicketPrintNewActivity
) : OnPubCallBack {

    override fun onSuccess(msg: String?, result: Any?) {
        // The string template stores a null result as the text "null".
        activity.mAddressStr = "$result"
        EventBus.getDefault().post(EventMessage(EventCode.LOCATION, activity.mAddressStr
                ?: activity.getString(R.string.not)))
        L.e("initLbsService--->${activity.mAddressStr}")
    }

    override fun onError(status: Int, msg: String?) {
        L.e("onError--->${msg}")
    }
}
