/*
 * Reacts to the tips dialog buttons. The right button requests the activity's permission list,
 * lets RightClickPermissionListener continue once they are granted, and closes the dialog; the
 * left button does nothing.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import com.dorrora.common.dialog.Tips11DialogFragment
import com.dorrora.common.ext.applyPermissions
import com.dorrora.scene.R

class TipsActionListener(
        private val activity: TicketPrintNewActivity,
        private val fragment: Tips11DialogFragment
) : Tips11DialogFragment.ActionListener {

    override fun onRightClick() {
        activity.applyPermissions(activity.permissionList, activity.getString(R.string.text_9_0_0_1069),
                activity.getString(R.string.text_9_0_0_1070), RightClickPermissionListener(activity))
        fragment.dismiss()
    }

    override fun onLeftClick() {
    }
}
