/*
 * On success, caches the coordinates in BaseApp and passes them on as a LatLng. On error, calls
 * failed and then toasts the message.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import com.dorrora.common.ext.ToastUtil
import com.baidu.BaiduInfo
import com.baidu.mapapi.model.LatLng
import brameTra.base.BaseApp
import brameTra.interfaces.ILBSListener

private class LbsCommitListener(private val success: (LatLng) -> Unit, private val failed: () -> Unit,private val activity: TicketPrintWorkShiftNewActivity) : ILBSListener {
    override fun onSuccess(
        msg: String,
        locBaiduInfo: BaiduInfo
    ) {
        // These are set before success runs, so that callback sees the new values.
        BaseApp.baiLat = locBaiduInfo.lat
        BaseApp.baiLng = locBaiduInfo.lng
        success(LatLng(locBaiduInfo.lat,locBaiduInfo.lng))
    }

    override fun onError(msg: String) {
        failed()
        ToastUtil.showText(activity, msg, 2)
    }
}
