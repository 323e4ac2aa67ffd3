package brameTra.fix.ui.activity.scene.ticket.print

import com.dorrora.common.ext.ActionListener

/**
 * Opens picture selection for slot 0 only when every requested permission was granted.
 */
private class UploadPicGrantedListener0(private val activity: TicketPrintWorkShiftNewActivity) :
    ActionListener {
    override fun onGranted(allGranted: Boolean) {
        if (allGranted) activity.selectUploadPic(0)
    }
}
