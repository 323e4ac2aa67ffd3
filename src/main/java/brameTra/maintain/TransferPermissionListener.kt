/*
 * Opens picture selection on the transfer-add screen only when every requested permission was
 * granted.
 */
package brameTra.maintain

import com.dorrora.common.ext.ActionListener

class TransferPermissionListener(private val activity: TransferAddActivity) : ActionListener {
    override fun onGranted(allGranted: Boolean) {
        if (allGranted) {
            activity.selectUploadPic()
        }
    }
}
