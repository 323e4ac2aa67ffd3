/*
 * Once every requested permission is granted, it starts a location request. On success it adds
 * votes at the coordinates, and on failure it does nothing. A denial is ignored.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import com.dorrora.common.ext.ActionListener

internal class LocationPermissionListener(private val activity: TicketPrintWorkShiftNewActivity) :
    ActionListener {
    override fun onGranted(allGranted: Boolean) {
        if (allGranted) {
            activity.initLbsServiceCommit(AddVotesOnLocation(activity), IgnoreLocationFailure)
        }
    }
}
