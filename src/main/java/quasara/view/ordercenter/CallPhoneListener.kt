/*
 * Places a direct call to the stored number through the activity, but only when every requested
 * permission was granted.
 */
package quasara.view.ordercenter

import android.content.Intent
import android.net.Uri

import com.dorrora.common.ext.ActionListener

class CallPhoneListener(private val phoneNumber:String,private val activity:PayOrderCenterActivity) : ActionListener {
    override fun onGranted(allGranted: Boolean) {
        // If any permission is denied, nothing happens.
        if (allGranted){
            val intent = Intent()
            intent.action = Intent.ACTION_CALL
            intent.data = Uri.parse("tel:${phoneNumber}")
            activity.startActivity(intent)
        }
    }
}
