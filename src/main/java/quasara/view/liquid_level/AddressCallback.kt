/*
 * Writes an address lookup's outcome into shared Compose state: the returned data as text on
 * success, else the error message or fallback.
 */
package quasara.view.liquid_level

import androidx.compose.runtime.MutableState
import com.dorrora.common.utils.OnPubCallBack

class AddressCallback(private val address: MutableState<String>) : OnPubCallBack {
    override fun onSuccess(msg: String?, data: Any?) {
        address.value = data.toString()
    }

    override fun onError(code: Int, msg: String?) {
        address.value = msg ?: "地址解析错误"
    }
}
