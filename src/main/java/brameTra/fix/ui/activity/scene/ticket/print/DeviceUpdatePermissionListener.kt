/*
 * Handles a permission result for TicketPrintNewActivity: a full grant starts its location
 * service, and otherwise a device update may be voted.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import com.dorrora.common.ext.ActionListener
import com.dorrora.common.utils.DateUtil
import brameTra.base.BaseApp

/**
 * 设备更新权限申请的回调
 */
internal class DeviceUpdatePermissionListener(val activity: TicketPrintNewActivity):ActionListener {
    override fun onGranted(allGranted:Boolean) {
        if (allGranted) {
            activity.initLbsService()
        }else{
            // Only with a non-empty serial number are haveUpdate set and the stored coordinates
            // and time-zone offset sent.
            if (!activity.mSerialNumber.isNullOrEmpty()) {
                activity.haveUpdate = true
                activity.vm.voteDeviceUpdate(BaseApp.baiLat, BaseApp.baiLng, activity.mSerialNumber!!, DateUtil.getTimeZoneOffset())
            }
        }
    }
}
