/*
 * Handles the two buttons of the locate-failed dialog. Cancel does nothing, while the locate
 * button asks again for the activity's permission list and then closes the dialog.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import com.dorrora.common.dialog.Tips11DialogFragment
import com.dorrora.common.ext.applyPermissions
import com.dorrora.scene.R

internal class LocationRetryTipsListener(
    private val activity: TicketPrintWorkShiftNewActivity,
    private val fragment: Tips11DialogFragment,
) : Tips11DialogFragment.ActionListener {
    override fun onLeftClick() {
        // 取消时不做任何处理
    }

    override fun onRightClick() {
        activity.applyPermissions(
            activity.permissionList,
            activity.getString(R.string.text_9_0_0_1069),
            activity.getString(R.string.text_9_0_0_1070),
            LocationPermissionListener(activity),
        )
        // The dialog closes as soon as the request is made, whatever the permission outcome.
        fragment.dismiss()
    }
}
