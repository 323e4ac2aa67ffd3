/*
 * Reacts to a permission result by starting picture selection at index 1 on the owning activity.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import com.dorrora.common.ext.ActionListener

/** Permission callback for the second upload slot. */
class SecondUploadPicPermission internal constructor(
    private val activity: TicketStockyardPrintActivity
) : ActionListener {
    override fun onGranted(allGranted: Boolean) {
        // A partial grant does nothing, so no picker opens.
        if (allGranted) {
            activity.selectUploadPic(1)
        }
    }
}
