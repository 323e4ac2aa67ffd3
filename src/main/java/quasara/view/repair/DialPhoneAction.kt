/*
 * Opens the phone dialer with the record's mobile number filled in; ACTION_DIAL only shows the
 * number and does not place the call itself.
 */
package quasara.view.repair

import android.content.Context
import android.content.Intent
import android.net.Uri

import quasara.data.model.MaintainModel

class DialPhoneAction(
    private val model: MaintainModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent()
        intent.action = Intent.ACTION_DIAL
        intent.data = Uri.parse("tel:" + model.mobile)
        context.startActivity(intent)
    }
}
