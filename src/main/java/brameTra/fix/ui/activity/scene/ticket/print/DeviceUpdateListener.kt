/*
 * Handles a permission result. If all permissions are granted, it starts the activity's location
 * service. If not, it reports a device update using the coordinates cached in BaseApp.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import com.dorrora.common.ext.ActionListener
import com.dorrora.common.utils.DateUtil

import brameTra.base.BaseApp

internal class DeviceUpdateListener(private val activity: TicketPrintWorkShiftNewActivity) :
    ActionListener {
    override fun onGranted(allGranted: Boolean) {
        if (allGranted) {
            activity.initLbsService()
        } else {
            // With no serial number, nothing is reported and haveUpdate stays unchanged.
            if (!activity.mSerialNumber.isNullOrEmpty()) {
                activity.haveUpdate = true
                activity.vm.voteDeviceUpdate(
                    BaseApp.baiLat,
                    BaseApp.baiLng,
                    activity.mSerialNumber!!,
                    DateUtil.getTimeZoneOffset(),
                )
            }
        }
    }
}
