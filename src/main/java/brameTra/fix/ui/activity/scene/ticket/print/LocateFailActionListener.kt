/*
 * Handles clicks on the location-failed dialog: the left button does nothing, while the right one
 * asks again for the activity's location permissions.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import com.dorrora.common.dialog.Tips11DialogFragment
import com.dorrora.common.ext.applyPermissions
import com.dorrora.scene.R

/**
 * 定位失败对话框点击
 */
internal class LocateFailActionListener(
    private val activity: TicketStockyardPrintActivity,
    private val fragment: Tips11DialogFragment
): Tips11DialogFragment.ActionListener{
    override fun onLeftClick() {

    }
    override fun onRightClick() {
        // LbsPermissionListener starts the location commit once every permission is granted.
        activity.applyPermissions(activity.permissionList, activity.getString(R.string.text_9_0_0_1069),
            activity.getString(R.string.text_9_0_0_1070), LbsPermissionListener(activity)
        )
        
        // The dialog is closed after the request is issued.
        fragment.dismiss()
    }
}
