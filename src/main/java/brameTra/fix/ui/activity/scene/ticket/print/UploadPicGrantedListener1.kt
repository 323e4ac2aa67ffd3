package brameTra.fix.ui.activity.scene.ticket.print

import com.dorrora.common.ext.ActionListener

/**
 * Opens picture selection for slot 1 only when all permissions were granted.
 */
private class UploadPicGrantedListener1(private val activity: TicketPrintWorkShiftNewActivity) :
    ActionListener {
    override fun onGranted(allGranted: Boolean) {
        if(allGranted) activity.selectUploadPic(1)
    }
}
