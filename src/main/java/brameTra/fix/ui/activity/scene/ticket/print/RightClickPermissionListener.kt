/*
 * Starts a location request only when every requested permission is granted, and
 * RightClickVotesCallback handles the result; a partial grant does nothing.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import com.dorrora.common.ext.ActionListener

class RightClickPermissionListener(
        private val activity: TicketPrintNewActivity
) : ActionListener {

    override fun onGranted(allGranted: Boolean) {
        if (allGranted) {
            activity.initLbsServiceCommit(RightClickVotesCallback(activity), RightClickCommitFailed)
        }
    }
}
