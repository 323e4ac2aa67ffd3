/*
 * Receives the result of an address lookup and writes it into the shared address state, so
 * whatever reads that state shows the outcome.
 */
package quasara.view.repair

import androidx.compose.runtime.MutableState
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.scene.R

/** 地址反查回调：成功写入地址，失败写入提示语 */
class HistoryAddressCallback(
    private val address: MutableState<String>,
    private val activity: RepairListActivity,
) : OnPubCallBack {
    override fun onSuccess(
        msg: String?,
        obj: Any?,
    ) {
        // obj is converted with toString, so a null obj is shown as the text "null".
        address.value = obj.toString()
    }

    override fun onError(
        status: Int,
        msg: String?,
    ) {
        // A null error message falls back to a localized string resource.
        address.value = msg ?: activity.getString(R.string.text_9_7_0_44)
    }
}
