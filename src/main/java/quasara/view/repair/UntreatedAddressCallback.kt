/*
 * Receives the address lookup result for one untreated-list entry and writes either the address or
 * an error text into the shared state.
 */
package quasara.view.repair

import androidx.compose.runtime.MutableState
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.scene.R

/** 未处理列表单条：反查地址 */
class UntreatedAddressCallback(
    private val address: MutableState<String>,
    private val activity: RepairListActivity,
) : OnPubCallBack {
    override fun onSuccess(
        msg: String?,
        obj: Any?,
    ) {
        // obj is converted with toString, so a null obj is shown as "null".
        address.value = obj.toString()
    }

    override fun onError(
        status: Int,
        msg: String?,
    ) {
        // A null error message is replaced by a localized string resource.
        address.value = msg ?: activity.getString(R.string.text_9_7_0_44)
    }
}
