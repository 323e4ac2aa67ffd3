/*
 * Adapts location results to two callbacks. On success it saves the coordinates into BaseApp
 * before passing them on as a LatLng; on error it calls failed and then shows the message as a
 * toast.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import com.dorrora.common.ext.ToastUtil
import com.baidu.BaiduInfo
import com.baidu.mapapi.model.LatLng

import brameTra.base.BaseApp
import brameTra.interfaces.ILBSListener

class LbsServiceCommitListener(
        private val success: (LatLng) -> Unit,
        private val failed: () -> Unit,
        private val activity: TicketPrintNewActivity
) : ILBSListener {

    override fun onSuccess(msg: String, locBaiduInfo: BaiduInfo) {
        BaseApp.baiLat = locBaiduInfo.lat
        BaseApp.baiLng = locBaiduInfo.lng
        success.invoke(LatLng(locBaiduInfo.lat, locBaiduInfo.lng))
    }

    override fun onError(msg: String) {
        failed.invoke()
        ToastUtil.showText(activity, msg, 2)
    }
}
