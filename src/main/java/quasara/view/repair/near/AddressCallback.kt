/*
 * Shows the result of an address lookup in a Compose string state, so the UI updates when the
 * callback fires.
 */
package quasara.view.repair.near

import androidx.compose.runtime.MutableState

import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.scene.R

class AddressCallback internal constructor(
    private val address: MutableState<String>,
    private val activity: RepairAwaitNearListActivity
) : OnPubCallBack {
    override fun onSuccess(msg: String?, obj: Any?) {
        // A null obj still gives text, since Kotlin's toString on null yields "null".
        address.value = obj.toString()
    }

    override fun onError(status: Int, msg: String?) {
        // If the error carries no message, a fixed string resource is shown.
        address.value = msg ?: activity.getString(R.string.text_9_7_0_44)
    }
}
