/*
 * Only when all requested location permissions are granted does it start the activity's location
 * commit with success and failure callbacks; otherwise nothing happens.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import com.dorrora.common.ext.ActionListener

/**
 * 定位权限回调
 */
internal class LbsPermissionListener(
    private val activity: TicketStockyardPrintActivity
) : ActionListener{
    override fun onGranted(allGranted: Boolean) {
        if(allGranted){
            activity.initLbsServiceCommit(LbsCommitSuccessCallback(activity),
                LbsCommitFailedCallback
            )
        }
    }
}
