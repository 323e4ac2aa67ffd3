/*
 * Opens the phone dialer with the model's mobile number already filled in; the DIAL action does
 * not place the call.
 */
package quasara.view.repair.near

import android.content.Context
import android.content.Intent
import android.net.Uri

import quasara.data.model.MaintainModel

internal class DialAction(
    private val model: MaintainModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val intent = Intent()
        intent.action = "android.intent.action.DIAL"
        // A null mobile would end up as the text "null" after "tel:".
        intent.data = Uri.parse("tel:${model.mobile}")
        context.startActivity(intent)
    }
}
