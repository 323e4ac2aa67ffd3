package brameTra.fix.ui.activity.scene.ticket.print

import com.dorrora.common.ext.ActionListener
import com.dorrora.common.utils.DateUtil
import brameTra.base.BaseApp

/**
 * 设备更新许可回调
 */
internal class DeviceUpdateListener(
    private val activity: TicketStockyardPrintActivity
) : ActionListener{
    override fun onGranted(allGranted: Boolean) {
        // Full grant starts the location service; otherwise a device update vote is sent with the
        // last stored coordinates.
        if(allGranted){
            activity.initLbsService()
        }else{
            val serial = activity.mSerialNumber
            // With no serial number, nothing is sent and haveUpdate stays unchanged.
            if (!serial.isNullOrEmpty()) {
                activity.haveUpdate = true
                activity.vm
                    .voteDeviceUpdate(
                        BaseApp.baiLat, BaseApp.baiLng, serial,
                        DateUtil.getTimeZoneOffset()
                    )
            }
        }
    }
}
