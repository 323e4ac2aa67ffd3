/*
 * Reacts to a permission result by starting picture selection at index 2 on the owning activity.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import com.dorrora.common.ext.ActionListener

/** Permission callback for the third upload slot. */
class ThirdUploadPicPermission internal constructor(
    private val activity: TicketStockyardPrintActivity
) : ActionListener {
    override fun onGranted(allGranted: Boolean) {
        // A partial grant does nothing, so no picker opens.
        if (allGranted) {
            activity.selectUploadPic(2)
        }
    }
}
