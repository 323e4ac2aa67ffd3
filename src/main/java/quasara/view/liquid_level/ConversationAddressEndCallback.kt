/*
 * Pushes the outcome of an OnPubCallBack request into the addressEnd Compose state, which
 * recomposes whatever reads it.
 */
package quasara.view.liquid_level

import androidx.compose.runtime.MutableState
import com.dorrora.common.utils.OnPubCallBack

class ConversationAddressEndCallback(private val addressEnd: MutableState<String>,
                                     private val activity: LiquidLevelActivity
) : OnPubCallBack {

    override fun onSuccess(msg: String?, obj: Any?) {
        // A null obj becomes the text "null".
        addressEnd.value = obj.toString()
    }

    override fun onError(status: Int, msg: String?) {
        // Falls back to a resource string when the error has no message.
        addressEnd.value = msg ?: activity.getString(com.dorrora.scene.R.string.text_9_7_0_44)
    }
}
