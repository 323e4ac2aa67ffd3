package brameTra.fix.ui.activity.scene.ticket.print

import com.dorrora.common.ext.ToastUtil
import com.baidu.BaiduInfo
import com.baidu.mapapi.model.LatLng

import brameTra.base.BaseApp
import brameTra.interfaces.ILBSListener

/**
 * Location listener:
 *   success — stores the coordinates in BaseApp and is invoked with the resolved LatLng
 *   failed  — invoked on location failure, followed by an error toast
 */
class LbsServiceListener internal constructor(
    private val success: (LatLng) -> Unit,
    private val failed: () -> Unit,
    private val activity: TicketStockyardPrintActivity
) : ILBSListener {

    override fun onSuccess(msg: String, locBaiduInfo: BaiduInfo) {
        // Coordinates are stored globally before the callback runs, so the callback sees them.
        BaseApp.baiLat = locBaiduInfo.lat
        BaseApp.baiLng = locBaiduInfo.lng
        success.invoke(LatLng(locBaiduInfo.lat.toDouble(), locBaiduInfo.lng.toDouble()))
    }

    override fun onError(msg: String) {
        // The failure callback runs before the toast shows the location error message.
        failed.invoke()
        ToastUtil.showText(activity, msg, 2)
    }
}
