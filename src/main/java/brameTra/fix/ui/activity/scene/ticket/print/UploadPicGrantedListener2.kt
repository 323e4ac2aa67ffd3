package brameTra.fix.ui.activity.scene.ticket.print

import com.dorrora.common.ext.ActionListener

/**
 * Opens picture selection for slot 2 only when all permissions were granted.
 */
private class UploadPicGrantedListener2(private val activity: TicketPrintWorkShiftNewActivity) :
    ActionListener {
    override fun onGranted(allGranted: Boolean) {
        if(allGranted) activity.selectUploadPic(2)
    }
}
